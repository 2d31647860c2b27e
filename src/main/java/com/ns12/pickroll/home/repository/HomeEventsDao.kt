/*
 * Room DAO for the events table. The list read and the bulk delete touch only rows with isBacheca
 * = 0, while getEvent reads any row by id. Inserts use IGNORE, so rows whose key already exists
 * are kept unchanged.
 */
package com.ns12.pickroll.home.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ns12.pickroll.model.Event
import io.reactivex.Maybe

@Dao
interface HomeEventsDao {
    @Query("SELECT * FROM events where isBacheca = 0")
    fun getAllEvents(): Maybe<List<Event>>

    @Query("SELECT * FROM events WHERE id = :id")
    fun getEvent(id: Int): Maybe<Event?>

    @Query("DELETE FROM events where isBacheca = 0")
    fun deleteEvents()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEvents(events: List<Event>)

}
