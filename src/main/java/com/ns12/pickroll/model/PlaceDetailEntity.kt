/*
 * Describes one place as a single row that Room persists in the place_detail table, keyed by id;
 * Room can store the List properties only through type converters.
 */
package com.ns12.pickroll.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The score property is stored in the rating column. The contact fields default to an empty string
 * when omitted but still accept null, as nets and statehood do.
 */
@Entity(tableName = "place_detail")
data class PlaceDetailEntity(
    var name: String,
    @PrimaryKey var id: String,
    var type: String,
    @ColumnInfo(name = "rating") var score: Double,
    var isPref: Boolean,
    var distance: Double,
    var numeroValutazioni: Int,
    var photos: List<Photo>,
    var hasLighting: Int,
    var hasFountains: Int,
    var nets: Int?,
    var statehood: Int?,
    var hasStripes: Int,
    var baskets: Int,
    var regular: Int,
    var description: String,
    var players: List<Player>,
    var events: List<Event>,
    var messages: List<Messaggio>,
    var hasParking: Int,
    var hasShowers: Int,
    var hasPlatforms: Int,
    var disabili: Int,
    var flooring: Int,
    var phone:String?="",
    var email:String?="",
    var facebook:String?="",
    var instagram:String?="",
    var website:String?="",
    var address:String?="",
    var isCreatore: Boolean
)
