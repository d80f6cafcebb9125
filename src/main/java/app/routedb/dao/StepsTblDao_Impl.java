/*
 * Maps StepsTbl rows to and from SQLite through Room. The constructor builds one insert adapter,
 * one delete adapter and two shared delete statements against the given RoomDatabase, and later
 * calls reuse them. Every write runs in its own transaction and commits only once
 * setTransactionSuccessful is reached, so a throwing statement is rolled back. Reads go through
 * query(), which turns each cursor row into a StepsTbl. Each public method first calls
 * assertNotSuspendingTransaction.
 */
package app.routedb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.entities.StepsTbl;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the StepsTbl table, written in the pattern of PlacesTblDaoImpl and RouteTblDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepsTblDao_Impl implements StepsTblDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StepsTbl> __insertionAdapterOfStepsTbl;

  public final EntityDeletionOrUpdateAdapter<StepsTbl> __deletionAdapterOfStepsTbl;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutes;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRouteById;

  public StepsTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a step whose stepId already exists replaces that row instead of
    // adding a second one.
    this.__insertionAdapterOfStepsTbl = new EntityInsertionAdapter<StepsTbl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StepsTbl` (`stepId`,`placeId`,`stepLatitude`,`stepLongitude`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StepsTbl value) {
        // Each boxed field binds NULL when absent, since unboxing a null Integer or Double would
        // throw. Positions 1 to 4 follow the column list of the INSERT.
        if (value.getStepId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getStepId());
        }
        if (value.getPlaceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPlaceId());
        }
        if (value.getStepLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getStepLatitude());
        }
        if (value.getStepLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getStepLongitude());
        }
      }
    };
    // Deletion matches on stepId alone, ignoring the other fields. A null stepId binds NULL, and
    // the = comparison with NULL matches no row, so nothing is deleted.
    this.__deletionAdapterOfStepsTbl = new EntityDeletionOrUpdateAdapter<StepsTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StepsTbl` WHERE `stepId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StepsTbl value) {
        if (value.getStepId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getStepId());
        }
      }
    };
    // This statement has no WHERE clause, so it empties the whole table.
    this.__preparedStmtOfDeleteAllRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StepsTbl";
      }
    };
    this.__preparedStmtOfDeleteRouteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // As the interface says: the argument is a placeId, so all steps of that place go.
        return "DELETE FROM StepsTbl WHERE placeId = ?";
      }
    };
  }

  @Override
  public void insert(StepsTbl steps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepsTbl.insert(steps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoute(StepsTbl steps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepsTbl.handle(steps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRoutes() {
    execute(__preparedStmtOfDeleteAllRoutes);
  }

  @Override
  public void deleteRouteById(String placeId) {
    execute(__preparedStmtOfDeleteRouteById, placeId);
  }

  // Acquires the shared statement, binds each argument as a string at 1-based positions (a null
  // binds NULL), and runs it inside a transaction. The statement is released in finally so it can
  // be reused even after a failure. deleteAllRoutes passes no arguments, so nothing is bound.
  private void execute(SharedSQLiteStatement holder, String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = holder.acquire();
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        _stmt.bindNull(_i + 1);
      } else {
        _stmt.bindString(_i + 1, args[_i]);
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      holder.release(_stmt);
    }
  }

  @Override
  public List<StepsTbl> getAllRoutes() {
    // Acquired with 0 arguments; it returns every step ordered by stepId, or an empty list when
    // the table is empty.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM StepsTbl ORDER BY stepId", 0));
  }

  @Override
  public List<StepsTbl> getSteps(int placeId) {
    // Returns only the given place's steps, in stepId order; a place with no steps gives an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StepsTbl WHERE placeId = ? ORDER BY stepId", 1);
    _statement.bindLong(1, placeId);
    return query(_statement);
  }

  private List<StepsTbl> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop, so the column order of SELECT * does
      // not matter. A missing column throws.
      final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfStepLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "stepLatitude");
      final int _cursorIndexOfStepLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "stepLongitude");
      final List<StepsTbl> _result = new ArrayList<StepsTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepsTbl _item = new StepsTbl();
        // The isNull checks keep NULL columns as null, because getInt or getDouble would turn them
        // into 0.
        _item.setStepId(_cursor.isNull(_cursorIndexOfStepId) ? null : _cursor.getInt(_cursorIndexOfStepId));
        _item.setPlaceId(_cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getInt(_cursorIndexOfPlaceId));
        _item.setStepLatitude(_cursor.isNull(_cursorIndexOfStepLatitude) ? null : _cursor.getDouble(_cursorIndexOfStepLatitude));
        _item.setStepLongitude(_cursor.isNull(_cursorIndexOfStepLongitude) ? null : _cursor.getDouble(_cursorIndexOfStepLongitude));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the query are released in finally, even if mapping a row throws; the
      // query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
