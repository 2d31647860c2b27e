/*
 * Holds every detail of one place as a single immutable value, so the data class supplies equals,
 * hashCode, copy and toString over all its properties. Text, numbers and nested lists of photos,
 * messages, events and check-ins sit side by side, while `time` stays a raw Gson JsonObject that
 * readers must pick apart themselves.
 */
package com.ns12.pickroll.model

import com.google.gson.JsonObject
import com.ns12.pickroll.model.response.Checkin

/**
 * No parameter has a default, so each one must be passed to build an instance. The amenity-style
 * fields are Int rather than Boolean, so any integer is kept as given. Only the elements of
 * `coord` may be null.
 */
data  class PlaceDetail(val _id: String,
                        val type: String,
                        val name: String,
                        val description: String,
                        val address: String,
                        val owner: String,
                        val rating: Double,
                        val favorite: Boolean,
                        val numeroValutazioni: Int,
                        val coord: List<Double?>,
                        val __t: String,
                        val createdAt: String,
                        val photos: List<Photo>,
                        val validated: Boolean,
                        val hasLighting: Int,
                        val hasFountains: Int,
                        val nets: Int,
                        val statehood: Int,
                        val hasStripes: Int,
                        val baskets: Int,
                        val __v: Int,
                        val location: Location,
                        val updatedAt: String,
                        val missionId: String,
                        val activePlayers: Int,
                        val streamings: List<Any>,
                        val regular: Int,
                        val messaggi: List<BachecaMessage>,
                        val eventList: List<BachecaEvents>,
                        val checkin: List<Checkin>,
                        val hasParking: Int,
                        val hasShowers: Int,
                        val hasPlatforms: Int,
                        val disabili: Int,
                        val flooring: Int,
                        val phone: String,
                        val email: String,
                        val facebook: String,
                        val instagram: String,
                        val time: JsonObject,
                        val website: String,
                        val isCreatore: Boolean)
