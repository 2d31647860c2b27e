/*
 * Wraps one list entry: its MATCH_TYPE plus a nullable Matche and a nullable time string.
 */
package com.ns12.pickroll.model.fip3x3

data class MatchContainer constructor(val matchType: MATCH_TYPE,val matche: Matche?,val time: String?)
