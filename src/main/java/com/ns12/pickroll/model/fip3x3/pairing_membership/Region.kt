package com.ns12.pickroll.model.fip3x3.pairing_membership

/**
 * A region of birth, picked to narrow the list of provinces.
 */
data class Region(
    val id: String,
    val name: String
)
