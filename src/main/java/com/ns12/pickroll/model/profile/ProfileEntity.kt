package com.ns12.pickroll.model.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id, upvote, experience, updatedAt and isCurrentUser are non-null, so every other field may be absent;
 * numeric-looking values such as eta, altezza, lat and lng are kept as strings.
 */
@Entity
data class ProfileEntity(
    @PrimaryKey @ColumnInfo(name = "idProfile") val id: String,
    val ruolo: String?,
    val nome: String?,
    val cognome: String?,
    val eta: String?,
    val dataNascita: String?,
    val altezza: String?,
    val sesso: String?,
    val luogo: String?,
    val valutazione: String?,
    val livello: Int?,
    val image: String?,
    val interestedBrands: String?,
    val interestedHobbies: String?,
    val interestedProTeams: String?,
    val type: String?,
    val upvote: Int,
    val experience: Int,
    val number: String?,
    val address: String?,
    val team: String?,
    val lat: String?,
    val lng: String?,
    val placeId: String?,
    val country: String?,
    val region: String?,
    val city: String?,
    val updatedAt: String,
    val isCurrentUser: Boolean = true
)
