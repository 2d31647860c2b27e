/*
 * Wraps a required list of strings, proTeamList, in one request object.
 */
package com.ns12.pickroll.model.request

data class UpdateTeamRequest(
    val proTeamList: List<String>
)
