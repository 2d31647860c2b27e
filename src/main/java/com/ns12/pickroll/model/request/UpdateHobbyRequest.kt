/*
 * Wraps a list of hobby strings in one read-only property.
 */
package com.ns12.pickroll.model.request

data class UpdateHobbyRequest(
    val hobbyList: List<String>
)
