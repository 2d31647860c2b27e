/*
 * Room access to the locally stored user, read back as a single row.
 */
package com.ns12.pickroll.login.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ns12.pickroll.model.login.UserEntity
import io.reactivex.Maybe

@Dao
interface UserDao {
    /**
     * Maybe completes empty, with no error, when the table has no rows.
     */
    @Query("SELECT * FROM UserEntity LIMIT 1")
    fun getUser(): Maybe<UserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserEntity)

    @Delete
    fun delete(user: UserEntity)

    @Query("DELETE FROM UserEntity")
    fun delete()
}
