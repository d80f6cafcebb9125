/*
 * Stores and reads RouteTbl rows through Room, with the same structure as the places DAO. The
 * constructor prepares an insert-or-replace adapter, a delete-by-routeId adapter and two shared
 * delete statements. Each write runs inside a transaction that is marked successful only when its
 * statement finishes without throwing. getRoute maps at most one row to a RouteTbl or returns
 * null, while getAllRoutes maps every row into a list.
 */
package app.routedb.dao;

import android.database.Cursor;

import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.entities.RouteTbl;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteTblDaoImpl implements RouteTblDao {
  public final RoomDatabase __db;

  // Writes one RouteTbl with INSERT OR REPLACE; used by insert.
  public final EntityInsertionAdapter<RouteTbl> __insertionAdapterOfRouteTbl;

  // Deletes one RouteTbl row matched by routeId; used by deleteRoute.
  public final EntityDeletionOrUpdateAdapter<RouteTbl> __deletionAdapterOfRouteTbl;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutes;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRouteById;

  public RouteTblDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteTbl = new EntityInsertionAdapter<RouteTbl>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert overwrite a route whose key already exists instead of failing;
        // the four columns must stay in step with bind indexes 1 to 4.
        return "INSERT OR REPLACE INTO `RouteTbl` (`routeId`,`routeTime`,`routeName`,`routeDistance`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteTbl value) {
        if (value.getRouteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRouteId());
        }
        if (value.getRouteTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRouteTime());
        }
        if (value.getRouteName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRouteName());
        }
        if (value.getRouteDistance() == null) {
          statement.bindNull(4);
        } else {
          // routeDistance is a boxed double, so a missing distance is stored as NULL rather than
          // 0.
          statement.bindDouble(4, value.getRouteDistance());
        }
      }
    };
    this.__deletionAdapterOfRouteTbl = new EntityDeletionOrUpdateAdapter<RouteTbl>(__db) {
      @Override
      public String createQuery() {
        // Only routeId is bound from the passed object; a null routeId binds NULL and matches no
        // row.
        return "DELETE FROM `RouteTbl` WHERE `routeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteTbl value) {
        if (value.getRouteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRouteId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties RouteTbl entirely.
        final String _query = "delete  from RouteTbl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRouteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RouteTbl WHERE routeId = ?";
        return _query;
      }
    };
  }

  // Unlike the places insert, no rowid is returned; the adapter's plain insert discards it.
  @Override
  public void insert(RouteTbl routeTbl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteTbl.insert(routeTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoute(RouteTbl routeTbl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a missing route gives no
      // signal.
      __deletionAdapterOfRouteTbl.handle(routeTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRoutes() {
    __db.assertNotSuspendingTransaction();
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

  @Override
  public void deleteRouteById(String routeId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound, run in a transaction and released after endTransaction; a
    // null routeId binds NULL and deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouteById.acquire();
    if (routeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, routeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRouteById.release(_stmt);
    }
  }

  // Returns the route with the given routeId, or null when no row matches.
  @Override
  public RouteTbl getRoute(String routeId) {
    final String _sql = "select * from RouteTbl where routeId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (routeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, routeId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
        final int _cursorIndexOfRouteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTime");
        final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
        final int _cursorIndexOfRouteDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDistance");
        final RouteTbl _result;
        // Only the first row is mapped; if several rows shared a routeId, which one comes first is
        // up to SQLite since there is no ORDER BY.
        if (_cursor.moveToFirst()) {
          _result = new RouteTbl();
          final String _tmpRouteId;
          _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
          _result.setRouteId(_tmpRouteId);
          final String _tmpRouteTime;
          _tmpRouteTime = _cursor.getString(_cursorIndexOfRouteTime);
          _result.setRouteTime(_tmpRouteTime);
          final String _tmpRouteName;
          _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
          _result.setRouteName(_tmpRouteName);
          final Double _tmpRouteDistance;
          if (_cursor.isNull(_cursorIndexOfRouteDistance)) {
            _tmpRouteDistance = null;
          } else {
            _tmpRouteDistance = _cursor.getDouble(_cursorIndexOfRouteDistance);
          }
          _result.setRouteDistance(_tmpRouteDistance);
        } else {
          _result = null;
        }
        // Marked successful even when no row was found, since the transaction only reads.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every route without a transaction; an empty table gives an empty list.
  @Override
  public List<RouteTbl> getAllRoutes() {
    final String _sql = "select * from RouteTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfRouteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTime");
      final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
      final int _cursorIndexOfRouteDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDistance");
      // Sized from the cursor's count so the list is not regrown during the loop.
      final List<RouteTbl> _result = new ArrayList<RouteTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteTbl _item;
        _item = new RouteTbl();
        final String _tmpRouteId;
        _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final String _tmpRouteTime;
        _tmpRouteTime = _cursor.getString(_cursorIndexOfRouteTime);
        _item.setRouteTime(_tmpRouteTime);
        final String _tmpRouteName;
        _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
        _item.setRouteName(_tmpRouteName);
        final Double _tmpRouteDistance;
        // routeDistance is the only column checked for NULL; the text columns go straight through
        // getString.
        if (_cursor.isNull(_cursorIndexOfRouteDistance)) {
          _tmpRouteDistance = null;
        } else {
          _tmpRouteDistance = _cursor.getDouble(_cursorIndexOfRouteDistance);
        }
        _item.setRouteDistance(_tmpRouteDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
