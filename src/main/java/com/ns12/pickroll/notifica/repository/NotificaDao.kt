/*
 * Room DAO over the notifica table: sorted reads, bulk inserts and a full wipe.
 */
package com.ns12.pickroll.notifica.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ns12.pickroll.model.Notifica
import io.reactivex.Maybe

@Dao
interface NotificaDao {
    @Query("SELECT * FROM notifica ORDER BY notifica.first_name ASC")
    fun getUserNotifica(): Maybe<List<Notifica>>

    /**
     * Rows whose primary key already exists are overwritten by the new ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifche(notifiche: List<Notifica>)

    @Query("DELETE FROM notifica")
    fun deleteEvents()
}
