package com.ns12.pickroll

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ns12.pickroll.home.repository.HomeEventsDao
import com.ns12.pickroll.login.repository.UserDao
import com.ns12.pickroll.map.repository.PlacesDao
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.login.UserEntity
import com.ns12.pickroll.model.profile.ProfileEntity
import com.ns12.pickroll.model.typeconverter.BachecaConverter
import com.ns12.pickroll.model.typeconverter.EventConverter
import com.ns12.pickroll.model.typeconverter.NotificheConverter
import com.ns12.pickroll.model.typeconverter.OrariConverter
import com.ns12.pickroll.model.typeconverter.PhotoConverters
import com.ns12.pickroll.model.typeconverter.PlayersConverter
import com.ns12.pickroll.notifica.repository.NotificaDao
import com.ns12.pickroll.place_details.repository.PlaceDetailDao
import com.ns12.pickroll.profile.repository.ProfileDao

/**
 * Version 2 is the schema after MIGRATION_1_2 added notifica.match_id. No schema is exported, so
 * any change to these entities also needs a version bump and a migration or a destructive fallback.
 */
@Database(
    entities = [UserEntity::class, ProfileEntity::class, Place::class, PlaceDetailEntity::class, Event::class, Notifica::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(PhotoConverters::class, PlayersConverter::class, EventConverter::class, BachecaConverter::class, NotificheConverter::class, OrariConverter::class)
/**
 * The implementation is PickRollDatabase_Impl, kept as source in Room's generated form, and each
 * DAO accessor returns the DAO bound to this database.
 */
abstract class PickRollDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun profileDao(): ProfileDao
    abstract fun placeDao(): PlacesDao
    abstract fun placeDetailDao(): PlaceDetailDao
    abstract fun homeDao(): HomeEventsDao
    abstract fun notificheDao(): NotificaDao
}
