/*
 * Holds a single integer structure rating as a request payload.
 */
package com.ns12.pickroll.model.request

data class VoteStructrureRequest(
    val structureRating: Int
)
