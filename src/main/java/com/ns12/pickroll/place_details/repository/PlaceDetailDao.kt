/*
 * Room access to cached place details: getPlaceDetail emits the row with the given id or completes
 * empty when there is none, and insertPlaceDetail overwrites any conflicting row.
 */
package com.ns12.pickroll.place_details.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ns12.pickroll.model.PlaceDetailEntity
import io.reactivex.Maybe

@Dao
interface PlaceDetailDao {

    @Query("SELECT * FROM place_detail WHERE id = :id")
    fun getPlaceDetail(id : String): Maybe<PlaceDetailEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaceDetail(placeDetailEntity: PlaceDetailEntity)
}
