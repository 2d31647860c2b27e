package com.ns12.pickroll

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ns12.pickroll.home.repository.HomeEventsDao
import com.ns12.pickroll.login.repository.UserDao
import com.ns12.pickroll.map.repository.PlacesDao
import com.ns12.pickroll.notifica.repository.NotificaDao
import com.ns12.pickroll.place_details.repository.PlaceDetailDao
import com.ns12.pickroll.profile.repository.ProfileDao

/**
 * The version stays at 1 and no schema is exported, so any change to these entities also needs a
 * version bump and a migration or a destructive fallback.
 */
@Database(
    entities = [User::class, Profile::class, Places::class, PlaceDetail::class, Event::class, Notifica::class],
    version = 1,
    exportSchema = false
)
/**
 * Room generates the implementation, and each DAO accessor returns the DAO bound to this database.
 */
abstract class PickRollDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun profileDao(): ProfileDao
    abstract fun placeDao(): PlacesDao
    abstract fun placeDetailDao(): PlaceDetailDao
    abstract fun homeDao(): HomeEventsDao
    abstract fun notificheDao(): NotificaDao
}
