/*
 * Implements the app's Room database: it creates, drops and checks six tables at schema version 2,
 * tracks changes to them, clears them and hands out one DAO object of each kind. createOpenHelper
 * wires a RoomOpenHelper delegate holding the CREATE statements and the expected columns, and Room
 * calls the delegate's hooks as the SQLite file is created, opened or migrated. The CREATE
 * statements, the column maps in onValidateSchema, the table names given to the
 * InvalidationTracker and the DELETE list in clearAllTables all describe the same six tables and
 * must change together. The DAO getters share this object's lock and build each DAO at most once.
 */
package com.ns12.pickroll;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ns12.pickroll.login.repository.UserDao;
import com.ns12.pickroll.login.repository.UserDao_Impl;
import com.ns12.pickroll.profile.repository.ProfileDao;
import com.ns12.pickroll.profile.repository.ProfileDao_Impl;
import com.ns12.pickroll.map.repository.PlacesDao;
import com.ns12.pickroll.map.repository.PlacesDao_Impl;
import com.ns12.pickroll.place_details.repository.PlaceDetailDao;
import com.ns12.pickroll.place_details.repository.PlaceDetailDao_Impl;
import com.ns12.pickroll.home.repository.HomeEventsDao;
import com.ns12.pickroll.home.repository.HomeEventsDao_Impl;
import com.ns12.pickroll.notifica.repository.NotificaDao;
import com.ns12.pickroll.notifica.repository.NotificaDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PickRollDatabase_Impl extends PickRollDatabase {
  // Each DAO field starts null and is filled once by its getter; volatile lets a thread that reads
  // a non-null value see a fully built DAO without taking the lock.
  private volatile UserDao _userDao;
  private volatile ProfileDao _profileDao;
  private volatile PlacesDao _placesDao;
  private volatile PlaceDetailDao _placeDetailDao;
  private volatile HomeEventsDao _homeEventsDao;
  private volatile NotificaDao _notificaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 2 is the schema version Room compares with the one stored in the file to choose
    // between creating the tables and migrating them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // A column declared NOT NULL here must show notNull true in onValidateSchema, and each
        // table's PRIMARY KEY column must carry position 1 there; UserEntity is keyed by email and
        // has no nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`email` TEXT NOT NULL, `first` TEXT NOT NULL, `last` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`email`))");
        // ProfileEntity is keyed by idProfile and leaves most columns nullable; only the key,
        // upvote, experience, updatedAt and isCurrentUser are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`idProfile` TEXT NOT NULL, `ruolo` TEXT, `nome` TEXT, `cognome` TEXT, `eta` TEXT, `dataNascita` TEXT, `altezza` TEXT, `sesso` TEXT, `luogo` TEXT, `valutazione` TEXT, `livello` INTEGER, `image` TEXT, `interestedBrands` TEXT, `interestedHobbies` TEXT, `interestedProTeams` TEXT, `type` TEXT, `upvote` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `number` TEXT, `address` TEXT, `team` TEXT, `lat` TEXT, `lng` TEXT, `placeId` TEXT, `country` TEXT, `region` TEXT, `city` TEXT, `updatedAt` TEXT NOT NULL, `isCurrentUser` INTEGER NOT NULL, PRIMARY KEY(`idProfile`))");
        // Place is keyed by id although id is its fourteenth column; customMarkerUrl is its only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`nome` TEXT NOT NULL, `latitudine` REAL NOT NULL, `longitudine` REAL NOT NULL, `score` REAL NOT NULL, `distance` REAL NOT NULL, `numeroValutazioni` INTEGER NOT NULL, `descrizione` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `tipo` TEXT NOT NULL, `via` TEXT NOT NULL, `event` INTEGER NOT NULL, `match` INTEGER NOT NULL, `checkin` INTEGER NOT NULL, `id` TEXT NOT NULL, `abilitato` INTEGER NOT NULL, `useDefaultMarker` INTEGER NOT NULL, `customMarkerUrl` TEXT, PRIMARY KEY(`id`))");
        // The table name place_detail differs from its entity class, so the validation message
        // below names both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `place_detail` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `rating` REAL NOT NULL, `isPref` INTEGER NOT NULL, `distance` REAL NOT NULL, `numeroValutazioni` INTEGER NOT NULL, `photos` TEXT NOT NULL, `hasLighting` INTEGER NOT NULL, `hasFountains` INTEGER NOT NULL, `nets` INTEGER, `statehood` INTEGER, `hasStripes` INTEGER NOT NULL, `baskets` INTEGER NOT NULL, `regular` INTEGER NOT NULL, `description` TEXT NOT NULL, `players` TEXT NOT NULL, `events` TEXT NOT NULL, `messages` TEXT NOT NULL, `hasParking` INTEGER NOT NULL, `hasShowers` INTEGER NOT NULL, `hasPlatforms` INTEGER NOT NULL, `disabili` INTEGER NOT NULL, `flooring` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `facebook` TEXT, `instagram` TEXT, `website` TEXT, `address` TEXT, `isCreatore` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // events is keyed by id and stores lat and lng as REAL, while ProfileEntity keeps its lat
        // and lng as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`type` INTEGER NOT NULL, `user` TEXT NOT NULL, `beginDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `distance` TEXT NOT NULL, `backgroundUrl` TEXT NOT NULL, `userUrl` TEXT, `title` TEXT NOT NULL, `structureName` TEXT, `location` TEXT NOT NULL, `idStruttura` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `rating` INTEGER NOT NULL, `description` TEXT, `beginHour` TEXT NOT NULL, `endHour` TEXT, `ended` INTEGER NOT NULL, `nomeUtente` TEXT, `id` TEXT NOT NULL, `preferito` INTEGER NOT NULL, `isBacheca` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // notifica is keyed by _id; match_id is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifica` (`type` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `giorno` TEXT, `ora` TEXT, `_id` TEXT NOT NULL, `message` TEXT NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `userType` TEXT NOT NULL, `fromEventId` TEXT, `fromUserId` TEXT, `fromStructureId` TEXT, `first_name` TEXT, `structureName` TEXT, `eventName` TEXT, `userProfilePicture` TEXT, `channel` TEXT, `valid` INTEGER NOT NULL, `url` TEXT, `match_id` INTEGER, PRIMARY KEY(`_id`))");
        // IF NOT EXISTS and INSERT OR REPLACE keep room_master_table at a single row, row 42,
        // however often this runs; the hash written there must equal the first hash passed to
        // RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89224edd9ad40ab55f06c588e2966860')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No table has foreign keys, as the empty foreign key sets below show, so the drops can
        // run in any order.
        db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ProfileEntity`");
        db.execSQL("DROP TABLE IF EXISTS `Place`");
        db.execSQL("DROP TABLE IF EXISTS `place_detail`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `notifica`");
        // The callback list is read into a local once, so the null check and the loop see the same
        // list; callbacks hear of the drop only after all six tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // The tables exist by now from createAllTables; this hook only tells the registered
        // callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker readied before the callbacks run, so a
        // callback's onOpen already sees a working database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // No FTS table is declared in this schema; the call still runs before every migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // The check returns at the first table that differs, so a failure message names only one
      // table even if several changed.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each table is checked the same way: the expected TableInfo is built from a column map,
        // TableInfo.read loads what the file holds, and the first mismatch returns false with both
        // layouts. Column arguments are name, type, notNull, primary key position (0 outside the
        // key), default value and origin; email has position 1 as the single key column, and the
        // map capacity 5 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsUserentity = new HashMap<String, TableInfo.Column>(5);
        _columnsUserentity.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserentity.put("first", new TableInfo.Column("first", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserentity.put("last", new TableInfo.Column("last", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserentity.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserentity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserentity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserentity = new TableInfo("UserEntity", _columnsUserentity, _foreignKeysUserentity, _indicesUserentity);
        final TableInfo _existingUserentity = TableInfo.read(db, "UserEntity");
        if (!_infoUserentity.equals(_existingUserentity)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found layouts.
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.ns12.pickroll.model.login.UserEntity).\n"
                  + " Expected:\n" + _infoUserentity + "\n"
                  + " Found:\n" + _existingUserentity);
        }
        // Capacity 29 equals the column count; the notNull flags mirror the NOT NULL columns of
        // the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsProfileentity = new HashMap<String, TableInfo.Column>(29);
        _columnsProfileentity.put("idProfile", new TableInfo.Column("idProfile", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("ruolo", new TableInfo.Column("ruolo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("cognome", new TableInfo.Column("cognome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("dataNascita", new TableInfo.Column("dataNascita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("altezza", new TableInfo.Column("altezza", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("sesso", new TableInfo.Column("sesso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("luogo", new TableInfo.Column("luogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("valutazione", new TableInfo.Column("valutazione", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("livello", new TableInfo.Column("livello", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("interestedBrands", new TableInfo.Column("interestedBrands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("interestedHobbies", new TableInfo.Column("interestedHobbies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("interestedProTeams", new TableInfo.Column("interestedProTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("upvote", new TableInfo.Column("upvote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("team", new TableInfo.Column("team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides the key, updatedAt is the only TEXT column of ProfileEntity that may not be
        // null.
        _columnsProfileentity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileentity.put("isCurrentUser", new TableInfo.Column("isCurrentUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileentity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileentity = new TableInfo("ProfileEntity", _columnsProfileentity, _foreignKeysProfileentity, _indicesProfileentity);
        final TableInfo _existingProfileentity = TableInfo.read(db, "ProfileEntity");
        if (!_infoProfileentity.equals(_existingProfileentity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileEntity(com.ns12.pickroll.model.profile.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfileentity + "\n"
                  + " Found:\n" + _existingProfileentity);
        }
        // Seventeen columns; id with position 1 is the key wherever it sits, since map equality
        // ignores order.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(17);
        _columnsPlace.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("latitudine", new TableInfo.Column("latitudine", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("longitudine", new TableInfo.Column("longitudine", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("numeroValutazioni", new TableInfo.Column("numeroValutazioni", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("via", new TableInfo.Column("via", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("match", new TableInfo.Column("match", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("checkin", new TableInfo.Column("checkin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("abilitato", new TableInfo.Column("abilitato", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("useDefaultMarker", new TableInfo.Column("useDefaultMarker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customMarkerUrl is Place's only nullable column.
        _columnsPlace.put("customMarkerUrl", new TableInfo.Column("customMarkerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(db, "Place");
        if (!_infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "Place(com.ns12.pickroll.model.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // Thirty-one columns; eight may be null: nets, statehood and the six TEXT columns from
        // phone to address.
        final HashMap<String, TableInfo.Column> _columnsPlaceDetail = new HashMap<String, TableInfo.Column>(31);
        _columnsPlaceDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("isPref", new TableInfo.Column("isPref", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("numeroValutazioni", new TableInfo.Column("numeroValutazioni", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("hasLighting", new TableInfo.Column("hasLighting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("hasFountains", new TableInfo.Column("hasFountains", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("nets", new TableInfo.Column("nets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("statehood", new TableInfo.Column("statehood", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("hasStripes", new TableInfo.Column("hasStripes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("baskets", new TableInfo.Column("baskets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("regular", new TableInfo.Column("regular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("players", new TableInfo.Column("players", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("messages", new TableInfo.Column("messages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("hasParking", new TableInfo.Column("hasParking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("hasShowers", new TableInfo.Column("hasShowers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("hasPlatforms", new TableInfo.Column("hasPlatforms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("disabili", new TableInfo.Column("disabili", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("flooring", new TableInfo.Column("flooring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceDetail.put("isCreatore", new TableInfo.Column("isCreatore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceDetail = new HashSet<TableInfo.Index>(0);
        // The TableInfo takes the table name place_detail, not the class name, because
        // TableInfo.read looks the table up by that name.
        final TableInfo _infoPlaceDetail = new TableInfo("place_detail", _columnsPlaceDetail, _foreignKeysPlaceDetail, _indicesPlaceDetail);
        final TableInfo _existingPlaceDetail = TableInfo.read(db, "place_detail");
        if (!_infoPlaceDetail.equals(_existingPlaceDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "place_detail(com.ns12.pickroll.model.PlaceDetailEntity).\n"
                  + " Expected:\n" + _infoPlaceDetail + "\n"
                  + " Found:\n" + _existingPlaceDetail);
        }
        // Twenty-two columns; userUrl, structureName, description, endHour and nomeUtente are the
        // nullable ones.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(22);
        _columnsEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("beginDate", new TableInfo.Column("beginDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("backgroundUrl", new TableInfo.Column("backgroundUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("userUrl", new TableInfo.Column("userUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("structureName", new TableInfo.Column("structureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("idStruttura", new TableInfo.Column("idStruttura", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("beginHour", new TableInfo.Column("beginHour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("endHour", new TableInfo.Column("endHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("ended", new TableInfo.Column("ended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("nomeUtente", new TableInfo.Column("nomeUtente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("preferito", new TableInfo.Column("preferito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("isBacheca", new TableInfo.Column("isBacheca", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.ns12.pickroll.model.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Twenty-one columns keyed by _id; match_id is the only nullable INTEGER, valid being NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsNotifica = new HashMap<String, TableInfo.Column>(21);
        _columnsNotifica.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("giorno", new TableInfo.Column("giorno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("ora", new TableInfo.Column("ora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("fromEventId", new TableInfo.Column("fromEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("fromStructureId", new TableInfo.Column("fromStructureId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("structureName", new TableInfo.Column("structureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("userProfilePicture", new TableInfo.Column("userProfilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifica.put("match_id", new TableInfo.Column("match_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifica = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifica = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifica = new TableInfo("notifica", _columnsNotifica, _foreignKeysNotifica, _indicesNotifica);
        final TableInfo _existingNotifica = TableInfo.read(db, "notifica");
        if (!_infoNotifica.equals(_existingNotifica)) {
          return new RoomOpenHelper.ValidationResult(false, "notifica(com.ns12.pickroll.model.Notifica).\n"
                  + " Expected:\n" + _infoNotifica + "\n"
                  + " Found:\n" + _existingNotifica);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "89224edd9ad40ab55f06c588e2966860", "4162e4c1f3d23d429c46a9ec9a882d09");
    // The file name and context come from Room's configuration and the callback is the helper
    // built above; the factory only creates the helper, and the file is opened when a database is
    // first requested from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the six names listed
    // are the tables whose writes observers can be told about, and a new table has to be added
    // there too.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","ProfileEntity","Place","place_detail","events","notifica");
  }

  // Only DELETE statements run, so the tables and the master row stay while their rows go.
  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread rejects a call from the main thread unless the database allows
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so either every table is emptied or, if one fails,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `ProfileEntity`");
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `place_detail`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `notifica`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when a DELETE throws, and the checkpoint and
      // VACUUM then run in both cases.
      super.endTransaction();
      // A full WAL checkpoint moves the write-ahead log into the main file before VACUUM rebuilds
      // it; the cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlacesDao.class, PlacesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceDetailDao.class, PlaceDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeEventsDao.class, HomeEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificaDao.class, NotificaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list whatever specs are passed in: this schema declares no automatic
    // migrations.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Double-checked lazy creation: the first read skips the lock once the DAO exists, and the
    // second check under the lock stops two threads that both saw null from building two
    // instances.
    if (_userDao != null) {
      return _userDao;
    } else {
      // All six getters lock on this same object, so building one DAO briefly holds up the first
      // call of the others.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // The method name placeDao differs from the PlacesDao type it returns; @Override ties the name
  // to PickRollDatabase, so it cannot be renamed here alone.
  @Override
  public PlacesDao placeDao() {
    if (_placesDao != null) {
      return _placesDao;
    } else {
      synchronized(this) {
        if(_placesDao == null) {
          _placesDao = new PlacesDao_Impl(this);
        }
        return _placesDao;
      }
    }
  }

  @Override
  public PlaceDetailDao placeDetailDao() {
    if (_placeDetailDao != null) {
      return _placeDetailDao;
    } else {
      synchronized(this) {
        if(_placeDetailDao == null) {
          _placeDetailDao = new PlaceDetailDao_Impl(this);
        }
        return _placeDetailDao;
      }
    }
  }

  // homeDao returns the HomeEventsDao, built lazily like the others; the name is fixed by the
  // overridden declaration.
  @Override
  public HomeEventsDao homeDao() {
    if (_homeEventsDao != null) {
      return _homeEventsDao;
    } else {
      synchronized(this) {
        if(_homeEventsDao == null) {
          _homeEventsDao = new HomeEventsDao_Impl(this);
        }
        return _homeEventsDao;
      }
    }
  }

  // notificheDao returns the NotificaDao, with the same lazy creation under this object's lock.
  @Override
  public NotificaDao notificheDao() {
    if (_notificaDao != null) {
      return _notificaDao;
    } else {
      synchronized(this) {
        if(_notificaDao == null) {
          _notificaDao = new NotificaDao_Impl(this);
        }
        return _notificaDao;
      }
    }
  }
}
