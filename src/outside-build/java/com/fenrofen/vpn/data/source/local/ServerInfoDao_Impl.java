/*
 * Implements ServerInfoDao on a Room database. An insertion adapter built in the constructor
 * writes a ServerInfo as one INSERT OR REPLACE row, and storeServerInfo runs it inside a
 * transaction. getServerInfo reads every row of the ServerInfo table and maps each row back into a
 * ServerInfo object. Both methods wrap their work in a Callable and give it to
 * CoroutinesRoom.execute together with the caller's continuation, which receives the result.
 */
package com.fenrofen.vpn.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrofen.vpn.data.model.ServerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerInfoDao_Impl implements ServerInfoDao {
  private final RoomDatabase db;

  // Created once in the constructor and reused by every storeServerInfo call. It depends on db,
  // which is assigned first.
  private final EntityInsertionAdapter<ServerInfo> __insertionAdapterOfServerInfo;

  public ServerInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfServerInfo = new EntityInsertionAdapter<ServerInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key replaces the old row instead
        // of failing. The six placeholders are filled by bind in the column order listed.
        return "INSERT OR REPLACE INTO `ServerInfo` (`id`,`nameserver`,`endpoint`,`status`,`country`,`country_flag`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerInfo value) {
        // Placeholders are 1-based and match the column list: 1 is id, 4 is status. Both int
        // values are bound with bindLong.
        stmt.bindLong(1, value.getId());
        // A null string cannot be bound as text, so each nullable string field is checked and
        // bound with bindNull when it is null.
        if (value.getNameserver() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameserver());
        }
        if (value.getEndpoint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndpoint());
        }
        stmt.bindLong(4, value.getStatus());
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getCountry_flag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry_flag());
        }
      }
    };
  }

  @Override
  public Object storeServerInfo(final ServerInfo serverInfo, final Continuation<? super Unit> continuation) {
    // Passing true marks this as a transactional write. The Callable also opens its own
    // transaction so that the insert commits or rolls back as a whole.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the
          // finally block then rolls the insert back.
          __insertionAdapterOfServerInfo.insert(serverInfo);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getServerInfo(final Continuation<? super List<ServerInfo>> continuation) {
    final String _sql = "SELECT * FROM ServerInfo";
    // The query has no bind arguments, so the count is 0. The statement returns to Room's pool
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ServerInfo>>() {
      @Override
      public List<ServerInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop. If a column is missing, the lookup
          // throws rather than returning an invalid index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameserver = CursorUtil.getColumnIndexOrThrow(_cursor, "nameserver");
          final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
          // The list is sized from the row count. An empty table yields an empty list, not null.
          final List<ServerInfo> _result = new ArrayList<ServerInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNameserver;
            // Each string column is checked with isNull first, so a NULL value becomes a Java null
            // instead of being read as text.
            if (_cursor.isNull(_cursorIndexOfNameserver)) {
              _tmpNameserver = null;
            } else {
              _tmpNameserver = _cursor.getString(_cursorIndexOfNameserver);
            }
            final String _tmpEndpoint;
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _tmpEndpoint = null;
            } else {
              _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountry_flag;
            if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
              _tmpCountry_flag = null;
            } else {
              _tmpCountry_flag = _cursor.getString(_cursorIndexOfCountryFlag);
            }
            _item = new ServerInfo(_tmpId,_tmpNameserver,_tmpEndpoint,_tmpStatus,_tmpCountry,_tmpCountry_flag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
