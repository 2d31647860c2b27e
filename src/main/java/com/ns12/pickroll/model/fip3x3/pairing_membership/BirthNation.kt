package com.ns12.pickroll.model.fip3x3.pairing_membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A nation of birth, picked from the list the server gives for a birth date.
 */
@Parcelize
data class BirthNation(
    val id: String,
    val name: String
) : Parcelable
