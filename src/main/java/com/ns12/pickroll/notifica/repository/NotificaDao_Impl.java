/*
 * Stores and reads Notifica rows in the notifica table through Room. insertNotifche writes a whole
 * list inside one transaction with INSERT OR REPLACE, and deleteEvents empties the table.
 * getUserNotifica returns an RxJava Maybe that runs its query only when subscribed, mapping each
 * row back into a Notifica. The insert adapter and the delete statement are built once in the
 * constructor and reused on every call; all three methods share the one RoomDatabase.
 */
package com.ns12.pickroll.notifica.repository;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ns12.pickroll.model.Notifica;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificaDao_Impl implements NotificaDao {
  // The database that every statement and transaction below runs on.
  private final RoomDatabase __db;

  // Built once. It turns each Notifica into a bound INSERT, using the bind method below.
  private final EntityInsertionAdapter<Notifica> __insertionAdapterOfNotifica;

  // One reusable DELETE statement. Each call acquires it and releases it again in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvents;

  public NotificaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifica = new EntityInsertionAdapter<Notifica>(__db) {
      @Override
      protected String createQuery() {
        // The 21 columns are listed in the order bind fills placeholders 1 to 21. With OR REPLACE,
        // a row clashing on a key is deleted and the new one written, so inserting a notification
        // again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `notifica` (`type`,`description`,`date`,`giorno`,`ora`,`_id`,`message`,`userId`,`title`,`userType`,`fromEventId`,`fromUserId`,`fromStructureId`,`first_name`,`structureName`,`eventName`,`userProfilePicture`,`channel`,`valid`,`url`,`match_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Notifica value) {
        // Every nullable string is bound as SQL NULL explicitly, because bindString does not
        // accept a null value.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getGiorno() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGiorno());
        }
        if (value.getOra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOra());
        }
        if (value.get_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_id());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserType());
        }
        if (value.getFromEventId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFromEventId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFromUserId());
        }
        if (value.getFromStructureId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFromStructureId());
        }
        // The getUserName property is stored in the first_name column; the read side maps that
        // column back to userName.
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getStructureName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStructureName());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventName());
        }
        if (value.getUserProfilePicture() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserProfilePicture());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChannel());
        }
        // valid is stored as the integer 1 for true and 0 for false, since SQLite has no boolean
        // type.
        final int _tmp_18;
        _tmp_18 = value.getValid() ? 1 : 0;
        stmt.bindLong(19, _tmp_18);
        if (value.getUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUrl());
        }
        // match_id is a nullable Integer. A value is bound as a long, and null stays NULL.
        if (value.getMatch_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getMatch_id());
        }
      }
    };
    this.__preparedStmtOfDeleteEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every notification row is deleted, whatever it holds.
        final String _query = "DELETE FROM notifica";
        return _query;
      }
    };
  }

  @Override
  public void insertNotifche(final List<Notifica> notifiche) {
    // Throws when called inside a coroutine-based Room transaction, where this blocking call would
    // not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row. An empty list commits without writing
      // anything.
      __insertionAdapterOfNotifica.insert(notifiche);
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended even when an insert throws, so the database is never left inside
      // an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and returned in finally, so the shared statement is freed
    // even on error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvents.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEvents.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Notifica>> getUserNotifica() {
    // Rows come back in ascending first_name order. SQLite sorts NULL before any text, so rows
    // with no first_name come first.
    final String _sql = "SELECT * FROM notifica ORDER BY notifica.first_name ASC";
    // The query takes no bind arguments, so the acquired statement needs none set.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable runs the query on whichever thread subscribes, each time it is subscribed.
    // Because the callable always returns a list, the Maybe emits a list, possibly empty, and
    // never completes without a value.
    return Maybe.fromCallable(new Callable<List<Notifica>>() {
      @Override
      public List<Notifica> call() throws Exception {
        // Runs without a cancellation signal and without copying the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not per row. getColumnIndexOrThrow
          // throws if the table has no column of that name.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfGiorno = CursorUtil.getColumnIndexOrThrow(_cursor, "giorno");
          final int _cursorIndexOfOra = CursorUtil.getColumnIndexOrThrow(_cursor, "ora");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfFromEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEventId");
          final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
          final int _cursorIndexOfFromStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStructureId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfStructureName = CursorUtil.getColumnIndexOrThrow(_cursor, "structureName");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfUserProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfilePicture");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMatch_id = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          // Sized to the row count up front, so the list does not grow while rows are added.
          final List<Notifica> _result = new ArrayList<Notifica>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notifica _item;
            final String _tmpType;
            // Each nullable column is read as null when the cell is SQL NULL, and otherwise read
            // as a string.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpGiorno;
            if (_cursor.isNull(_cursorIndexOfGiorno)) {
              _tmpGiorno = null;
            } else {
              _tmpGiorno = _cursor.getString(_cursorIndexOfGiorno);
            }
            final String _tmpOra;
            if (_cursor.isNull(_cursorIndexOfOra)) {
              _tmpOra = null;
            } else {
              _tmpOra = _cursor.getString(_cursorIndexOfOra);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpFromEventId;
            if (_cursor.isNull(_cursorIndexOfFromEventId)) {
              _tmpFromEventId = null;
            } else {
              _tmpFromEventId = _cursor.getString(_cursorIndexOfFromEventId);
            }
            final String _tmpFromUserId;
            if (_cursor.isNull(_cursorIndexOfFromUserId)) {
              _tmpFromUserId = null;
            } else {
              _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
            }
            final String _tmpFromStructureId;
            if (_cursor.isNull(_cursorIndexOfFromStructureId)) {
              _tmpFromStructureId = null;
            } else {
              _tmpFromStructureId = _cursor.getString(_cursorIndexOfFromStructureId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpStructureName;
            if (_cursor.isNull(_cursorIndexOfStructureName)) {
              _tmpStructureName = null;
            } else {
              _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpUserProfilePicture;
            if (_cursor.isNull(_cursorIndexOfUserProfilePicture)) {
              _tmpUserProfilePicture = null;
            } else {
              _tmpUserProfilePicture = _cursor.getString(_cursorIndexOfUserProfilePicture);
            }
            final String _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            }
            final boolean _tmpValid;
            final int _tmpValid_1;
            // Any nonzero integer reads as true. A NULL cell reads as 0 from the cursor and so
            // becomes false.
            _tmpValid_1 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmpValid_1 != 0;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpMatch_id;
            if (_cursor.isNull(_cursorIndexOfMatch_id)) {
              _tmpMatch_id = null;
            } else {
              // The value is boxed into an Integer only when present, so null round-trips as null.
              _tmpMatch_id = _cursor.getInt(_cursorIndexOfMatch_id);
            }
            // Arguments are positional and must follow Notifica's constructor order. _tmpUserName,
            // read from first_name, goes fourteenth.
            _item = new Notifica(_tmpType,_tmpDescription,_tmpDate,_tmpGiorno,_tmpOra,_tmpId,_tmpMessage,_tmpUserId,_tmpTitle,_tmpUserType,_tmpFromEventId,_tmpFromUserId,_tmpFromStructureId,_tmpUserName,_tmpStructureName,_tmpEventName,_tmpUserProfilePicture,_tmpChannel,_tmpValid,_tmpUrl,_tmpMatch_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a row throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized. Until then, every
      // subscription to the same Maybe reruns the query with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, since every column maps to a string, an int or a boolean without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
