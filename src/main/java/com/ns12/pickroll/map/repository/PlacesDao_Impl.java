/*
 * Room-backed implementation of PlacesDao that stores Place rows in the Place table. insertPlaces
 * writes a whole list with insert-or-replace inside one transaction. deleteAllPlaces empties the
 * table with a reusable shared statement. getPlaces reads every row back into Place objects inside
 * an RxJava Maybe that is evaluated on subscription. The column order of the insert, the bind
 * indexes and the Place constructor call line up field by field, and booleans round-trip as 0 or 1
 * integers.
 */
package com.ns12.pickroll.map.repository;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ns12.pickroll.model.Place;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlacesDao_Impl implements PlacesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlaces;

  public PlacesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      protected String createQuery() {
        // There are seventeen columns and seventeen placeholders. INSERT OR REPLACE overwrites a
        // row whose unique key clashes instead of aborting the list.
        return "INSERT OR REPLACE INTO `Place` (`nome`,`latitudine`,`longitudine`,`score`,`distance`,`numeroValutazioni`,`descrizione`,`favourite`,`tipo`,`via`,`event`,`match`,`checkin`,`id`,`abilitato`,`useDefaultMarker`,`customMarkerUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Place value) {
        // Placeholders are numbered from 1 in the column order above, and null strings are bound
        // as SQL NULL.
        if (value.getNome() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNome());
        }
        // Coordinates, score and distance are primitive doubles, so they are bound directly with
        // no null branch.
        stmt.bindDouble(2, value.getLatitudine());
        stmt.bindDouble(3, value.getLongitudine());
        stmt.bindDouble(4, value.getScore());
        stmt.bindDouble(5, value.getDistance());
        stmt.bindLong(6, value.getNumeroValutazioni());
        if (value.getDescrizione() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescrizione());
        }
        final int _tmp_7;
        // Booleans are stored as integers, true as 1 and false as 0; getPlaces maps them back with
        // != 0.
        _tmp_7 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        if (value.getTipo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTipo());
        }
        if (value.getVia() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVia());
        }
        // event, match and checkin are primitive ints bound as longs, so they are never NULL.
        stmt.bindLong(11, value.getEvent());
        stmt.bindLong(12, value.getMatch());
        stmt.bindLong(13, value.getCheckin());
        // id may be bound as NULL like the other strings; under REPLACE, rows with NULL in a
        // unique column don't clash with each other.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        final int _tmp_14;
        _tmp_14 = value.getAbilitato() ? 1 : 0;
        stmt.bindLong(15, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getUseDefaultMarker() ? 1 : 0;
        stmt.bindLong(16, _tmp_15);
        if (value.getCustomMarkerUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomMarkerUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPlaces = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties the whole Place table.
        final String _query = "DELETE FROM Place";
        return _query;
      }
    };
  }

  @Override
  public void insertPlaces(final List<Place> places) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row throws, endTransaction rolls back the
      // rows already written. An empty list writes nothing but still commits.
      __insertionAdapterOfPlace.insert(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPlaces() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement can be
    // reused even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlaces.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlaces.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Place>> getPlaces() {
    final String _sql = "SELECT * FROM Place";
    // The statement has no parameters and is held until the callable is finalized, so every
    // subscription reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of reading the wrong
          // value.
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfLatitudine = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudine");
          final int _cursorIndexOfLongitudine = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudine");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfNumeroValutazioni = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroValutazioni");
          final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          final int _cursorIndexOfVia = CursorUtil.getColumnIndexOrThrow(_cursor, "via");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "match");
          final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAbilitato = CursorUtil.getColumnIndexOrThrow(_cursor, "abilitato");
          final int _cursorIndexOfUseDefaultMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "useDefaultMarker");
          final int _cursorIndexOfCustomMarkerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customMarkerUrl");
          // The list is sized to the row count up front. With no rows the Maybe emits an empty
          // list rather than completing empty, because the result is never null.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          // Starting before the first row, moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final Place _item;
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final double _tmpLatitudine;
            _tmpLatitudine = _cursor.getDouble(_cursorIndexOfLatitudine);
            final double _tmpLongitudine;
            _tmpLongitudine = _cursor.getDouble(_cursorIndexOfLongitudine);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final int _tmpNumeroValutazioni;
            _tmpNumeroValutazioni = _cursor.getInt(_cursorIndexOfNumeroValutazioni);
            final String _tmpDescrizione;
            if (_cursor.isNull(_cursorIndexOfDescrizione)) {
              _tmpDescrizione = null;
            } else {
              _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            }
            final boolean _tmpFavourite;
            final int _tmpFavourite_1;
            _tmpFavourite_1 = _cursor.getInt(_cursorIndexOfFavourite);
            // Example: a stored 1 reads back as true and 0 as false; any other nonzero value also
            // reads as true.
            _tmpFavourite = _tmpFavourite_1 != 0;
            final String _tmpTipo;
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _tmpTipo = null;
            } else {
              _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            }
            final String _tmpVia;
            if (_cursor.isNull(_cursorIndexOfVia)) {
              _tmpVia = null;
            } else {
              _tmpVia = _cursor.getString(_cursorIndexOfVia);
            }
            final int _tmpEvent;
            _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
            final int _tmpMatch;
            _tmpMatch = _cursor.getInt(_cursorIndexOfMatch);
            final int _tmpCheckin;
            _tmpCheckin = _cursor.getInt(_cursorIndexOfCheckin);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpAbilitato;
            final int _tmpAbilitato_1;
            _tmpAbilitato_1 = _cursor.getInt(_cursorIndexOfAbilitato);
            _tmpAbilitato = _tmpAbilitato_1 != 0;
            final boolean _tmpUseDefaultMarker;
            final int _tmpUseDefaultMarker_1;
            _tmpUseDefaultMarker_1 = _cursor.getInt(_cursorIndexOfUseDefaultMarker);
            _tmpUseDefaultMarker = _tmpUseDefaultMarker_1 != 0;
            final String _tmpCustomMarkerUrl;
            if (_cursor.isNull(_cursorIndexOfCustomMarkerUrl)) {
              _tmpCustomMarkerUrl = null;
            } else {
              _tmpCustomMarkerUrl = _cursor.getString(_cursorIndexOfCustomMarkerUrl);
            }
            // Arguments follow the Place constructor's order, which matches the insert's column
            // order; a new field needs matching changes in the query, bind and here.
            _item = new Place(_tmpNome,_tmpLatitudine,_tmpLongitudine,_tmpScore,_tmpDistance,_tmpNumeroValutazioni,_tmpDescrizione,_tmpFavourite,_tmpTipo,_tmpVia,_tmpEvent,_tmpMatch,_tmpCheckin,_tmpId,_tmpAbilitato,_tmpUseDefaultMarker,_tmpCustomMarkerUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query statement is returned only when the callable is garbage-collected, not after
        // each run.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to a String, double, int or boolean, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
