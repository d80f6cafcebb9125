/*
 * Stores and reads PlacesTbl rows through Room on the RoomDatabase passed to the constructor. The
 * constructor builds four reusable statement holders: an insert-or-replace adapter, a
 * delete-by-placeId adapter, a delete-all statement and a delete-by-routeId statement. The write
 * methods borrow one of them, run it inside a database transaction and release it. The two read
 * methods run a SELECT and look up each column's index by name once. They then copy every cursor
 * row into a new PlacesTbl, turning SQL NULL into Java null for boxed fields and stored 0/1
 * integers into booleans. Every method runs its SQL on the calling thread.
 */
package app.routedb.dao;

import android.database.Cursor;

import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.entities.PlacesTbl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlacesTblDao for a single RoomDatabase; the statement holders created in the
 * constructor are shared by every call made on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlacesTblDaoImpl implements PlacesTblDao {
  // Database that every query and transaction in this class runs against; it is also handed to
  // each adapter and shared statement so they compile against the same database.
  public final RoomDatabase __db;

  // Writes one PlacesTbl with INSERT OR REPLACE; used by insert.
  public final EntityInsertionAdapter<PlacesTbl> __insertionAdapterOfPlacesTbl;

  // Deletes one PlacesTbl row matched only by placeId; used by deleteRoute.
  public final EntityDeletionOrUpdateAdapter<PlacesTbl> __deletionAdapterOfPlacesTbl;

  // Reusable compiled statement that empties PlacesTbl; deleteAllRoutes borrows it with acquire
  // and returns it with release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutes;

  // Reusable statement that deletes every place of one routeId; its single parameter is rebound on
  // each deleteRouteById call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteRouteById;

  public PlacesTblDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters and statements are created here but compiled lazily by Room, so building the
    // DAO does not touch the database.
    this.__insertionAdapterOfPlacesTbl = new EntityInsertionAdapter<PlacesTbl>(__db) {
      @Override
      public String createQuery() {
        // Under SQLite's OR REPLACE, a new row that clashes with an existing row on a primary-key
        // or unique constraint deletes that row first, so writing a place whose key already exists
        // overwrites it instead of failing. The 21 columns listed here must stay in the same order
        // as the bind indexes below, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `PlacesTbl` (`placeId`,`routeId`,`placeLat`,`placeLng`,`placeType`,`stopIcon`,`placeName`,`placeAddress`,`stopStayTime`,`stopDuration`,`isASAP`,`stopStatus`,`isCompletedStop`,`userSelectedArrivalTime`,`stopNotes`,`actionDistance`,`actionTime`,`actionStartLatitude`,`actionStartLongitude`,`actionEndLatitude`,`actionEndLongitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlacesTbl value) {
        // Each nullable field binds SQL NULL when absent, otherwise its typed value at the 1-based
        // placeholder that matches the column's position in the INSERT list; for example placeId
        // goes to index 1 and actionEndLongitude to index 21.
        if (value.getPlaceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getPlaceId());
        }
        if (value.getRouteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRouteId());
        }
        if (value.getPlaceLat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getPlaceLat());
        }
        if (value.getPlaceLng() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getPlaceLng());
        }
        if (value.getPlaceType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getPlaceType());
        }
        if (value.getStopIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getStopIcon());
        }
        if (value.getPlaceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPlaceName());
        }
        if (value.getPlaceAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPlaceAddress());
        }
        // stopStayTime, stopStatus and the two flags are bound without a null check, so a
        // successfully written row always has a number in these columns.
        statement.bindLong(9, value.getStopStayTime());
        if (value.getStopDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getStopDuration());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        _tmp = value.isASAP() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, value.getStopStatus());
        final int _tmp_1;
        _tmp_1 = value.isCompletedStop() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        if (value.getUserSelectedArrivalTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getUserSelectedArrivalTime());
        }
        if (value.getStopNotes() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getStopNotes());
        }
        if (value.getActionDistance() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getActionDistance());
        }
        if (value.getActionTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getActionTime());
        }
        if (value.getActionStartLatitude() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, value.getActionStartLatitude());
        }
        if (value.getActionStartLongitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.getActionStartLongitude());
        }
        if (value.getActionEndLatitude() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getActionEndLatitude());
        }
        if (value.getActionEndLongitude() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getActionEndLongitude());
        }
      }
    };
    // Used by deleteRoute; despite that method's name it removes a single place row, not a whole
    // route.
    this.__deletionAdapterOfPlacesTbl = new EntityDeletionOrUpdateAdapter<PlacesTbl>(__db) {
      @Override
      public String createQuery() {
        // Only placeId is bound; the other fields of the passed object are ignored, so any
        // PlacesTbl carrying the right placeId deletes that row. A null placeId binds NULL, and
        // placeId = NULL is never true in SQL, so nothing is deleted.
        return "DELETE FROM `PlacesTbl` WHERE `placeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlacesTbl value) {
        if (value.getPlaceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getPlaceId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every place of every route.
        final String _query = "delete  from PlacesTbl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRouteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all places belonging to one route; a route with no places simply deletes zero
        // rows.
        final String _query = "DELETE FROM PlacesTbl WHERE routeId = ?";
        return _query;
      }
    };
  }

  // Writes one place and returns the rowid SQLite assigns to the written row.
  @Override
  public long insert(PlacesTbl placesTbl) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPlacesTbl.insertAndReturnId(placesTbl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single row whose placeId matches the argument.
  @Override
  public void deleteRoute(PlacesTbl placesTbl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped, so callers cannot
      // tell whether the place existed.
      __deletionAdapterOfPlacesTbl.handle(placesTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties PlacesTbl in one transaction.
  @Override
  public void deleteAllRoutes() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it stays reserved for this call until the delete is committed or rolled
    // back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoutes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRoutes.release(_stmt);
    }
  }

  // Deletes every place whose routeId equals the argument.
  @Override
  public void deleteRouteById(String routeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouteById.acquire();
    // A null routeId binds NULL; because routeId = NULL is never true, the delete then removes no
    // rows.
    if (routeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, routeId);
    }
    __db.beginTransaction();
    try {
      // If the delete throws, the transaction is not marked successful and is rolled back, but
      // release still runs in the finally block.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRouteById.release(_stmt);
    }
  }

  // Returns the places of one route in whatever order SQLite yields them, since the query has no
  // ORDER BY.
  @Override
  public List<PlacesTbl> getPlaces(String routeId) {
    final String _sql = "select * from PlacesTbl where routeId =?";
    // Takes a query object from Room's pool with room for one argument; it must be released
    // exactly once, which the inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With a null routeId no row matches and an empty list is returned.
    if (routeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, routeId);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getAllRoutes, this read is wrapped in a transaction; it is marked successful only
    // after the whole list is built, and an exception while mapping ends it without success.
    __db.beginTransaction();
    try {
      // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
      // signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
        // if a column is missing, so a table lacking any of these 21 columns fails here rather
        // than partway through a row.
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
        final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
        final int _cursorIndexOfPlaceLat = CursorUtil.getColumnIndexOrThrow(_cursor, "placeLat");
        final int _cursorIndexOfPlaceLng = CursorUtil.getColumnIndexOrThrow(_cursor, "placeLng");
        final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
        final int _cursorIndexOfStopIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stopIcon");
        final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
        final int _cursorIndexOfPlaceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
        final int _cursorIndexOfStopStayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopStayTime");
        final int _cursorIndexOfStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stopDuration");
        final int _cursorIndexOfIsASAP = CursorUtil.getColumnIndexOrThrow(_cursor, "isASAP");
        final int _cursorIndexOfStopStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stopStatus");
        final int _cursorIndexOfIsCompletedStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompletedStop");
        final int _cursorIndexOfUserSelectedArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userSelectedArrivalTime");
        final int _cursorIndexOfStopNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "stopNotes");
        final int _cursorIndexOfActionDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "actionDistance");
        final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
        final int _cursorIndexOfActionStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStartLatitude");
        final int _cursorIndexOfActionStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStartLongitude");
        final int _cursorIndexOfActionEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionEndLatitude");
        final int _cursorIndexOfActionEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionEndLongitude");
        // Sized to the row count up front so the list does not regrow while it fills.
        final List<PlacesTbl> _result = new ArrayList<PlacesTbl>(_cursor.getCount());
        // moveToNext starts before the first row, so every row is visited once and an empty result
        // skips the loop.
        while (_cursor.moveToNext()) {
          final PlacesTbl _item;
          _item = new PlacesTbl();
          final Integer _tmpPlaceId;
          // Boxed fields check isNull first so an SQL NULL becomes Java null rather than 0;
          // placeId is read with getInt and kept as an Integer.
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          }
          _item.setPlaceId(_tmpPlaceId);
          final String _tmpRouteId;
          // Text columns are read directly with getString, with no isNull check.
          _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
          _item.setRouteId(_tmpRouteId);
          final Double _tmpPlaceLat;
          if (_cursor.isNull(_cursorIndexOfPlaceLat)) {
            _tmpPlaceLat = null;
          } else {
            _tmpPlaceLat = _cursor.getDouble(_cursorIndexOfPlaceLat);
          }
          _item.setPlaceLat(_tmpPlaceLat);
          final Double _tmpPlaceLng;
          if (_cursor.isNull(_cursorIndexOfPlaceLng)) {
            _tmpPlaceLng = null;
          } else {
            _tmpPlaceLng = _cursor.getDouble(_cursorIndexOfPlaceLng);
          }
          _item.setPlaceLng(_tmpPlaceLng);
          final Integer _tmpPlaceType;
          if (_cursor.isNull(_cursorIndexOfPlaceType)) {
            _tmpPlaceType = null;
          } else {
            _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
          }
          _item.setPlaceType(_tmpPlaceType);
          final Integer _tmpStopIcon;
          if (_cursor.isNull(_cursorIndexOfStopIcon)) {
            _tmpStopIcon = null;
          } else {
            _tmpStopIcon = _cursor.getInt(_cursorIndexOfStopIcon);
          }
          _item.setStopIcon(_tmpStopIcon);
          final String _tmpPlaceName;
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
          _item.setPlaceName(_tmpPlaceName);
          final String _tmpPlaceAddress;
          _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
          _item.setPlaceAddress(_tmpPlaceAddress);
          final int _tmpStopStayTime;
          // stopStayTime and stopStatus are read as plain ints with no null check, matching how
          // they are always bound on insert.
          _tmpStopStayTime = _cursor.getInt(_cursorIndexOfStopStayTime);
          _item.setStopStayTime(_tmpStopStayTime);
          final String _tmpStopDuration;
          _tmpStopDuration = _cursor.getString(_cursorIndexOfStopDuration);
          _item.setStopDuration(_tmpStopDuration);
          final boolean _tmpIsASAP;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsASAP);
          // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
          _tmpIsASAP = _tmp != 0;
          _item.setASAP(_tmpIsASAP);
          final int _tmpStopStatus;
          _tmpStopStatus = _cursor.getInt(_cursorIndexOfStopStatus);
          _item.setStopStatus(_tmpStopStatus);
          final boolean _tmpIsCompletedStop;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompletedStop);
          _tmpIsCompletedStop = _tmp_1 != 0;
          _item.setCompletedStop(_tmpIsCompletedStop);
          final String _tmpUserSelectedArrivalTime;
          _tmpUserSelectedArrivalTime = _cursor.getString(_cursorIndexOfUserSelectedArrivalTime);
          _item.setUserSelectedArrivalTime(_tmpUserSelectedArrivalTime);
          final String _tmpStopNotes;
          _tmpStopNotes = _cursor.getString(_cursorIndexOfStopNotes);
          _item.setStopNotes(_tmpStopNotes);
          // The action distance and time are read with getLong and kept as Long, matching the
          // bindLong calls on insert.
          final Long _tmpActionDistance;
          if (_cursor.isNull(_cursorIndexOfActionDistance)) {
            _tmpActionDistance = null;
          } else {
            _tmpActionDistance = _cursor.getLong(_cursorIndexOfActionDistance);
          }
          _item.setActionDistance(_tmpActionDistance);
          final Long _tmpActionTime;
          if (_cursor.isNull(_cursorIndexOfActionTime)) {
            _tmpActionTime = null;
          } else {
            _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
          }
          _item.setActionTime(_tmpActionTime);
          final Double _tmpActionStartLatitude;
          if (_cursor.isNull(_cursorIndexOfActionStartLatitude)) {
            _tmpActionStartLatitude = null;
          } else {
            _tmpActionStartLatitude = _cursor.getDouble(_cursorIndexOfActionStartLatitude);
          }
          _item.setActionStartLatitude(_tmpActionStartLatitude);
          final Double _tmpActionStartLongitude;
          if (_cursor.isNull(_cursorIndexOfActionStartLongitude)) {
            _tmpActionStartLongitude = null;
          } else {
            _tmpActionStartLongitude = _cursor.getDouble(_cursorIndexOfActionStartLongitude);
          }
          _item.setActionStartLongitude(_tmpActionStartLongitude);
          final Double _tmpActionEndLatitude;
          if (_cursor.isNull(_cursorIndexOfActionEndLatitude)) {
            _tmpActionEndLatitude = null;
          } else {
            _tmpActionEndLatitude = _cursor.getDouble(_cursorIndexOfActionEndLatitude);
          }
          _item.setActionEndLatitude(_tmpActionEndLatitude);
          final Double _tmpActionEndLongitude;
          if (_cursor.isNull(_cursorIndexOfActionEndLongitude)) {
            _tmpActionEndLongitude = null;
          } else {
            _tmpActionEndLongitude = _cursor.getDouble(_cursorIndexOfActionEndLongitude);
          }
          _item.setActionEndLongitude(_tmpActionEndLongitude);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction; the query object must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every PlacesTbl row of every route, using the same column-to-field mapping as getPlaces.
  @Override
  public List<PlacesTbl> getAllRoutes() {
    final String _sql = "select * from PlacesTbl";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No transaction is started here, unlike getPlaces; the cursor is read directly and closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfPlaceLat = CursorUtil.getColumnIndexOrThrow(_cursor, "placeLat");
      final int _cursorIndexOfPlaceLng = CursorUtil.getColumnIndexOrThrow(_cursor, "placeLng");
      final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
      final int _cursorIndexOfStopIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stopIcon");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
      final int _cursorIndexOfPlaceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
      final int _cursorIndexOfStopStayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopStayTime");
      final int _cursorIndexOfStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stopDuration");
      final int _cursorIndexOfIsASAP = CursorUtil.getColumnIndexOrThrow(_cursor, "isASAP");
      final int _cursorIndexOfStopStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stopStatus");
      final int _cursorIndexOfIsCompletedStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompletedStop");
      final int _cursorIndexOfUserSelectedArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userSelectedArrivalTime");
      final int _cursorIndexOfStopNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "stopNotes");
      final int _cursorIndexOfActionDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "actionDistance");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfActionStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStartLatitude");
      final int _cursorIndexOfActionStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStartLongitude");
      final int _cursorIndexOfActionEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionEndLatitude");
      final int _cursorIndexOfActionEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actionEndLongitude");
      // Preallocated from the row count; an empty table gives an empty list, never null.
      final List<PlacesTbl> _result = new ArrayList<PlacesTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlacesTbl _item;
        _item = new PlacesTbl();
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        _item.setPlaceId(_tmpPlaceId);
        final String _tmpRouteId;
        _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final Double _tmpPlaceLat;
        if (_cursor.isNull(_cursorIndexOfPlaceLat)) {
          _tmpPlaceLat = null;
        } else {
          _tmpPlaceLat = _cursor.getDouble(_cursorIndexOfPlaceLat);
        }
        _item.setPlaceLat(_tmpPlaceLat);
        final Double _tmpPlaceLng;
        if (_cursor.isNull(_cursorIndexOfPlaceLng)) {
          _tmpPlaceLng = null;
        } else {
          _tmpPlaceLng = _cursor.getDouble(_cursorIndexOfPlaceLng);
        }
        _item.setPlaceLng(_tmpPlaceLng);
        final Integer _tmpPlaceType;
        if (_cursor.isNull(_cursorIndexOfPlaceType)) {
          _tmpPlaceType = null;
        } else {
          _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
        }
        _item.setPlaceType(_tmpPlaceType);
        final Integer _tmpStopIcon;
        if (_cursor.isNull(_cursorIndexOfStopIcon)) {
          _tmpStopIcon = null;
        } else {
          _tmpStopIcon = _cursor.getInt(_cursorIndexOfStopIcon);
        }
        _item.setStopIcon(_tmpStopIcon);
        final String _tmpPlaceName;
        _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        _item.setPlaceName(_tmpPlaceName);
        final String _tmpPlaceAddress;
        _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
        _item.setPlaceAddress(_tmpPlaceAddress);
        final int _tmpStopStayTime;
        _tmpStopStayTime = _cursor.getInt(_cursorIndexOfStopStayTime);
        _item.setStopStayTime(_tmpStopStayTime);
        final String _tmpStopDuration;
        _tmpStopDuration = _cursor.getString(_cursorIndexOfStopDuration);
        _item.setStopDuration(_tmpStopDuration);
        final boolean _tmpIsASAP;
        final int _tmp;
        // Same flag rule as on insert: non-zero means true.
        _tmp = _cursor.getInt(_cursorIndexOfIsASAP);
        _tmpIsASAP = _tmp != 0;
        _item.setASAP(_tmpIsASAP);
        final int _tmpStopStatus;
        _tmpStopStatus = _cursor.getInt(_cursorIndexOfStopStatus);
        _item.setStopStatus(_tmpStopStatus);
        final boolean _tmpIsCompletedStop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompletedStop);
        _tmpIsCompletedStop = _tmp_1 != 0;
        _item.setCompletedStop(_tmpIsCompletedStop);
        final String _tmpUserSelectedArrivalTime;
        _tmpUserSelectedArrivalTime = _cursor.getString(_cursorIndexOfUserSelectedArrivalTime);
        _item.setUserSelectedArrivalTime(_tmpUserSelectedArrivalTime);
        final String _tmpStopNotes;
        _tmpStopNotes = _cursor.getString(_cursorIndexOfStopNotes);
        _item.setStopNotes(_tmpStopNotes);
        final Long _tmpActionDistance;
        if (_cursor.isNull(_cursorIndexOfActionDistance)) {
          _tmpActionDistance = null;
        } else {
          _tmpActionDistance = _cursor.getLong(_cursorIndexOfActionDistance);
        }
        _item.setActionDistance(_tmpActionDistance);
        final Long _tmpActionTime;
        if (_cursor.isNull(_cursorIndexOfActionTime)) {
          _tmpActionTime = null;
        } else {
          _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        }
        _item.setActionTime(_tmpActionTime);
        final Double _tmpActionStartLatitude;
        if (_cursor.isNull(_cursorIndexOfActionStartLatitude)) {
          _tmpActionStartLatitude = null;
        } else {
          _tmpActionStartLatitude = _cursor.getDouble(_cursorIndexOfActionStartLatitude);
        }
        _item.setActionStartLatitude(_tmpActionStartLatitude);
        final Double _tmpActionStartLongitude;
        if (_cursor.isNull(_cursorIndexOfActionStartLongitude)) {
          _tmpActionStartLongitude = null;
        } else {
          _tmpActionStartLongitude = _cursor.getDouble(_cursorIndexOfActionStartLongitude);
        }
        _item.setActionStartLongitude(_tmpActionStartLongitude);
        final Double _tmpActionEndLatitude;
        if (_cursor.isNull(_cursorIndexOfActionEndLatitude)) {
          _tmpActionEndLatitude = null;
        } else {
          _tmpActionEndLatitude = _cursor.getDouble(_cursorIndexOfActionEndLatitude);
        }
        _item.setActionEndLatitude(_tmpActionEndLatitude);
        final Double _tmpActionEndLongitude;
        if (_cursor.isNull(_cursorIndexOfActionEndLongitude)) {
          _tmpActionEndLongitude = null;
        } else {
          _tmpActionEndLongitude = _cursor.getDouble(_cursorIndexOfActionEndLongitude);
        }
        _item.setActionEndLongitude(_tmpActionEndLongitude);
        // Each row yields a fresh PlacesTbl, so the returned objects share no state with each
        // other.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
