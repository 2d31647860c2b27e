/*
 * Declares the event card model. Room stores it in its own table and Parcelable carries it between
 * screens. preferito and isBacheca default to false, so callers that build it by position can
 * leave them out. id is the Room key, so saving a card with an id already cached replaces the
 * stored row only when the DAO's insert uses a replace strategy.
 */
package com.ns12.pickroll.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One card of the home lists and of a place's events: an event, a match, a 3x3 event, a ranked
 * match or an ad, told apart by [type]. The repositories build it by position, so the order of the
 * parameters is part of its contract. It is cached in the `events` table and, as JSON, in a place
 * detail.
 */
@Parcelize
@Entity(tableName = "events")
data class Event(
    var type: Int,
    var user: String,
    var beginDate: String,
    var endDate: String,
    var distance: String,
    var backgroundUrl: String,
    var userUrl: String?,
    var title: String,
    var structureName: String?,
    var location: String,
    var idStruttura: String,
    var lat: Double,
    var lng: Double,
    var rating: Int,
    var description: String?,
    var beginHour: String,
    var endHour: String?,
    var ended: Boolean,
    var nomeUtente: String?,
    @PrimaryKey var id: String,
    var preferito: Boolean = false,
    var isBacheca: Boolean = false
) : Parcelable {

    /**
     * Named values that type is compared against. Only these four kinds have a constant here.
     */
    companion object {
        const val TYPE_EVENT = 3
        const val TYPE_RANKED_MATCH = 4
        const val TYPE_ADV = 5
        const val TYPE_EVENT_3x3 = 6
    }
}
