package com.ns12.pickroll.model.fip3x3.pairing_membership

/**
 * A province of birth, picked to narrow the list of municipalities.
 */
data class Province(
    val id: String,
    val name: String
)
