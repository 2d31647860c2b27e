/*
 * Represents a team record that can be passed between Android components as a Parcelable, with the
 * parcel code generated by @Parcelize from the constructor properties.
 */
package com.ns12.pickroll.model.fip3x3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamX(
    val createdAt: String,
    val groupId: Int,
    val id: Int,
    val isPublic: Boolean,
    val logo: String?,
    val name: String,
    val playersCount: Int,
    val tournamentId: Int,
    val updatedAt: String,
    val uniqueTeamId: Int,
    val uniqueTeam: UniqueTeam
) : Parcelable
