/*
 * Room DAO that reads, bulk-inserts and clears the Place table.
 */
package com.ns12.pickroll.map.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ns12.pickroll.model.Place

import io.reactivex.Maybe

@Dao
interface PlacesDao {

    @Query("SELECT * FROM Place")
    fun getPlaces(): Maybe<List<Place>>

    /**
     * Rows whose keys already exist are overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaces(places: List<Place>)

    @Query("DELETE FROM Place")
    fun deleteAllPlaces()
}
