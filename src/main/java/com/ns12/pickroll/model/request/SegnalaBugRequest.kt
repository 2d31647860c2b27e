/*
 * Holds a bug report's title and description as two read-only strings.
 */
package com.ns12.pickroll.model.request

data class SegnalaBugRequest(
    val title: String,
    val description: String
)
