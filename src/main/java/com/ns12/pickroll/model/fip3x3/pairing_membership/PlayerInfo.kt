/*
 * Holds a player's identity and birth details, every field nullable and defaulting to null.
 */
package com.ns12.pickroll.model.fip3x3.pairing_membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code for every constructor property.
 */
@Parcelize
data class PlayerInfo(
    val taxCode: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val birthNation: BirthNation? = null,
    val birthCity: Municipality? = null,
    val lastname: String? = null,
    val firstname: String? = null
) : Parcelable
