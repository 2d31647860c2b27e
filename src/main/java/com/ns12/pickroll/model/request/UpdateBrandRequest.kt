/*
 * Wraps a list of brand strings in one read-only property.
 */
package com.ns12.pickroll.model.request

data class UpdateBrandRequest(
    val brandList: List<String>
)
