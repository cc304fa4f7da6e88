/*
 * Stores and reads back per-person household and health records, held as FamilyMemberDetails
 * objects, in one SQLite table through Room. The constructor builds three statement adapters over
 * the shared RoomDatabase: an insert, a delete keyed on id, and a full-row update keyed on id.
 * insert, delete and update each run their adapter inside a transaction that commits only when the
 * adapter returns without throwing. getAll runs a plain SELECT over the whole table and copies 28
 * named columns of each row into a fresh entity through its setters. The writers and the reader
 * must keep the same column-to-property pairing, or data lands in the wrong field.
 */
package com.app.gmcapp.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FamilyMemberDao by pairing fixed SQL text with binding code. The public methods only
 * add transaction handling around the adapters, or cursor reading in getAll.
 */
public final class FamilyMemberDao_Impl implements FamilyMemberDao {
  /**
   * Database handle shared by the three adapters and by every public method; all writes and the
   * query go through it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into one INSERT; the placeholder order in its SQL defines the bind positions
   * used in its bind method.
   */
  private final EntityInsertionAdapter<FamilyMemberDetails> __insertionAdapterOfFamilyMemberDetails;

  /**
   * Deletes a row using only the entity's id; no other field is consulted.
   */
  private final EntityDeletionOrUpdateAdapter<FamilyMemberDetails> __deletionAdapterOfFamilyMemberDetails;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<FamilyMemberDetails> __updateAdapterOfFamilyMemberDetails;

