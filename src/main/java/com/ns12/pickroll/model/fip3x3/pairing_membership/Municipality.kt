package com.ns12.pickroll.model.fip3x3.pairing_membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A municipality of birth, picked from the list of a province.
 */
@Parcelize
data class Municipality(
    val id: String,
    val name: String
) : Parcelable
