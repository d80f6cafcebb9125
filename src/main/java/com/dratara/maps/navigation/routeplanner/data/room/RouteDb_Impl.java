/*
 * Room database implementation that owns the SQLite schema for routes, their places and each
 * place's steps, chained by cascading foreign keys. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and validates the three tables and turns foreign keys on at every
 * open, and the configured factory builds the real helper from it. The delegate shares mCallbacks
 * and mDatabase with the RoomDatabase base. clearAllTables empties everything in one transaction,
 * and each DAO getter builds its DAO once and then keeps returning that instance.
 */
package com.dratara.maps.navigation.routeplanner.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.routedb.dao.PlacesTblDaoImpl;
import app.routedb.dao.RouteTblDaoImpl;
import app.routedb.dao.StepsTblDao_Impl;

import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDb_Impl extends RouteDb {
  // Holds the lazily built DAO; volatile so a thread that sees it non-null outside the lock also
  // sees it fully constructed.
  public volatile RouteTblDao _routeTblDao;

  public volatile PlacesTblDao _placesTblDao;

  public volatile StepsTblDao _stepsTblDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 5 goes to the delegate; the first string passed after the delegate must equal
    // the identity hash that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // routeId is the text primary key that PlacesTbl rows point to; it is NOT NULL while the
        // other route columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteTbl` (`routeId` TEXT NOT NULL, `routeTime` TEXT, `routeName` TEXT, `routeDistance` REAL, PRIMARY KEY(`routeId`))");
        // Each place belongs to a route through routeId: ON DELETE CASCADE removes a route's
        // places with it and ON UPDATE CASCADE carries a changed routeId into them. AUTOINCREMENT
        // keeps placeId rising and never reuses the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlacesTbl` (`placeId` INTEGER PRIMARY KEY AUTOINCREMENT, `routeId` TEXT, `placeLat` REAL, `placeLng` REAL, `placeType` INTEGER, `stopIcon` INTEGER, `placeName` TEXT, `placeAddress` TEXT, `stopStayTime` INTEGER NOT NULL, `stopDuration` TEXT, `isASAP` INTEGER NOT NULL, `stopStatus` INTEGER NOT NULL, `isCompletedStop` INTEGER NOT NULL, `userSelectedArrivalTime` TEXT, `stopNotes` TEXT, `actionDistance` INTEGER, `actionTime` INTEGER, `actionStartLatitude` REAL, `actionStartLongitude` REAL, `actionEndLatitude` REAL, `actionEndLongitude` REAL, FOREIGN KEY(`routeId`) REFERENCES `RouteTbl`(`routeId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexing the foreign-key column lets cascades and lookups by route avoid scanning every
        // place.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PlacesTbl_routeId` ON `PlacesTbl` (`routeId`)");
        // Steps hang off places the same way, so deleting one route removes its places and,
        // through them, all of their steps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepsTbl` (`stepId` INTEGER PRIMARY KEY AUTOINCREMENT, `placeId` INTEGER, `stepLatitude` REAL, `stepLongitude` REAL, FOREIGN KEY(`placeId`) REFERENCES `PlacesTbl`(`placeId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_StepsTbl_placeId` ON `StepsTbl` (`placeId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity hash; this literal has to stay identical to the first
        // hash handed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c1302b461fc8337900cd5e0182ba912')");
      }

      // Drops all three tables, then tells each registered callback that a destructive migration
      // happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RouteTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `PlacesTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `StepsTbl`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards the database-created event to each registered callback, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base-class field before the invalidation tracker and the
        // callbacks use it.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so without this the
        // CASCADE rules above would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after migrations and clears FTS sync triggers; this schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected definition of each table with what TableInfo.read finds in the
      // database, in the order RouteTbl, PlacesTbl, StepsTbl. The first mismatch returns false
      // with both definitions in the message, and the tables after it go unchecked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRouteTbl = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 when not in
        // the key), default value and origin; routeId is key position 1 and not-null.
        _columnsRouteTbl.put("routeId", new TableInfo.Column("routeId", "TEXT", true, 1, null, 1));
        _columnsRouteTbl.put("routeTime", new TableInfo.Column("routeTime", "TEXT", false, 0, null, 1));
        _columnsRouteTbl.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0, null, 1));
        _columnsRouteTbl.put("routeDistance", new TableInfo.Column("routeDistance", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteTbl = new TableInfo("RouteTbl", _columnsRouteTbl, _foreignKeysRouteTbl, _indicesRouteTbl);
        final TableInfo _existingRouteTbl = TableInfo.read(_db, "RouteTbl");
        if (!_infoRouteTbl.equals(_existingRouteTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteTbl(com.dratara.maps.navigation.routeplanner.data.room.entities.RouteTbl).\n"
                  + " Expected:\n" + _infoRouteTbl + "\n"
                  + " Found:\n" + _existingRouteTbl);
        }
        final HashMap<String, TableInfo.Column> _columnsPlacesTbl = new HashMap<String, TableInfo.Column>(21);
        // placeId is key position 1 but not-null false, matching the INTEGER PRIMARY KEY created
        // without NOT NULL; the four not-null columns below mirror the NOT NULL columns in the
        // CREATE statement.
        _columnsPlacesTbl.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 1, null, 1));
        _columnsPlacesTbl.put("routeId", new TableInfo.Column("routeId", "TEXT", false, 0, null, 1));
        _columnsPlacesTbl.put("placeLat", new TableInfo.Column("placeLat", "REAL", false, 0, null, 1));
        _columnsPlacesTbl.put("placeLng", new TableInfo.Column("placeLng", "REAL", false, 0, null, 1));
        _columnsPlacesTbl.put("placeType", new TableInfo.Column("placeType", "INTEGER", false, 0, null, 1));
        _columnsPlacesTbl.put("stopIcon", new TableInfo.Column("stopIcon", "INTEGER", false, 0, null, 1));
        _columnsPlacesTbl.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
        _columnsPlacesTbl.put("placeAddress", new TableInfo.Column("placeAddress", "TEXT", false, 0, null, 1));
        _columnsPlacesTbl.put("stopStayTime", new TableInfo.Column("stopStayTime", "INTEGER", true, 0, null, 1));
        _columnsPlacesTbl.put("stopDuration", new TableInfo.Column("stopDuration", "TEXT", false, 0, null, 1));
        _columnsPlacesTbl.put("isASAP", new TableInfo.Column("isASAP", "INTEGER", true, 0, null, 1));
        _columnsPlacesTbl.put("stopStatus", new TableInfo.Column("stopStatus", "INTEGER", true, 0, null, 1));
        _columnsPlacesTbl.put("isCompletedStop", new TableInfo.Column("isCompletedStop", "INTEGER", true, 0, null, 1));
        _columnsPlacesTbl.put("userSelectedArrivalTime", new TableInfo.Column("userSelectedArrivalTime", "TEXT", false, 0, null, 1));
        _columnsPlacesTbl.put("stopNotes", new TableInfo.Column("stopNotes", "TEXT", false, 0, null, 1));
        _columnsPlacesTbl.put("actionDistance", new TableInfo.Column("actionDistance", "INTEGER", false, 0, null, 1));
        _columnsPlacesTbl.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", false, 0, null, 1));
        _columnsPlacesTbl.put("actionStartLatitude", new TableInfo.Column("actionStartLatitude", "REAL", false, 0, null, 1));
        _columnsPlacesTbl.put("actionStartLongitude", new TableInfo.Column("actionStartLongitude", "REAL", false, 0, null, 1));
        _columnsPlacesTbl.put("actionEndLatitude", new TableInfo.Column("actionEndLatitude", "REAL", false, 0, null, 1));
        _columnsPlacesTbl.put("actionEndLongitude", new TableInfo.Column("actionEndLongitude", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlacesTbl = new HashSet<TableInfo.ForeignKey>(1);
        // Expects routeId to reference RouteTbl.routeId with CASCADE on both update and delete; a
        // table lacking this clause fails validation.
        _foreignKeysPlacesTbl.add(new TableInfo.ForeignKey("RouteTbl", "CASCADE", "CASCADE", Arrays.asList("routeId"), Arrays.asList("routeId")));
        final HashSet<TableInfo.Index> _indicesPlacesTbl = new HashSet<TableInfo.Index>(1);
        _indicesPlacesTbl.add(new TableInfo.Index("index_PlacesTbl_routeId", false, Arrays.asList("routeId")));
        final TableInfo _infoPlacesTbl = new TableInfo("PlacesTbl", _columnsPlacesTbl, _foreignKeysPlacesTbl, _indicesPlacesTbl);
        final TableInfo _existingPlacesTbl = TableInfo.read(_db, "PlacesTbl");
        if (!_infoPlacesTbl.equals(_existingPlacesTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "PlacesTbl(com.dratara.maps.navigation.routeplanner.data.room.entities.PlacesTbl).\n"
                  + " Expected:\n" + _infoPlacesTbl + "\n"
                  + " Found:\n" + _existingPlacesTbl);
        }
        final HashMap<String, TableInfo.Column> _columnsStepsTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsStepsTbl.put("stepId", new TableInfo.Column("stepId", "INTEGER", false, 1, null, 1));
        _columnsStepsTbl.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, 1));
        _columnsStepsTbl.put("stepLatitude", new TableInfo.Column("stepLatitude", "REAL", false, 0, null, 1));
        _columnsStepsTbl.put("stepLongitude", new TableInfo.Column("stepLongitude", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepsTbl = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStepsTbl.add(new TableInfo.ForeignKey("PlacesTbl", "CASCADE", "CASCADE", Arrays.asList("placeId"), Arrays.asList("placeId")));
        final HashSet<TableInfo.Index> _indicesStepsTbl = new HashSet<TableInfo.Index>(1);
        _indicesStepsTbl.add(new TableInfo.Index("index_StepsTbl_placeId", false, Arrays.asList("placeId")));
        final TableInfo _infoStepsTbl = new TableInfo("StepsTbl", _columnsStepsTbl, _foreignKeysStepsTbl, _indicesStepsTbl);
        final TableInfo _existingStepsTbl = TableInfo.read(_db, "StepsTbl");
        if (!_infoStepsTbl.equals(_existingStepsTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "StepsTbl(com.dratara.maps.navigation.routeplanner.data.room.entities.StepsTbl).\n"
                  + " Expected:\n" + _infoStepsTbl + "\n"
                  + " Found:\n" + _existingStepsTbl);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c1302b461fc8337900cd5e0182ba912", "346c6cfb2c3f7e0ca717e0d619359b2c");
    // The open callback travels inside the helper configuration together with the configured
    // database name, and the factory from config builds the helper that Room opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty and only the three real tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RouteTbl","PlacesTbl","StepsTbl");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferred, so the order of the deletes does not trip the cascading keys.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Parents go first; the cascades may already have emptied the child tables, but the later
      // deletes still remove child rows whose key is null and so were never cascaded.
      _db.execSQL("DELETE FROM `RouteTbl`");
      _db.execSQL("DELETE FROM `PlacesTbl`");
      _db.execSQL("DELETE FROM `StepsTbl`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends whether or not it committed; the checkpoint
      // copies the write-ahead log back into the main file, and closing the cursor releases it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlacesTblDao placesTblDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // under the lock stops two threads from both building a PlacesTblDaoImpl.
    if (_placesTblDao != null) {
      return _placesTblDao;
    } else {
      synchronized(this) {
        if(_placesTblDao == null) {
          _placesTblDao = new PlacesTblDaoImpl(this);
        }
        return _placesTblDao;
      }
    }
  }

  @Override
  public RouteTblDao routeTblDao() {
    // Same lazy single-instance pattern as placesTblDao.
    if (_routeTblDao != null) {
      return _routeTblDao;
    } else {
      synchronized(this) {
        if(_routeTblDao == null) {
          _routeTblDao = new RouteTblDaoImpl(this);
        }
        return _routeTblDao;
      }
    }
  }

  @Override
  public StepsTblDao stepsTblDao() {
    // Same pattern again; all three getters lock on this database object, so they share one
    // monitor.
    if (_stepsTblDao != null) {
      return _stepsTblDao;
    } else {
      synchronized(this) {
        if(_stepsTblDao == null) {
          _stepsTblDao = new StepsTblDao_Impl(this);
        }
        return _stepsTblDao;
      }
    }
  }
}
