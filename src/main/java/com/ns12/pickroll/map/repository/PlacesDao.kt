package com.ns12.pickroll.map.repository

import com.ns12.pickroll.model.Place

import io.reactivex.Maybe

/**
 * Local storage for places, separate from the network source.
 */
interface PlacesDao {

    /**
     * Maybe may complete without a value when nothing is stored.
     */
    fun getPlaces(): Maybe<List<Place>>

    fun insertPlaces(places: List<Place>)

    fun deleteAllPlaces()
}
