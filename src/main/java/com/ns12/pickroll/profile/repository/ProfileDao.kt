/*
 * Room DAO for cached profiles, where the signed-in user's row is flagged isCurrentUser=1 and
 * other profiles are looked up by idProfile. Both queries return a Maybe that completes empty when
 * no row matches.
 */
package com.ns12.pickroll.profile.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ns12.pickroll.model.profile.ProfileEntity
import io.reactivex.Maybe

@Dao
interface ProfileDao {

    @Query("select * from ProfileEntity where isCurrentUser=1")
    fun getProfile(): Maybe<ProfileEntity>

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserProfile(profileEntity: ProfileEntity)

    @Query("select * from ProfileEntity where idProfile=:id")
    fun getOtherProfile(id: String): Maybe<ProfileEntity>

}
