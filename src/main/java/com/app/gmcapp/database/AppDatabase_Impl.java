/*
 * Room database implementation that opens a version 1 SQLite schema holding one table,
 * FamilyMemberDetails, and hands out its DAO. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops and checks that table. On open, Room compares the identity hash stored in
 * the database with the one given here. The invalidation tracker watches the same table,
 * clearAllTables empties it away from the main thread, and familyMemberDao lazily builds one
 * shared FamilyMemberDao_Impl per database instance.
 */
package com.app.gmcapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Marked volatile so that a DAO assigned under the lock in familyMemberDao is seen by other
  // threads on the unlocked first check.
  private volatile FamilyMemberDao _familyMemberDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two strings after the delegate are the
    // current and legacy identity hashes that RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All columns except id are nullable TEXT, so numbers, dates and yes/no fields are all
        // held as strings. id is an autoincrement integer key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FamilyMemberDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `zone` TEXT, `team` TEXT, `teamMember` TEXT, `sectorNo` TEXT, `plotNo` TEXT, `address` TEXT, `totalFamilyMember` TEXT, `name` TEXT, `mobileNumber` TEXT, `age` TEXT, `sex` TEXT, `isTenet` TEXT, `fever` TEXT, `feverFromDate` TEXT, `cold` TEXT, `coldFromDate` TEXT, `cough` TEXT, `coughFromDate` TEXT, `breathingDifficulties` TEXT, `breathingDifficultiesFromDate` TEXT, `hyperTension` TEXT, `diabetes` TEXT, `pregnantLady` TEXT, `pregnancyMonth` TEXT, `heartProblem` TEXT, `asthma` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into room_master_table so that later opens can tell whether the
        // stored schema matches this one. INSERT OR REPLACE keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"66833837d6355339008af6092a3018d0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `FamilyMemberDetails`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the schema this code expects, sized for its 28 columns. Each Column takes a name,
        // a type, a not-null flag and a primary key position, where 0 means the column is not part
        // of the key. Only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsFamilyMemberDetails = new HashMap<String, TableInfo.Column>(28);
        _columnsFamilyMemberDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFamilyMemberDetails.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("team", new TableInfo.Column("team", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("teamMember", new TableInfo.Column("teamMember", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("sectorNo", new TableInfo.Column("sectorNo", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("plotNo", new TableInfo.Column("plotNo", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("totalFamilyMember", new TableInfo.Column("totalFamilyMember", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("age", new TableInfo.Column("age", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("sex", new TableInfo.Column("sex", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("isTenet", new TableInfo.Column("isTenet", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("fever", new TableInfo.Column("fever", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("feverFromDate", new TableInfo.Column("feverFromDate", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("cold", new TableInfo.Column("cold", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("coldFromDate", new TableInfo.Column("coldFromDate", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("cough", new TableInfo.Column("cough", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("coughFromDate", new TableInfo.Column("coughFromDate", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("breathingDifficulties", new TableInfo.Column("breathingDifficulties", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("breathingDifficultiesFromDate", new TableInfo.Column("breathingDifficultiesFromDate", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("hyperTension", new TableInfo.Column("hyperTension", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("diabetes", new TableInfo.Column("diabetes", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("pregnantLady", new TableInfo.Column("pregnantLady", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("pregnancyMonth", new TableInfo.Column("pregnancyMonth", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("heartProblem", new TableInfo.Column("heartProblem", "TEXT", false, 0));
        _columnsFamilyMemberDetails.put("asthma", new TableInfo.Column("asthma", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyMemberDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyMemberDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyMemberDetails = new TableInfo("FamilyMemberDetails", _columnsFamilyMemberDetails, _foreignKeysFamilyMemberDetails, _indicesFamilyMemberDetails);
        // Reads the live table definition and compares it with the expected one. Any mismatch in
        // columns, types, nullability or keys throws, which stops the app from using a table that
        // a migration left in another shape.
        final TableInfo _existingFamilyMemberDetails = TableInfo.read(_db, "FamilyMemberDetails");
        if (! _infoFamilyMemberDetails.equals(_existingFamilyMemberDetails)) {
          throw new IllegalStateException("Migration didn't properly handle FamilyMemberDetails(com.app.gmcapp.model.responsemodel.FamilyMemberDetails).\n"
                  + " Expected:\n" + _infoFamilyMemberDetails + "\n"
                  + " Found:\n" + _existingFamilyMemberDetails);
        }
      }
    }, "66833837d6355339008af6092a3018d0", "360844f7a7189e45b05d66cec092bb05");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only FamilyMemberDetails is tracked, so observers are notified only of changes to that
    // table.
    return new InvalidationTracker(this, "FamilyMemberDetails");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete, checkpoint and VACUUM below all do disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FamilyMemberDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed. VACUUM then runs only outside a
      // transaction, because SQLite does not allow VACUUM inside one. If a caller's outer
      // transaction is still open, the file is not compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FamilyMemberDao familyMemberDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each creating a DAO.
    if (_familyMemberDao != null) {
      return _familyMemberDao;
    } else {
      synchronized(this) {
        if(_familyMemberDao == null) {
          _familyMemberDao = new FamilyMemberDao_Impl(this);
        }
        return _familyMemberDao;
      }
    }
  }
}
