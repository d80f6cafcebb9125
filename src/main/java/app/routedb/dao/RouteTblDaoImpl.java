package app.routedb.dao;

import android.database.Cursor;

import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.entities.RouteTbl;

import h1.f_2;
import h1.i_2;
import h1.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over RouteTbl. Its write methods use the same b(), c(), r(), g() pattern as
 * PlacesTblDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteTblDaoImpl implements RouteTblDao {
  public final f_2 __db;

  public final h1.c_2<RouteTbl> __insertionAdapterOfRouteTbl;

  public final h1.b_2<RouteTbl> __deletionAdapterOfRouteTbl;

  public final l_2 __preparedStmtOfDeleteAllRoutes;

  public final l_2 __preparedStmtOfDeleteRouteById;

  public RouteTblDaoImpl(f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteTbl = new h1.c_2<RouteTbl>(__db) {
      @Override
      public String d() {
        // Four columns, bound at positions 1 to 4 in g() below in this order. The list and the
        // bindings must change together. A key conflict replaces the existing row.
        return "INSERT OR REPLACE INTO `RouteTbl` (`routeId`,`routeTime`,`routeName`,`routeDistance`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(k1.f_2 statement, RouteTbl value) {
        // routeId, routeTime and routeName are bound through u(). routeDistance is bound through
        // G(), and only in its non-null branch.
        if (value.getRouteId() == null) {
          statement.E(1);
        } else {
          statement.u(1, value.getRouteId());
        }
        if (value.getRouteTime() == null) {
          statement.E(2);
        } else {
          statement.u(2, value.getRouteTime());
        }
        if (value.getRouteName() == null) {
          statement.E(3);
        } else {
          statement.u(3, value.getRouteName());
        }
        if (value.getRouteDistance() == null) {
          statement.E(4);
        } else {
          statement.G(4, value.getRouteDistance());
        }
      }
    };
    this.__deletionAdapterOfRouteTbl = new h1.b_2<RouteTbl>(__db) {
      @Override
      public String d() {
        // Deletes by routeId alone. The other fields of the RouteTbl passed in play no part.
        return "DELETE FROM `RouteTbl` WHERE `routeId` = ?";
      }

      @Override
      public void g(k1.f_2 statement, RouteTbl value) {
        if (value.getRouteId() == null) {
          statement.E(1);
        } else {
          statement.u(1, value.getRouteId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRoutes = new l_2(__db) {
      @Override
      public String d() {
        // There is no WHERE clause, so every row of RouteTbl is removed.
        final String _query = "delete  from RouteTbl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRouteById = new l_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM RouteTbl WHERE routeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(RouteTbl routeTbl) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfRouteTbl.h(routeTbl);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteRoute(RouteTbl routeTbl) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfRouteTbl.h(routeTbl);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAllRoutes() {
    __db.b();
    final k1.f_2 _stmt = __preparedStmtOfDeleteAllRoutes.a();
    __db.c();
    try {
      _stmt.y();
      __db.r();
    } finally {
      __db.g();
      __preparedStmtOfDeleteAllRoutes.f(_stmt);
    }
  }

  @Override
  public void deleteRouteById(String routeId) {
    __db.b();
    // The statement is handed back through f() in finally after g(), whether or not y() throws.
    final k1.f_2 _stmt = __preparedStmtOfDeleteRouteById.a();
    if (routeId == null) {
      _stmt.E(1);
    } else {
      _stmt.u(1, routeId);
    }
    __db.c();
    try {
      _stmt.y();
      __db.r();
    } finally {
      __db.g();
      __preparedStmtOfDeleteRouteById.f(_stmt);
    }
  }

  @Override
  public RouteTbl getRoute(String routeId) {
    final String _sql = "select * from RouteTbl where routeId =?";
    final i_2 _statement = i_2.n(_sql, 1);
    if (routeId == null) {
      _statement.E(1);
    } else {
      _statement.u(1, routeId);
    }
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = j1.c_2.b(__db, _statement, false, null);
      try {
        final int _cursorIndexOfRouteId = j1.b_2.b(_cursor, "routeId");
        final int _cursorIndexOfRouteTime = j1.b_2.b(_cursor, "routeTime");
        final int _cursorIndexOfRouteName = j1.b_2.b(_cursor, "routeName");
        final int _cursorIndexOfRouteDistance = j1.b_2.b(_cursor, "routeDistance");
        final RouteTbl _result;
        // moveToFirst() is false on an empty result, which is what leads to the null return.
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
          // routeDistance is the only boxed field here, so it is the only one checked with isNull.
          // This keeps a stored NULL apart from 0.0.
          if (_cursor.isNull(_cursorIndexOfRouteDistance)) {
            _tmpRouteDistance = null;
          } else {
            _tmpRouteDistance = _cursor.getDouble(_cursorIndexOfRouteDistance);
          }
          _result.setRouteDistance(_tmpRouteDistance);
        } else {
          _result = null;
        }
        __db.r();
        return _result;
      } finally {
        _cursor.close();
        _statement.K();
      }
    } finally {
      __db.g();
    }
  }

  @Override
  public List<RouteTbl> getAllRoutes() {
    final String _sql = "select * from RouteTbl";
    final i_2 _statement = i_2.n(_sql, 0);
    __db.b();
    final Cursor _cursor = j1.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRouteId = j1.b_2.b(_cursor, "routeId");
      final int _cursorIndexOfRouteTime = j1.b_2.b(_cursor, "routeTime");
      final int _cursorIndexOfRouteName = j1.b_2.b(_cursor, "routeName");
      final int _cursorIndexOfRouteDistance = j1.b_2.b(_cursor, "routeDistance");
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
      _statement.K();
    }
  }
}
