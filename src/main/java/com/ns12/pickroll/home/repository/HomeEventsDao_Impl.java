/*
 * Stores Event rows in the events table through Room and reads them back as RxJava Maybes. Inserts
 * and deletes run synchronously inside a transaction on the caller's thread, while both reads wait
 * until subscription. The isBacheca flag splits the table: deleteEvents and getAllEvents touch
 * only rows where it is 0, while getEvent finds a row by id whatever its flag. Every Event crosses
 * the boundary through one fixed column order, shared by the insert binder and by the cursor
 * readers that rebuild Event objects.
 */
package com.ns12.pickroll.home.repository;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ns12.pickroll.model.Event;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeEventsDao_Impl implements HomeEventsDao {
  // Every statement, query and transaction in this DAO runs against this one database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertEvents call. It holds the compiled
  // insert and binds each Event in the list into it.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Shared so repeated deleteEvents calls reuse one compiled delete. Each acquire must be paired
  // with a release, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvents;

  public HomeEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE skips a row that would break a unique or primary key constraint instead
        // of failing, so re-inserting a stored event leaves the stored copy as it was. The 22
        // placeholders map by position to this column list, and bind below follows it index by
        // index.
        return "INSERT OR IGNORE INTO `events` (`type`,`user`,`beginDate`,`endDate`,`distance`,`backgroundUrl`,`userUrl`,`title`,`structureName`,`location`,`idStruttura`,`lat`,`lng`,`rating`,`description`,`beginHour`,`endHour`,`ended`,`nomeUtente`,`id`,`preferito`,`isBacheca`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Event value) {
        // Positions must match the column list above: 1 is type, 12 and 13 are lat and lng, 22 is
        // isBacheca. A shift in either place stores values in the wrong columns. Each nullable
        // string field gets bindNull, so a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getType());
        if (value.getUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser());
        }
        if (value.getBeginDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeginDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDistance());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundUrl());
        }
        if (value.getUserUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getStructureName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStructureName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getIdStruttura() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdStruttura());
        }
        // lat, lng and rating are primitives with no null branch, so they are always stored as
        // numbers.
        stmt.bindDouble(12, value.getLat());
        stmt.bindDouble(13, value.getLng());
        stmt.bindLong(14, value.getRating());
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getBeginHour() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBeginHour());
        }
        if (value.getEndHour() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEndHour());
        }
        final int _tmp_17;
        // Booleans are stored as integers, true as 1 and false as 0. These are the values the
        // delete and select filters on isBacheca compare against.
        _tmp_17 = value.getEnded() ? 1 : 0;
        stmt.bindLong(18, _tmp_17);
        if (value.getNomeUtente() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNomeUtente());
        }
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
        final int _tmp_20;
        _tmp_20 = value.getPreferito() ? 1 : 0;
        stmt.bindLong(21, _tmp_20);
        final int _tmp_21;
        // This flag decides what deleteEvents and getAllEvents see: a row bound with 0 is both
        // listed and deleted by them, and a row bound with 1 by neither.
        _tmp_21 = value.isBacheca() ? 1 : 0;
        stmt.bindLong(22, _tmp_21);
      }
    };
    this.__preparedStmtOfDeleteEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows flagged 0. A table whose rows have isBacheca values 0, 1 and 0 keeps
        // just the one row flagged 1.
        final String _query = "DELETE FROM events where isBacheca = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertEvents(final List<Event> events) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. An exception part way through leaves none of the
    // list stored, and a long list commits once rather than once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(events);
      // Without this mark, endTransaction rolls back everything inserted above. An empty list
      // simply commits with no rows added.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only in finally, after endTransaction, so the
    // shared statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvents.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; callers get no count back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEvents.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Event>> getAllEvents() {
    // Selects exactly the set that deleteEvents removes, rows whose isBacheca is 0.
    final String _sql = "SELECT * FROM events where isBacheca = 0";
    // Taken from Room's statement pool with zero arguments. It is released only in finalize below,
    // so every subscription to the returned Maybe reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription, and each subscribe queries afresh on the subscribing
    // thread. A table with no matching rows yields an empty list as a success value, not an empty
    // Maybe.
    return Maybe.fromCallable(new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the row loop. A renamed or missing
          // column therefore throws here, before any Event is built.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beginDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfUserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStructureName = CursorUtil.getColumnIndexOrThrow(_cursor, "structureName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIdStruttura = CursorUtil.getColumnIndexOrThrow(_cursor, "idStruttura");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBeginHour = CursorUtil.getColumnIndexOrThrow(_cursor, "beginHour");
          final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
          final int _cursorIndexOfEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "ended");
          final int _cursorIndexOfNomeUtente = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeUtente");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreferito = CursorUtil.getColumnIndexOrThrow(_cursor, "preferito");
          final int _cursorIndexOfIsBacheca = CursorUtil.getColumnIndexOrThrow(_cursor, "isBacheca");
          // Sized from the row count so the list does not grow inside the loop.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpUser;
            // Each string column is checked for SQL NULL first, so a NULL stored by the insert
            // comes back as a null field.
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final String _tmpBeginDate;
            if (_cursor.isNull(_cursorIndexOfBeginDate)) {
              _tmpBeginDate = null;
            } else {
              _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final String _tmpBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _tmpBackgroundUrl = null;
            } else {
              _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            final String _tmpUserUrl;
            if (_cursor.isNull(_cursorIndexOfUserUrl)) {
              _tmpUserUrl = null;
            } else {
              _tmpUserUrl = _cursor.getString(_cursorIndexOfUserUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpStructureName;
            if (_cursor.isNull(_cursorIndexOfStructureName)) {
              _tmpStructureName = null;
            } else {
              _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpIdStruttura;
            if (_cursor.isNull(_cursorIndexOfIdStruttura)) {
              _tmpIdStruttura = null;
            } else {
              _tmpIdStruttura = _cursor.getString(_cursorIndexOfIdStruttura);
            }
            final double _tmpLat;
            // lat, lng and rating are read as primitives with no null branch, matching how the
            // insert binds them.
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBeginHour;
            if (_cursor.isNull(_cursorIndexOfBeginHour)) {
              _tmpBeginHour = null;
            } else {
              _tmpBeginHour = _cursor.getString(_cursorIndexOfBeginHour);
            }
            final String _tmpEndHour;
            if (_cursor.isNull(_cursorIndexOfEndHour)) {
              _tmpEndHour = null;
            } else {
              _tmpEndHour = _cursor.getString(_cursorIndexOfEndHour);
            }
            final boolean _tmpEnded;
            final int _tmpEnded_1;
            _tmpEnded_1 = _cursor.getInt(_cursorIndexOfEnded);
            // Any nonzero stored value reads as true: 1, or even 2, gives true, and only 0 gives
            // false.
            _tmpEnded = _tmpEnded_1 != 0;
            final String _tmpNomeUtente;
            if (_cursor.isNull(_cursorIndexOfNomeUtente)) {
              _tmpNomeUtente = null;
            } else {
              _tmpNomeUtente = _cursor.getString(_cursorIndexOfNomeUtente);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpPreferito;
            final int _tmpPreferito_1;
            _tmpPreferito_1 = _cursor.getInt(_cursorIndexOfPreferito);
            _tmpPreferito = _tmpPreferito_1 != 0;
            final boolean _tmpIsBacheca;
            final int _tmpIsBacheca_1;
            _tmpIsBacheca_1 = _cursor.getInt(_cursorIndexOfIsBacheca);
            _tmpIsBacheca = _tmpIsBacheca_1 != 0;
            // Arguments follow the insert's column order, from type through isBacheca, so a round
            // trip puts each value back in the field it came from.
            _item = new Event(_tmpType,_tmpUser,_tmpBeginDate,_tmpEndDate,_tmpDistance,_tmpBackgroundUrl,_tmpUserUrl,_tmpTitle,_tmpStructureName,_tmpLocation,_tmpIdStruttura,_tmpLat,_tmpLng,_tmpRating,_tmpDescription,_tmpBeginHour,_tmpEndHour,_tmpEnded,_tmpNomeUtente,_tmpId,_tmpPreferito,_tmpIsBacheca);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a throw while building an Event still frees the cursor.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool only when the callable is garbage-collected, not
      // after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Event> getEvent(final int id) {
    // Looks up by id alone, so unlike getAllEvents it also finds rows whose isBacheca is 1.
    final String _sql = "SELECT * FROM events WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at position 1, the query's only placeholder.
    _statement.bindLong(_argIndex, id);
    // When no row matches, call returns null, and Maybe.fromCallable turns that into completion
    // without a value rather than an error.
    return Maybe.fromCallable(new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same by-name index lookup as getAllEvents; a missing column throws before any row
          // is read.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beginDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfUserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStructureName = CursorUtil.getColumnIndexOrThrow(_cursor, "structureName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIdStruttura = CursorUtil.getColumnIndexOrThrow(_cursor, "idStruttura");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBeginHour = CursorUtil.getColumnIndexOrThrow(_cursor, "beginHour");
          final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
          final int _cursorIndexOfEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "ended");
          final int _cursorIndexOfNomeUtente = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeUtente");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreferito = CursorUtil.getColumnIndexOrThrow(_cursor, "preferito");
          final int _cursorIndexOfIsBacheca = CursorUtil.getColumnIndexOrThrow(_cursor, "isBacheca");
          final Event _result;
          // Only the first row is read. If several rows share the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final String _tmpBeginDate;
            if (_cursor.isNull(_cursorIndexOfBeginDate)) {
              _tmpBeginDate = null;
            } else {
              _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final String _tmpBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _tmpBackgroundUrl = null;
            } else {
              _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            final String _tmpUserUrl;
            if (_cursor.isNull(_cursorIndexOfUserUrl)) {
              _tmpUserUrl = null;
            } else {
              _tmpUserUrl = _cursor.getString(_cursorIndexOfUserUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpStructureName;
            if (_cursor.isNull(_cursorIndexOfStructureName)) {
              _tmpStructureName = null;
            } else {
              _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpIdStruttura;
            if (_cursor.isNull(_cursorIndexOfIdStruttura)) {
              _tmpIdStruttura = null;
            } else {
              _tmpIdStruttura = _cursor.getString(_cursorIndexOfIdStruttura);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBeginHour;
            if (_cursor.isNull(_cursorIndexOfBeginHour)) {
              _tmpBeginHour = null;
            } else {
              _tmpBeginHour = _cursor.getString(_cursorIndexOfBeginHour);
            }
            final String _tmpEndHour;
            if (_cursor.isNull(_cursorIndexOfEndHour)) {
              _tmpEndHour = null;
            } else {
              _tmpEndHour = _cursor.getString(_cursorIndexOfEndHour);
            }
            final boolean _tmpEnded;
            final int _tmpEnded_1;
            _tmpEnded_1 = _cursor.getInt(_cursorIndexOfEnded);
            _tmpEnded = _tmpEnded_1 != 0;
            final String _tmpNomeUtente;
            if (_cursor.isNull(_cursorIndexOfNomeUtente)) {
              _tmpNomeUtente = null;
            } else {
              _tmpNomeUtente = _cursor.getString(_cursorIndexOfNomeUtente);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpPreferito;
            // Boolean columns read back by the same rule as in getAllEvents: any nonzero value
            // becomes true.
            final int _tmpPreferito_1;
            _tmpPreferito_1 = _cursor.getInt(_cursorIndexOfPreferito);
            _tmpPreferito = _tmpPreferito_1 != 0;
            final boolean _tmpIsBacheca;
            final int _tmpIsBacheca_1;
            _tmpIsBacheca_1 = _cursor.getInt(_cursorIndexOfIsBacheca);
            _tmpIsBacheca = _tmpIsBacheca_1 != 0;
            // Arguments follow the insert's column order, so the returned Event matches the one
            // stored.
            _result = new Event(_tmpType,_tmpUser,_tmpBeginDate,_tmpEndDate,_tmpDistance,_tmpBackgroundUrl,_tmpUserUrl,_tmpTitle,_tmpStructureName,_tmpLocation,_tmpIdStruttura,_tmpLat,_tmpLng,_tmpRating,_tmpDescription,_tmpBeginHour,_tmpEndHour,_tmpEnded,_tmpNomeUtente,_tmpId,_tmpPreferito,_tmpIsBacheca);
          } else {
            // This null is what makes the Maybe complete empty for an unknown id.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed whether a row was found, missing, or failed
          // to map.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement goes back to Room's pool only once this callable is collected, not
        // after each subscription.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters, since every Event field maps straight to an
  // integer, real or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