  public FamilyMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilyMemberDetails = new EntityInsertionAdapter<FamilyMemberDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. A new entity left at id 0 therefore writes
        // NULL to the id column, which SQLite replaces with a fresh key when id is an integer
        // primary key. OR ABORT makes a constraint conflict, such as an existing id, throw and
        // undo this statement.
        return "INSERT OR ABORT INTO `FamilyMemberDetails`(`id`,`date`,`zone`,`team`,`teamMember`,`sectorNo`,`plotNo`,`address`,`totalFamilyMember`,`name`,`mobileNumber`,`age`,`sex`,`isTenet`,`fever`,`feverFromDate`,`cold`,`coldFromDate`,`cough`,`coughFromDate`,`breathingDifficulties`,`breathingDifficultiesFromDate`,`hyperTension`,`diabetes`,`pregnantLady`,`pregnancyMonth`,`heartProblem`,`asthma`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyMemberDetails value) {
        // Position 1 is the id placeholder inside nullif. Positions 2 to 28 follow the column list
        // in createQuery left to right, so reordering either side without the other shifts every
        // value into a neighbouring column.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL when absent. Passing null to bindString would
        // throw, so the null branch is required.
        if (value.getStrDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStrDate());
        }
        if (value.getStrZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrZone());
        }
        if (value.getStrTeam() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStrTeam());
        }
        if (value.getStrTeamMember() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrTeamMember());
        }
        // The property named for sector number or village name is written to the column named
        // sectorNo, and getAll reads it back from that same column.
        if (value.getStrSectorNoVillageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrSectorNoVillageName());
        }
        if (value.getStrPlotNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrPlotNo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        // The family-member count is a String here and is stored as text, like age, pregnancy
        // month and the other fields; no numeric conversion happens on the way in.
        if (value.getTotalFamilyMember() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalFamilyMember());
        }
        if (value.getStrName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStrName());
        }
        if (value.getStrMobileNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStrMobileNumber());
        }
        if (value.getStrAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStrAge());
        }
        if (value.getStrSex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStrSex());
        }
        if (value.getIsTenet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsTenet());
        }
        if (value.getFever() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFever());
        }
        if (value.getFeverFromDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFeverFromDate());
        }
        if (value.getCold() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCold());
        }
        if (value.getColdFromDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getColdFromDate());
        }
        if (value.getCough() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCough());
        }
        if (value.getCoughFromDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCoughFromDate());
        }
        if (value.getBreathingDifficulties() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBreathingDifficulties());
        }
        if (value.getBreathingDifficultiesFromDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBreathingDifficultiesFromDate());
        }
        if (value.getHyperTension() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHyperTension());
        }
        if (value.getDiabetes() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiabetes());
        }
        if (value.getPregnantLady() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPregnantLady());
        }
        if (value.getPregnancyMonth() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPregnancyMonth());
        }
        if (value.getHeartProblem() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHeartProblem());
        }
        if (value.getAsthma() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAsthma());
        }
      }
    };
    // Adapter for delete: one placeholder, filled from the entity's id.
    this.__deletionAdapterOfFamilyMemberDetails = new EntityDeletionOrUpdateAdapter<FamilyMemberDetails>(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `FamilyMemberDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyMemberDetails value) {
        // Only the key is bound. An entity that was never inserted, and still has the default id,
        // matches no row unless a row with that id exists.
        stmt.bindLong(1, value.getId());
      }
    };
    // Adapter for update: 28 SET placeholders plus one WHERE placeholder, 29 binds in all.
    this.__updateAdapterOfFamilyMemberDetails = new EntityDeletionOrUpdateAdapter<FamilyMemberDetails>(__db) {
      @Override
      public String createQuery() {
        // The id is both assigned and matched, so the row keeps its key. A missing id updates zero
        // rows without an error, and OR ABORT undoes the statement on a constraint conflict.
        return "UPDATE OR ABORT `FamilyMemberDetails` SET `id` = ?,`date` = ?,`zone` = ?,`team` = ?,`teamMember` = ?,`sectorNo` = ?,`plotNo` = ?,`address` = ?,`totalFamilyMember` = ?,`name` = ?,`mobileNumber` = ?,`age` = ?,`sex` = ?,`isTenet` = ?,`fever` = ?,`feverFromDate` = ?,`cold` = ?,`coldFromDate` = ?,`cough` = ?,`coughFromDate` = ?,`breathingDifficulties` = ?,`breathingDifficultiesFromDate` = ?,`hyperTension` = ?,`diabetes` = ?,`pregnantLady` = ?,`pregnancyMonth` = ?,`heartProblem` = ?,`asthma` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyMemberDetails value) {
        // Positions 1 to 28 mirror the insert binding exactly. Here position 1 is the plain id
        // with no nullif, so an id of 0 is written and matched as 0.
        stmt.bindLong(1, value.getId());
        if (value.getStrDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStrDate());
        }
        if (value.getStrZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrZone());
        }
        if (value.getStrTeam() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStrTeam());
        }
        if (value.getStrTeamMember() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrTeamMember());
        }
        if (value.getStrSectorNoVillageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrSectorNoVillageName());
        }
        if (value.getStrPlotNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrPlotNo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getTotalFamilyMember() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalFamilyMember());
        }
        if (value.getStrName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStrName());
        }
        if (value.getStrMobileNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStrMobileNumber());
        }
        if (value.getStrAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStrAge());
        }
        if (value.getStrSex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStrSex());
        }
        if (value.getIsTenet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsTenet());
        }
        if (value.getFever() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFever());
        }
        if (value.getFeverFromDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFeverFromDate());
        }
        if (value.getCold() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCold());
        }
        if (value.getColdFromDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getColdFromDate());
        }
        if (value.getCough() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCough());
        }
        if (value.getCoughFromDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCoughFromDate());
        }
        if (value.getBreathingDifficulties() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBreathingDifficulties());
        }
        if (value.getBreathingDifficultiesFromDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBreathingDifficultiesFromDate());
        }
        if (value.getHyperTension() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHyperTension());
        }
        if (value.getDiabetes() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiabetes());
        }
        if (value.getPregnantLady() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPregnantLady());
        }
        if (value.getPregnancyMonth() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPregnancyMonth());
        }
        if (value.getHeartProblem() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHeartProblem());
        }
        if (value.getAsthma() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAsthma());
        }
        // Position 29 fills the WHERE clause. For an entity with id 7, both position 1 and
        // position 29 receive 7, so exactly the row with id 7 is rewritten.
        stmt.bindLong(29, value.getId());
      }
    };
  }

  @Override
  public void insert(final FamilyMemberDetails familyMemberDetails) {
    // Starting the transaction before the try means endTransaction in the finally block always
    // pairs with a begin that succeeded.
    __db.beginTransaction();
    try {
      // If this throws, for example on an id conflict under OR ABORT, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      __insertionAdapterOfFamilyMemberDetails.insert(familyMemberDetails);
      // Must come after the write: marking success first would commit even when the write failed.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the success flag was set, otherwise rolls back; running in finally keeps the
      // transaction from being left open on an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FamilyMemberDetails familyMemberDetails) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE. The count of affected rows is not passed
      // back to the caller.
      __deletionAdapterOfFamilyMemberDetails.handle(familyMemberDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FamilyMemberDetails familyMemberDetails) {
    __db.beginTransaction();
    try {
      // Same commit-or-rollback pattern as insert. An update that matches no row still commits,
      // since it changes nothing and throws nothing.
      __updateAdapterOfFamilyMemberDetails.handle(familyMemberDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FamilyMemberDetails> getAll() {
    // Unfiltered and unordered query; rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM FamilyMemberDetails";
    // Declares zero bind arguments, matching the query's lack of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any explicit transaction; the cursor must be closed in the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // table makes this throw IllegalArgumentException before any rows are read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStrDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfStrZone = _cursor.getColumnIndexOrThrow("zone");
      final int _cursorIndexOfStrTeam = _cursor.getColumnIndexOrThrow("team");
      final int _cursorIndexOfStrTeamMember = _cursor.getColumnIndexOrThrow("teamMember");
      // The sectorNo column feeds the sector-number-or-village-name setter, the reverse of the
      // pairing used in the bind methods.
      final int _cursorIndexOfStrSectorNoVillageName = _cursor.getColumnIndexOrThrow("sectorNo");
      final int _cursorIndexOfStrPlotNo = _cursor.getColumnIndexOrThrow("plotNo");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfTotalFamilyMember = _cursor.getColumnIndexOrThrow("totalFamilyMember");
      final int _cursorIndexOfStrName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStrMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfStrAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfStrSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfIsTenet = _cursor.getColumnIndexOrThrow("isTenet");
      final int _cursorIndexOfFever = _cursor.getColumnIndexOrThrow("fever");
      final int _cursorIndexOfFeverFromDate = _cursor.getColumnIndexOrThrow("feverFromDate");
      final int _cursorIndexOfCold = _cursor.getColumnIndexOrThrow("cold");
      final int _cursorIndexOfColdFromDate = _cursor.getColumnIndexOrThrow("coldFromDate");
      final int _cursorIndexOfCough = _cursor.getColumnIndexOrThrow("cough");
      final int _cursorIndexOfCoughFromDate = _cursor.getColumnIndexOrThrow("coughFromDate");
      final int _cursorIndexOfBreathingDifficulties = _cursor.getColumnIndexOrThrow("breathingDifficulties");
      final int _cursorIndexOfBreathingDifficultiesFromDate = _cursor.getColumnIndexOrThrow("breathingDifficultiesFromDate");
      final int _cursorIndexOfHyperTension = _cursor.getColumnIndexOrThrow("hyperTension");
      final int _cursorIndexOfDiabetes = _cursor.getColumnIndexOrThrow("diabetes");
      final int _cursorIndexOfPregnantLady = _cursor.getColumnIndexOrThrow("pregnantLady");
      final int _cursorIndexOfPregnancyMonth = _cursor.getColumnIndexOrThrow("pregnancyMonth");
      final int _cursorIndexOfHeartProblem = _cursor.getColumnIndexOrThrow("heartProblem");
      final int _cursorIndexOfAsthma = _cursor.getColumnIndexOrThrow("asthma");
      // The list is pre-sized to the row count; an empty table yields an empty list rather than
      // null.
      final List<FamilyMemberDetails> _result = new ArrayList<FamilyMemberDetails>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // after the last row.
      while(_cursor.moveToNext()) {
        // A new entity per row keeps list items independent of each other.
        final FamilyMemberDetails _item = new FamilyMemberDetails();
        // The id is read with getInt while the adapters bind it with bindLong.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // The remaining 27 columns are read as Strings in the same order as the index lookups.
        _item.setStrDate(_cursor.getString(_cursorIndexOfStrDate));
        _item.setStrZone(_cursor.getString(_cursorIndexOfStrZone));
        _item.setStrTeam(_cursor.getString(_cursorIndexOfStrTeam));
        _item.setStrTeamMember(_cursor.getString(_cursorIndexOfStrTeamMember));
        _item.setStrSectorNoVillageName(_cursor.getString(_cursorIndexOfStrSectorNoVillageName));
        _item.setStrPlotNo(_cursor.getString(_cursorIndexOfStrPlotNo));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setTotalFamilyMember(_cursor.getString(_cursorIndexOfTotalFamilyMember));
        _item.setStrName(_cursor.getString(_cursorIndexOfStrName));
        _item.setStrMobileNumber(_cursor.getString(_cursorIndexOfStrMobileNumber));
        _item.setStrAge(_cursor.getString(_cursorIndexOfStrAge));
        _item.setStrSex(_cursor.getString(_cursorIndexOfStrSex));
        _item.setIsTenet(_cursor.getString(_cursorIndexOfIsTenet));
        _item.setFever(_cursor.getString(_cursorIndexOfFever));
        _item.setFeverFromDate(_cursor.getString(_cursorIndexOfFeverFromDate));
        _item.setCold(_cursor.getString(_cursorIndexOfCold));
        _item.setColdFromDate(_cursor.getString(_cursorIndexOfColdFromDate));
        _item.setCough(_cursor.getString(_cursorIndexOfCough));
        _item.setCoughFromDate(_cursor.getString(_cursorIndexOfCoughFromDate));
        _item.setBreathingDifficulties(_cursor.getString(_cursorIndexOfBreathingDifficulties));
        _item.setBreathingDifficultiesFromDate(_cursor.getString(_cursorIndexOfBreathingDifficultiesFromDate));
        _item.setHyperTension(_cursor.getString(_cursorIndexOfHyperTension));
        _item.setDiabetes(_cursor.getString(_cursorIndexOfDiabetes));
        _item.setPregnantLady(_cursor.getString(_cursorIndexOfPregnantLady));
        _item.setPregnancyMonth(_cursor.getString(_cursorIndexOfPregnancyMonth));
        _item.setHeartProblem(_cursor.getString(_cursorIndexOfHeartProblem));
        _item.setAsthma(_cursor.getString(_cursorIndexOfAsthma));
        _result.add(_item);
      }
      // The list holds one entity per row in cursor order.
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is always released even if a
      // column lookup throws.
      _cursor.close();
      // Returns the query object to Room's pool after the cursor is closed; it must not be used
      // again after this call.
      _statement.release();
    }
  }
}
