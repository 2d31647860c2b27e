/*
 * Pairs a target id, toId, with an upvoted flag, and both are required.
 */
package com.ns12.pickroll.model.request

data class UpvoteRequest(
    val toId : String,
    val upvoted: Boolean
)
