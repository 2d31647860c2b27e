package com.ns12.pickroll.model.fip3x3.pairing_membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A citizenship the player can pick; passed to SavePlayer3x3Fragment in its arguments.
 */
@Parcelize
data class Citizenship(
    val id: String,
    val name: String
) : Parcelable
