/*
 * Writes and reads place-detail rows in a SQLite table through Room. The constructor builds one
 * insertion adapter whose statement fills all 31 columns. insertPlaceDetail runs that adapter
 * inside a transaction, and getPlaceDetail returns a deferred Maybe that maps one row, looked up
 * by id, back into a PlaceDetailEntity. The photo, player, event and message lists go through four
 * converter objects held as fields: each list becomes one text column on write and is parsed back
 * on read. The column order in the insert statement, the bind indexes and the constructor
 * arguments on read must stay aligned.
 */
package com.ns12.pickroll.place_details.repository;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ns12.pickroll.model.Event;
import com.ns12.pickroll.model.Messaggio;
import com.ns12.pickroll.model.Photo;
import com.ns12.pickroll.model.PlaceDetailEntity;
import com.ns12.pickroll.model.Player;
import com.ns12.pickroll.model.typeconverter.BachecaConverter;
import com.ns12.pickroll.model.typeconverter.EventConverter;
import com.ns12.pickroll.model.typeconverter.PhotoConverters;
import com.ns12.pickroll.model.typeconverter.PlayersConverter;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDetailDao_Impl implements PlaceDetailDao {
  // Database that owns the connection and transaction state; the insert path and the query path
  // both go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert, so the statement text and binding
  // logic are set up only one time per DAO instance.
  private final EntityInsertionAdapter<PlaceDetailEntity> __insertionAdapterOfPlaceDetailEntity;

  // Converter for the photos column: bind calls photoListToString and the read path calls
  // stringToPhotoList on this same instance.
  private final PhotoConverters __photoConverters = new PhotoConverters();

  // Converter for the players column, used by bind through playerListToString and by the read path
  // through stringToPlayerList.
  private final PlayersConverter __playersConverter = new PlayersConverter();

  // Converter for the events column, used by bind through eventListToString and by the read path
  // through stringToEventList.
  private final EventConverter __eventConverter = new EventConverter();

  // Converter for the messages column, used by bind through bachecaListToString and by the read
  // path through stringToBachecaList.
  private final BachecaConverter __bachecaConverter = new BachecaConverter();

  public PlaceDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceDetailEntity = new EntityInsertionAdapter<PlaceDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the placeholder positions: bind fills indexes 1 to 31 in exactly
        // this order, so adding or moving a column means changing both. OR REPLACE makes SQLite
        // delete any row that conflicts on a key or unique constraint and then insert the new one,
        // instead of failing.
        return "INSERT OR REPLACE INTO `place_detail` (`name`,`id`,`type`,`rating`,`isPref`,`distance`,`numeroValutazioni`,`photos`,`hasLighting`,`hasFountains`,`nets`,`statehood`,`hasStripes`,`baskets`,`regular`,`description`,`players`,`events`,`messages`,`hasParking`,`hasShowers`,`hasPlatforms`,`disabili`,`flooring`,`phone`,`email`,`facebook`,`instagram`,`website`,`address`,`isCreatore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PlaceDetailEntity value) {
        // Each nullable String field is written as SQL NULL when absent, because bindString is
        // only given non-null values here.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // The entity's score goes into the column named rating, at position 4.
        stmt.bindDouble(4, value.getScore());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read path turns it back
        // into a boolean with != 0.
        _tmp = value.isPref() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindDouble(6, value.getDistance());
        stmt.bindLong(7, value.getNumeroValutazioni());
        // The photo list is stored as one text value; if the converter yields null, the column
        // gets NULL.
        final String _tmp_1 = __photoConverters.photoListToString(value.getPhotos());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // These int fields are primitives, so they are bound directly with no null check.
        stmt.bindLong(9, value.getHasLighting());
        stmt.bindLong(10, value.getHasFountains());
        // nets and statehood are boxed Integers. The null test must come before bindLong, because
        // bindLong takes a primitive long and unboxing a null would throw NullPointerException.
        if (value.getNets() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNets());
        }
        if (value.getStatehood() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatehood());
        }
        stmt.bindLong(13, value.getHasStripes());
        stmt.bindLong(14, value.getBaskets());
        stmt.bindLong(15, value.getRegular());
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        // The players list is turned into text by the players converter; a null result is stored
        // as NULL.
        final String _tmp_2 = __playersConverter.playerListToString(value.getPlayers());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // The events list is stored the same way through the event converter.
        final String _tmp_3 = __eventConverter.eventListToString(value.getEvents());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        // The messages list is stored through the bacheca converter.
        final String _tmp_4 = __bachecaConverter.bachecaListToString(value.getMessages());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        stmt.bindLong(20, value.getHasParking());
        stmt.bindLong(21, value.getHasShowers());
        stmt.bindLong(22, value.getHasPlatforms());
        stmt.bindLong(23, value.getDisabili());
        stmt.bindLong(24, value.getFlooring());
        if (value.getPhone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEmail());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFacebook());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getInstagram());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWebsite());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAddress());
        }
        // isCreatore is the last placeholder, 31, and uses the same 1/0 encoding as isPref.
        final int _tmp_5;
        _tmp_5 = value.isCreatore() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
      }
    };
  }

  // Inserts or replaces one entity synchronously on the calling thread.
  @Override
  public void insertPlaceDetail(final PlaceDetailEntity placeDetailEntity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert in a transaction means a failure inside insert leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaceDetailEntity.insert(placeDetailEntity);
      // Marking success before endTransaction makes endTransaction commit. If insert throws, this
      // line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<PlaceDetailEntity> getPlaceDetail(final String id) {
    // SQLite table names are case-insensitive, so PLACE_DETAIL reaches the place_detail table.
    // SELECT * returns every column, and each one is then found by name.
    final String _sql = "SELECT * FROM PLACE_DETAIL where id = ?";
    // Gets a pooled query object sized for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. The condition id = NULL is never true in SQL, so this case
    // returns no row and the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Nothing runs until subscription. Each subscription runs the query again, on whatever thread
    // the subscriber uses, with the id already bound above.
    return Maybe.fromCallable(new Callable<PlaceDetailEntity>() {
      @Override
      public PlaceDetailEntity call() throws Exception {
        // Runs the bound query against the database and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row is read.
          // getColumnIndexOrThrow throws if a column is missing, so a change to the schema shows
          // up here.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The rating column feeds the entity's score field, matching the name mismatch on the
          // write side.
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIsPref = CursorUtil.getColumnIndexOrThrow(_cursor, "isPref");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfNumeroValutazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroValutazioni");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfHasLighting = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLighting");
          final int _cursorIndexOfHasFountains = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFountains");
          final int _cursorIndexOfNets = CursorUtil.getColumnIndexOrThrow(_cursor, "nets");
          final int _cursorIndexOfStatehood = CursorUtil.getColumnIndexOrThrow(_cursor, "statehood");
          final int _cursorIndexOfHasStripes = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStripes");
          final int _cursorIndexOfBaskets = CursorUtil.getColumnIndexOrThrow(_cursor, "baskets");
          final int _cursorIndexOfRegular = CursorUtil.getColumnIndexOrThrow(_cursor, "regular");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfHasParking = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParking");
          final int _cursorIndexOfHasShowers = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShowers");
          final int _cursorIndexOfHasPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPlatforms");
          final int _cursorIndexOfDisabili = CursorUtil.getColumnIndexOrThrow(_cursor, "disabili");
          final int _cursorIndexOfFlooring = CursorUtil.getColumnIndexOrThrow(_cursor, "flooring");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsCreatore = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatore");
          final PlaceDetailEntity _result;
          // Only the first row is mapped. With no match, _result is null, and Maybe.fromCallable
          // turns a null return into completion with no value.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final boolean _tmpIsPref;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPref);
            // Any non-zero value reads as true: 1 gives true, 0 gives false.
            _tmpIsPref = _tmp != 0;
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final int _tmpNumeroValutazioni;
            _tmpNumeroValutazioni = _cursor.getInt(_cursorIndexOfNumeroValutazioni);
            final List<Photo> _tmpPhotos;
            final String _tmp_1;
            // A NULL photos column is passed to the converter as a null string; what it returns
            // for null is up to stringToPhotoList.
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __photoConverters.stringToPhotoList(_tmp_1);
            final int _tmpHasLighting;
            _tmpHasLighting = _cursor.getInt(_cursorIndexOfHasLighting);
            final int _tmpHasFountains;
            _tmpHasFountains = _cursor.getInt(_cursorIndexOfHasFountains);
            final Integer _tmpNets;
            // Keeps SQL NULL as a null Integer instead of reading it as a number, mirroring the
            // null check in bind.
            if (_cursor.isNull(_cursorIndexOfNets)) {
              _tmpNets = null;
            } else {
              _tmpNets = _cursor.getInt(_cursorIndexOfNets);
            }
            final Integer _tmpStatehood;
            if (_cursor.isNull(_cursorIndexOfStatehood)) {
              _tmpStatehood = null;
            } else {
              _tmpStatehood = _cursor.getInt(_cursorIndexOfStatehood);
            }
            final int _tmpHasStripes;
            _tmpHasStripes = _cursor.getInt(_cursorIndexOfHasStripes);
            final int _tmpBaskets;
            _tmpBaskets = _cursor.getInt(_cursorIndexOfBaskets);
            final int _tmpRegular;
            _tmpRegular = _cursor.getInt(_cursorIndexOfRegular);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Player> _tmpPlayers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlayers);
            }
            // The players text, possibly null, is parsed back into a list by the same converter
            // that wrote it.
            _tmpPlayers = __playersConverter.stringToPlayerList(_tmp_2);
            final List<Event> _tmpEvents;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEvents);
            }
            // Events are parsed back by the event converter.
            _tmpEvents = __eventConverter.stringToEventList(_tmp_3);
            final List<Messaggio> _tmpMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
            }
            // Messages are parsed back by the bacheca converter.
            _tmpMessages = __bachecaConverter.stringToBachecaList(_tmp_4);
            final int _tmpHasParking;
            _tmpHasParking = _cursor.getInt(_cursorIndexOfHasParking);
            final int _tmpHasShowers;
            _tmpHasShowers = _cursor.getInt(_cursorIndexOfHasShowers);
            final int _tmpHasPlatforms;
            _tmpHasPlatforms = _cursor.getInt(_cursorIndexOfHasPlatforms);
            final int _tmpDisabili;
            _tmpDisabili = _cursor.getInt(_cursorIndexOfDisabili);
            final int _tmpFlooring;
            _tmpFlooring = _cursor.getInt(_cursorIndexOfFlooring);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpInstagram;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmpInstagram = null;
            } else {
              _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final boolean _tmpIsCreatore;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreatore);
            // Same non-zero test as isPref.
            _tmpIsCreatore = _tmp_5 != 0;
            // The arguments follow the same 31-field order as the insert statement; swapping two
            // with the same type would still compile but store the values in the wrong fields.
            _result = new PlaceDetailEntity(_tmpName,_tmpId,_tmpType,_tmpScore,_tmpIsPref,_tmpDistance,_tmpNumeroValutazioni,_tmpPhotos,_tmpHasLighting,_tmpHasFountains,_tmpNets,_tmpStatehood,_tmpHasStripes,_tmpBaskets,_tmpRegular,_tmpDescription,_tmpPlayers,_tmpEvents,_tmpMessages,_tmpHasParking,_tmpHasShowers,_tmpHasPlatforms,_tmpDisabili,_tmpFlooring,_tmpPhone,_tmpEmail,_tmpFacebook,_tmpInstagram,_tmpWebsite,_tmpAddress,_tmpIsCreatore);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is finalized, not after
      // each call. Because of that, repeated subscriptions can reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters need to be supplied from outside, since this class creates its four converter
  // instances itself as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
