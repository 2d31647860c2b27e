/*
 * Wraps an optional url; useDefault is true for a null url, an empty one, or the no-argument
 * default.
 */
package com.ns12.pickroll.model.response

data class Marker(val url: String? = "") {
    val useDefault: Boolean get() { return url == null || url.isEmpty() }
}
