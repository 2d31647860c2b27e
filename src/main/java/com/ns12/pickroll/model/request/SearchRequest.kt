package com.ns12.pickroll.model.request

/**
 * Body of a search of players or places by name.
 */
data class SearchRequest(
    val name: String
)
