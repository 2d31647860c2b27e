/*
 * A paged search result whose message field holds the PlayerProfile list, not text.
 */
package com.ns12.pickroll.model.response

data class FindUserResponse(
    val status: Int,
    val resultsNumber: Int,
    val currentPage: Int,
    val pages: Int,
    val message: List<PlayerProfile>
)
