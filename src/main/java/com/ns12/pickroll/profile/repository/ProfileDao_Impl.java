/*
 * Reads and writes ProfileEntity rows in a Room database. insertUserProfile binds all 29 entity
 * fields onto an INSERT OR REPLACE statement inside a transaction. getProfile and getOtherProfile
 * return an RxJava Maybe whose callable runs the SELECT on subscription, maps the first row back
 * into a ProfileEntity by column name, and completes empty when no row matches. isCurrentUser is
 * written as 1 or 0, and getProfile finds the current user by looking for 1, so both sides must
 * keep that encoding. All access goes through the RoomDatabase given to the constructor.
 */
package com.ns12.pickroll.profile.repository;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ns12.pickroll.model.profile.ProfileEntity;
import io.reactivex.Maybe;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked and deprecation warnings for the whole class; it has no effect on
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database every statement runs against; the insertion adapter and both query callables use this
  // same instance.
  private final RoomDatabase __db;

  // Holds the INSERT statement text and the per-field binding; created once in the constructor and
  // used by every insertUserProfile call.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  // Stores the database and builds the insertion adapter around it.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL through createQuery and the per-entity values through
    // bind; its insert call uses both.
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and
        // this one inserted, so saving a profile whose key already exists overwrites it instead of
        // failing. The list has 29 columns and 29 placeholders, and bind must fill positions 1 to
        // 29 in exactly this order; for example, position 11 is livello and 29 is isCurrentUser.
        return "INSERT OR REPLACE INTO `ProfileEntity` (`idProfile`,`ruolo`,`nome`,`cognome`,`eta`,`dataNascita`,`altezza`,`sesso`,`luogo`,`valutazione`,`livello`,`image`,`interestedBrands`,`interestedHobbies`,`interestedProTeams`,`type`,`upvote`,`experience`,`number`,`address`,`team`,`lat`,`lng`,`placeId`,`country`,`region`,`city`,`updatedAt`,`isCurrentUser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every one of the 29 positions is set on every call, either to a value or to NULL, so
      // nothing carries over from a previously bound entity.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ProfileEntity value) {
        // Each nullable String field follows this pattern: null becomes SQL NULL, and anything
        // else is bound as text, so an empty string stays an empty string rather than NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRuolo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuolo());
        }
        if (value.getNome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNome());
        }
        if (value.getCognome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCognome());
        }
        if (value.getEta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEta());
        }
        if (value.getDataNascita() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataNascita());
        }
        if (value.getAltezza() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAltezza());
        }
        if (value.getSesso() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSesso());
        }
        if (value.getLuogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLuogo());
        }
        if (value.getValutazione() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValutazione());
        }
        // livello is a nullable Integer, so it gets the same null check but is stored with
        // bindLong; for example, 3 is written as the integer 3, not the text "3".
        if (value.getLivello() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLivello());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getInterestedBrands() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInterestedBrands());
        }
        if (value.getInterestedHobbies() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInterestedHobbies());
        }
        if (value.getInterestedProTeams() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInterestedProTeams());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        // upvote and experience are primitive ints, so they are bound with no null check and the
        // row always holds a number for them.
        stmt.bindLong(17, value.getUpvote());
        stmt.bindLong(18, value.getExperience());
        if (value.getNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAddress());
        }
        if (value.getTeam() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTeam());
        }
        // lat and lng are Strings here, so coordinates are stored as text exactly as the entity
        // holds them, with no numeric conversion.
        if (value.getLat() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLng());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlaceId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCountry());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegion());
        }
        if (value.getCity() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCity());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUpdatedAt());
        }
        // The boolean isCurrentUser is stored as an integer: true becomes 1 and false becomes 0,
        // which is what the isCurrentUser=1 filter in getProfile relies on.
        final int _tmp_28;
        _tmp_28 = value.isCurrentUser() ? 1 : 0;
        stmt.bindLong(29, _tmp_28);
      }
    };
  }

  @Override
  public void insertUserProfile(final ProfileEntity profileEntity) {
    // Fails fast when called from inside a suspending transaction, where this blocking method must
    // not run.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction makes it all-or-nothing.
    __db.beginTransaction();
    try {
      // Binds this one entity onto the statement from createQuery and executes it.
      __insertionAdapterOfProfileEntity.insert(profileEntity);
      // Marks the transaction successful only after insert returns; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every exit path, so the transaction is always closed: committed if it was marked
      // successful, rolled back otherwise.
      __db.endTransaction();
    }
  }

  // Looks up the current user's profile. Nothing is queried when this method is called; the SQL
  // runs each time the returned Maybe is subscribed, on the subscribing thread.
  @Override
  public Maybe<ProfileEntity> getProfile() {
    // Matches rows whose isCurrentUser is 1, the value the insert writes for true.
    final String _sql = "select * from ProfileEntity where isCurrentUser=1";
    // The query has no placeholders, hence 0 arguments; the same statement object serves every
    // subscription of the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Exceptions thrown inside call, such as a missing column, reach the subscriber through
    // onError rather than the caller of getProfile.
    return Maybe.fromCallable(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        // Runs the SELECT against __db; the finally block below closes the resulting cursor
        // whatever happens while reading it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name rather than assumed from select *, and a column
          // that is not there throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfile");
          final int _cursorIndexOfRuolo = CursorUtil.getColumnIndexOrThrow(_cursor, "ruolo");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfCognome = CursorUtil.getColumnIndexOrThrow(_cursor, "cognome");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfDataNascita = CursorUtil.getColumnIndexOrThrow(_cursor, "dataNascita");
          final int _cursorIndexOfAltezza = CursorUtil.getColumnIndexOrThrow(_cursor, "altezza");
          final int _cursorIndexOfSesso = CursorUtil.getColumnIndexOrThrow(_cursor, "sesso");
          final int _cursorIndexOfLuogo = CursorUtil.getColumnIndexOrThrow(_cursor, "luogo");
          final int _cursorIndexOfValutazione = CursorUtil.getColumnIndexOrThrow(_cursor, "valutazione");
          final int _cursorIndexOfLivello = CursorUtil.getColumnIndexOrThrow(_cursor, "livello");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfInterestedBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedBrands");
          final int _cursorIndexOfInterestedHobbies = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedHobbies");
          final int _cursorIndexOfInterestedProTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedProTeams");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpvote = CursorUtil.getColumnIndexOrThrow(_cursor, "upvote");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final ProfileEntity _result;
          // Only the first row is read. With no matching row _result stays null, and a null from
          // Maybe.fromCallable completes the Maybe empty instead of emitting; if several rows are
          // flagged as current user, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Each nullable column is tested with isNull before reading, mirroring the null
            // branches in bind, so a stored NULL comes back as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpRuolo;
            if (_cursor.isNull(_cursorIndexOfRuolo)) {
              _tmpRuolo = null;
            } else {
              _tmpRuolo = _cursor.getString(_cursorIndexOfRuolo);
            }
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpCognome;
            if (_cursor.isNull(_cursorIndexOfCognome)) {
              _tmpCognome = null;
            } else {
              _tmpCognome = _cursor.getString(_cursorIndexOfCognome);
            }
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            final String _tmpDataNascita;
            if (_cursor.isNull(_cursorIndexOfDataNascita)) {
              _tmpDataNascita = null;
            } else {
              _tmpDataNascita = _cursor.getString(_cursorIndexOfDataNascita);
            }
            final String _tmpAltezza;
            if (_cursor.isNull(_cursorIndexOfAltezza)) {
              _tmpAltezza = null;
            } else {
              _tmpAltezza = _cursor.getString(_cursorIndexOfAltezza);
            }
            final String _tmpSesso;
            if (_cursor.isNull(_cursorIndexOfSesso)) {
              _tmpSesso = null;
            } else {
              _tmpSesso = _cursor.getString(_cursorIndexOfSesso);
            }
            final String _tmpLuogo;
            if (_cursor.isNull(_cursorIndexOfLuogo)) {
              _tmpLuogo = null;
            } else {
              _tmpLuogo = _cursor.getString(_cursorIndexOfLuogo);
            }
            final String _tmpValutazione;
            if (_cursor.isNull(_cursorIndexOfValutazione)) {
              _tmpValutazione = null;
            } else {
              _tmpValutazione = _cursor.getString(_cursorIndexOfValutazione);
            }
            // livello is read back as a nullable Integer, so a stored NULL stays null instead of
            // becoming a number.
            final Integer _tmpLivello;
            if (_cursor.isNull(_cursorIndexOfLivello)) {
              _tmpLivello = null;
            } else {
              _tmpLivello = _cursor.getInt(_cursorIndexOfLivello);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpInterestedBrands;
            if (_cursor.isNull(_cursorIndexOfInterestedBrands)) {
              _tmpInterestedBrands = null;
            } else {
              _tmpInterestedBrands = _cursor.getString(_cursorIndexOfInterestedBrands);
            }
            final String _tmpInterestedHobbies;
            if (_cursor.isNull(_cursorIndexOfInterestedHobbies)) {
              _tmpInterestedHobbies = null;
            } else {
              _tmpInterestedHobbies = _cursor.getString(_cursorIndexOfInterestedHobbies);
            }
            final String _tmpInterestedProTeams;
            if (_cursor.isNull(_cursorIndexOfInterestedProTeams)) {
              _tmpInterestedProTeams = null;
            } else {
              _tmpInterestedProTeams = _cursor.getString(_cursorIndexOfInterestedProTeams);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // upvote and experience are read with getInt and no isNull check, matching the
            // primitive ints that bind always writes.
            final int _tmpUpvote;
            _tmpUpvote = _cursor.getInt(_cursorIndexOfUpvote);
            final int _tmpExperience;
            _tmpExperience = _cursor.getInt(_cursorIndexOfExperience);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTeam;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
            }
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Any non-zero integer in isCurrentUser reads back as true, while bind only ever
            // writes 1 or 0.
            final boolean _tmpIsCurrentUser;
            final int _tmpIsCurrentUser_1;
            _tmpIsCurrentUser_1 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmpIsCurrentUser_1 != 0;
            // Arguments follow the ProfileEntity constructor order, which matches the INSERT
            // column order; for example, _tmpLivello is the 11th argument just as livello is the
            // 11th column.
            _result = new ProfileEntity(_tmpId,_tmpRuolo,_tmpNome,_tmpCognome,_tmpEta,_tmpDataNascita,_tmpAltezza,_tmpSesso,_tmpLuogo,_tmpValutazione,_tmpLivello,_tmpImage,_tmpInterestedBrands,_tmpInterestedHobbies,_tmpInterestedProTeams,_tmpType,_tmpUpvote,_tmpExperience,_tmpNumber,_tmpAddress,_tmpTeam,_tmpLat,_tmpLng,_tmpPlaceId,_tmpCountry,_tmpRegion,_tmpCity,_tmpUpdatedAt,_tmpIsCurrentUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is finalized, because the Maybe
      // can be subscribed again and each subscription reuses _statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a profile by idProfile regardless of isCurrentUser, so passing the current user's id
  // returns that row too. The id is bound when this method is called, not at subscription.
  @Override
  public Maybe<ProfileEntity> getOtherProfile(final String id) {
    final String _sql = "select * from ProfileEntity where idProfile=?";
    // One placeholder, hence the argument count of 1 and _argIndex starting at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and idProfile=NULL is never true in SQL, so the Maybe then
    // completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lazily evaluated like getProfile; the id already bound into _statement is captured and used
    // by every subscription.
    return Maybe.fromCallable(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        // Each subscription re-executes the query with the bound id and sees the table as it is at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column-to-field mapping in this callable is identical to the one in getProfile; a
          // schema change must keep both in step with bind and the INSERT column list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idProfile");
          final int _cursorIndexOfRuolo = CursorUtil.getColumnIndexOrThrow(_cursor, "ruolo");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfCognome = CursorUtil.getColumnIndexOrThrow(_cursor, "cognome");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfDataNascita = CursorUtil.getColumnIndexOrThrow(_cursor, "dataNascita");
          final int _cursorIndexOfAltezza = CursorUtil.getColumnIndexOrThrow(_cursor, "altezza");
          final int _cursorIndexOfSesso = CursorUtil.getColumnIndexOrThrow(_cursor, "sesso");
          final int _cursorIndexOfLuogo = CursorUtil.getColumnIndexOrThrow(_cursor, "luogo");
          final int _cursorIndexOfValutazione = CursorUtil.getColumnIndexOrThrow(_cursor, "valutazione");
          final int _cursorIndexOfLivello = CursorUtil.getColumnIndexOrThrow(_cursor, "livello");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfInterestedBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedBrands");
          final int _cursorIndexOfInterestedHobbies = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedHobbies");
          final int _cursorIndexOfInterestedProTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedProTeams");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpvote = CursorUtil.getColumnIndexOrThrow(_cursor, "upvote");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final ProfileEntity _result;
          // idProfile is matched with =, so only the first matching row is used if several share
          // the id, and no match means an empty Maybe.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpRuolo;
            if (_cursor.isNull(_cursorIndexOfRuolo)) {
              _tmpRuolo = null;
            } else {
              _tmpRuolo = _cursor.getString(_cursorIndexOfRuolo);
            }
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpCognome;
            if (_cursor.isNull(_cursorIndexOfCognome)) {
              _tmpCognome = null;
            } else {
              _tmpCognome = _cursor.getString(_cursorIndexOfCognome);
            }
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            final String _tmpDataNascita;
            if (_cursor.isNull(_cursorIndexOfDataNascita)) {
              _tmpDataNascita = null;
            } else {
              _tmpDataNascita = _cursor.getString(_cursorIndexOfDataNascita);
            }
            final String _tmpAltezza;
            if (_cursor.isNull(_cursorIndexOfAltezza)) {
              _tmpAltezza = null;
            } else {
              _tmpAltezza = _cursor.getString(_cursorIndexOfAltezza);
            }
            final String _tmpSesso;
            if (_cursor.isNull(_cursorIndexOfSesso)) {
              _tmpSesso = null;
            } else {
              _tmpSesso = _cursor.getString(_cursorIndexOfSesso);
            }
            final String _tmpLuogo;
            if (_cursor.isNull(_cursorIndexOfLuogo)) {
              _tmpLuogo = null;
            } else {
              _tmpLuogo = _cursor.getString(_cursorIndexOfLuogo);
            }
            final String _tmpValutazione;
            if (_cursor.isNull(_cursorIndexOfValutazione)) {
              _tmpValutazione = null;
            } else {
              _tmpValutazione = _cursor.getString(_cursorIndexOfValutazione);
            }
            final Integer _tmpLivello;
            if (_cursor.isNull(_cursorIndexOfLivello)) {
              _tmpLivello = null;
            } else {
              _tmpLivello = _cursor.getInt(_cursorIndexOfLivello);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpInterestedBrands;
            if (_cursor.isNull(_cursorIndexOfInterestedBrands)) {
              _tmpInterestedBrands = null;
            } else {
              _tmpInterestedBrands = _cursor.getString(_cursorIndexOfInterestedBrands);
            }
            final String _tmpInterestedHobbies;
            if (_cursor.isNull(_cursorIndexOfInterestedHobbies)) {
              _tmpInterestedHobbies = null;
            } else {
              _tmpInterestedHobbies = _cursor.getString(_cursorIndexOfInterestedHobbies);
            }
            final String _tmpInterestedProTeams;
            if (_cursor.isNull(_cursorIndexOfInterestedProTeams)) {
              _tmpInterestedProTeams = null;
            } else {
              _tmpInterestedProTeams = _cursor.getString(_cursorIndexOfInterestedProTeams);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // upvote and experience again have no null branch, so the returned ProfileEntity
            // always carries ints for them.
            final int _tmpUpvote;
            _tmpUpvote = _cursor.getInt(_cursorIndexOfUpvote);
            final int _tmpExperience;
            _tmpExperience = _cursor.getInt(_cursorIndexOfExperience);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTeam;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
            }
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // isCurrentUser is kept as stored, so a profile fetched by id can still report itself
            // as the current user's.
            final boolean _tmpIsCurrentUser;
            final int _tmpIsCurrentUser_1;
            _tmpIsCurrentUser_1 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmpIsCurrentUser_1 != 0;
            // Builds the entity from the 29 values in the same order as the INSERT column list.
            _result = new ProfileEntity(_tmpId,_tmpRuolo,_tmpNome,_tmpCognome,_tmpEta,_tmpDataNascita,_tmpAltezza,_tmpSesso,_tmpLuogo,_tmpValutazione,_tmpLivello,_tmpImage,_tmpInterestedBrands,_tmpInterestedHobbies,_tmpInterestedProTeams,_tmpType,_tmpUpvote,_tmpExperience,_tmpNumber,_tmpAddress,_tmpTeam,_tmpLat,_tmpLng,_tmpPlaceId,_tmpCountry,_tmpRegion,_tmpCity,_tmpUpdatedAt,_tmpIsCurrentUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed read does not leave it open.
          _cursor.close();
        }
      }

      // Releases the shared statement only on finalization, because the Maybe may still be
      // resubscribed before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, meaning ProfileEntity needs no type converters: every column maps
  // directly to a String, an int, an Integer or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
