/*
 * Stores and reads DocumentEntity rows in the `document` table. Writes go through two insertion
 * adapters and two reusable delete statements, all built once in the constructor. Reads bind their
 * arguments into a RoomSQLiteQuery up front and hand it to a paging factory or a LiveData. Every
 * row is converted the same way in both directions: klass, tags and linkType pass through the
 * three converter fields, and isLinked is stored as 0 or 1. Each write runs in its own transaction
 * that is ended in a finally block, so a thrown exception rolls that write back. Paged and
 * LiveData results watch the `document` table and reload when it changes.
 */
package com.quanetia.furmate.jetpack.room.document;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.graphql.types.LinkType;
import app.graphql.types.RecordClass;

import com.quanetia.furmate.jetpack.room.converters2.EnumConverter;
import com.quanetia.furmate.jetpack.room.converters2.EventTypeConverter;
import com.quanetia.furmate.jetpack.room.converters2.StringSetConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDaoImpl extends DocumentDao {
  // Shared by every adapter, statement and query here. It supplies the transactions around writes,
  // the query executor and the invalidation tracker that live results rely on.
  private final RoomDatabase database;

  // Used by insert. On a constraint conflict, SQLite deletes the existing row and writes the new
  // one in its place.
  private final EntityInsertionAdapter<DocumentEntity> insertOrReplaceAdapter;

  // Used by insertAll. A row that would break a constraint is skipped, and the rest of the batch
  // is still written.
  private final EntityInsertionAdapter<DocumentEntity> insertOrIgnoreAdapter;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteByPetIdStatement;

  // The converters are created once per DAO and shared by both bind methods and all row readers,
  // so changing one changes both how rows are written and how they are read.
  private final EnumConverter klassConverter = new EnumConverter();

  private final StringSetConverter tagsConverter = new StringSetConverter();

  private final EventTypeConverter linkTypeConverter = new EventTypeConverter();

  public DocumentDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<DocumentEntity>(database) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder positions 1 to 12 used in bind;
        // reordering columns means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `document`(`petId`,`id`,`createdAt`,`name`,`type`,`klass`,`tags`,`description`,`isLinked`,`linkId`,`linkType`,`contentLength`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
        // Nullable text columns bind SQL NULL explicitly, because bindString does not accept a
        // null value.
        if (value.getPetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPetId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // klass is stored as the text klassConverter produces; a null result from the converter is
        // stored as NULL.
        final String _tmp = klassConverter.formatEnumName(value.getKlass());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The whole tag set becomes one string in a single column, which is why searchPaged can
        // match a search term against it as a substring.
        final String _tmp_1 = tagsConverter.joinColons(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        final int _tmp_2;
        // The boolean is stored as 1 or 0; readers treat any nonzero value as true.
        _tmp_2 = value.isLinked() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getLinkId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkId());
        }
        // There is no NULL branch here, so the column always receives whatever integer
        // eventTypeToInt returns for the entity's link type.
        final int _tmp_3 = linkTypeConverter.eventTypeToInt(value.getLinkType());
        stmt.bindLong(11, _tmp_3);
        // contentLength is widened to long for binding and read back with getInt.
        stmt.bindLong(12, value.getContentLength());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<DocumentEntity>(database) {
      @Override
      public String createQuery() {
        // This binds the same columns, in the same positions, as the replace adapter; only the
        // conflict clause differs, so the two bind methods must be changed together.
        return "INSERT OR IGNORE INTO `document`(`petId`,`id`,`createdAt`,`name`,`type`,`klass`,`tags`,`description`,`isLinked`,`linkId`,`linkType`,`contentLength`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
        if (value.getPetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPetId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        final String _tmp = klassConverter.formatEnumName(value.getKlass());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = tagsConverter.joinColons(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        final int _tmp_2;
        _tmp_2 = value.isLinked() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getLinkId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkId());
        }
        final int _tmp_3 = linkTypeConverter.eventTypeToInt(value.getLinkType());
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, value.getContentLength());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // id is compared with LIKE, so ASCII case is ignored and any % or _ in the argument act as
        // wildcards. For example, "AB" deletes a row whose id is "ab".
        String _query = "delete from document where id like ?";
        return _query;
      }
    };
    this.deleteByPetIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // All rows whose petId matches are deleted, except those with an empty id. Rows with a
        // NULL id are also kept, because `NULL not like ''` evaluates to NULL rather than true.
        String _query = "delete from document where (id not like '') and (petId like ?)";
        return _query;
      }
    };
  }

  @Override
  public long insert(DocumentEntity doc) {
    // insertAndReturnId yields the rowid of the row written. Under REPLACE, that is the new row's
    // rowid, not the old one's.
    database.beginTransaction();
    try {
      long _result = insertOrReplaceAdapter.insertAndReturnId(doc);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, DocumentEntity> searchPaged(final String petId,
      final String value) {
    // The search term is wrapped in % on both sides, so it matches anywhere inside tags, klass,
    // name, type or description, ignoring ASCII case; "vac" matches a name "Vaccination". If value
    // is null, each concatenation is NULL and no row matches. Rows are newest first. A createdAt
    // value that datetime() cannot parse gives NULL, and those rows sort last.
    final String _sql = "select * from document \n"
        + "        where (petId like ?) \n"
        + "        and ((tags like '%'||?||'%') or (klass like '%'||?||'%') or(name like '%'||?||'%') or(type like '%'||?||'%') or(description like '%'||?||'%'))\n"
        + "        order by datetime(document.createdAt) DESC";
    // Six placeholders: petId first, then value repeated for the five column tests in the order
    // tags, klass, name, type, description.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (petId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, petId);
    }
    _argIndex = 2;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 3;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 4;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 5;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 6;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // The statement is bound once and shared by every DataSource this factory creates. After an
    // invalidation, the new source reruns the same query with the same arguments.
    return new DataSource.Factory<Integer, DocumentEntity>() {
      @Override
      public LimitOffsetDataSource<DocumentEntity> create() {
        // LimitOffsetDataSource counts the rows and then loads pages by adding LIMIT and OFFSET to
        // the query. It watches the `document` table and invalidates itself when that table
        // changes. The false argument means the count and the page loads are not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<DocumentEntity>(database, _statement, false, "document") {
          @Override
          protected List<DocumentEntity> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page rather than once per row;
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
            final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
            final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfKlass = cursor.getColumnIndexOrThrow("klass");
            final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfIsLinked = cursor.getColumnIndexOrThrow("isLinked");
            final int _cursorIndexOfLinkId = cursor.getColumnIndexOrThrow("linkId");
            final int _cursorIndexOfLinkType = cursor.getColumnIndexOrThrow("linkType");
            final int _cursorIndexOfContentLength = cursor.getColumnIndexOrThrow("contentLength");
            // The list is sized to this page's cursor, not to the whole result.
            final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DocumentEntity _item;
              final String _tmpPetId;
              _tmpPetId = cursor.getString(_cursorIndexOfPetId);
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final RecordClass _tmpKlass;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfKlass);
              // parseEnum turns the stored text back into a RecordClass, reversing formatEnumName
              // from bind.
              _tmpKlass = klassConverter.parseEnum(_tmp);
              final Set<String> _tmpTags;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfTags);
              _tmpTags = tagsConverter.splitColons(_tmp_1);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final boolean _tmpIsLinked;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsLinked);
              // Any nonzero stored value reads as linked, not just 1.
              _tmpIsLinked = _tmp_2 != 0;
              final String _tmpLinkId;
              _tmpLinkId = cursor.getString(_cursorIndexOfLinkId);
              final LinkType _tmpLinkType;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfLinkType);
              _tmpLinkType = linkTypeConverter.intToEventType(_tmp_3);
              final int _tmpContentLength;
              _tmpContentLength = cursor.getInt(_cursorIndexOfContentLength);
              // The arguments follow the DocumentEntity constructor's parameter order, which is
              // the same order as the insert column list.
              _item = new DocumentEntity(_tmpPetId,_tmpId,_tmpCreatedAt,_tmpName,_tmpType,_tmpKlass,_tmpTags,_tmpDescription,_tmpIsLinked,_tmpLinkId,_tmpLinkType,_tmpContentLength);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, DocumentEntity> filterPaged(final String petId,
      final String[] types) {
    // The SQL is assembled at call time because the number of placeholders in the IN list depends
    // on types.length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from document ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        where (petId like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        and (klass in (");
    // A null types array throws NullPointerException here. An empty array produces `klass in ()`,
    // which SQLite evaluates as false.
    final int _inputSize = types.length;
    // For three types this appends "?,?,?", and _argCount becomes 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        or (klass like '')");
    _stringBuilder.append("\n");
    _stringBuilder.append("         or (id like '')");
    _stringBuilder.append("\n");
    _stringBuilder.append("        order by datetime(document.createdAt) DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (petId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, petId);
    }
    _argIndex = 2;
    // Types are bound in array order starting at position 2, right after petId. A null entry binds
    // NULL, which never equals any klass.
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, DocumentEntity>() {
      @Override
      public LimitOffsetDataSource<DocumentEntity> create() {
        // Paging and invalidation work as in searchPaged, here over the IN-list query.
        return new LimitOffsetDataSource<DocumentEntity>(database, _statement, false, "document") {
          @Override
          protected List<DocumentEntity> convertRows(Cursor cursor) {
            // Each row is converted exactly as in searchPaged; a change to the entity's columns
            // must be made in both readers and in findById.
            final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
            final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfKlass = cursor.getColumnIndexOrThrow("klass");
            final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfIsLinked = cursor.getColumnIndexOrThrow("isLinked");
            final int _cursorIndexOfLinkId = cursor.getColumnIndexOrThrow("linkId");
            final int _cursorIndexOfLinkType = cursor.getColumnIndexOrThrow("linkType");
            final int _cursorIndexOfContentLength = cursor.getColumnIndexOrThrow("contentLength");
            final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DocumentEntity _item_1;
              final String _tmpPetId;
              _tmpPetId = cursor.getString(_cursorIndexOfPetId);
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final RecordClass _tmpKlass;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfKlass);
              _tmpKlass = klassConverter.parseEnum(_tmp);
              final Set<String> _tmpTags;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfTags);
              _tmpTags = tagsConverter.splitColons(_tmp_1);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final boolean _tmpIsLinked;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsLinked);
              _tmpIsLinked = _tmp_2 != 0;
              final String _tmpLinkId;
              _tmpLinkId = cursor.getString(_cursorIndexOfLinkId);
              final LinkType _tmpLinkType;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfLinkType);
              _tmpLinkType = linkTypeConverter.intToEventType(_tmp_3);
              final int _tmpContentLength;
              _tmpContentLength = cursor.getInt(_cursorIndexOfContentLength);
              _item_1 = new DocumentEntity(_tmpPetId,_tmpId,_tmpCreatedAt,_tmpName,_tmpType,_tmpKlass,_tmpTags,_tmpDescription,_tmpIsLinked,_tmpLinkId,_tmpLinkType,_tmpContentLength);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Long> insertAll(List<DocumentEntity> docs) {
    // The whole list is written in one transaction, so an exception other than a conflict rolls
    // back every row already inserted.
    database.beginTransaction();
    try {
      // Row ids come back in input order. A row skipped by the conflict rule gets -1, and an empty
      // input returns an empty list.
      List<Long> _result = insertOrIgnoreAdapter.insertAndReturnIdsList(docs);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(String docId) {
    // acquire hands out the shared compiled statement when it is free, and a fresh one otherwise.
    // The finally block ends the transaction first, then returns the statement with release, even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (docId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, docId);
      }
      // The number of deleted rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public int deleteByPetId(String petId) {
    final SupportSQLiteStatement _stmt = deleteByPetIdStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (petId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, petId);
      }
      // This is the number of rows removed. For example, if a pet has three documents and one has
      // an empty id, the result is 2.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteByPetIdStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<DocumentEntity> findById(String docId) {
    // This uses the same LIKE matching as deleteById, so a pattern can match several rows.
    final String _sql = "select * from document where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    // ComputableLiveData runs compute on the database's query executor when the LiveData first
    // becomes active, and again after each invalidate.
    return new ComputableLiveData<DocumentEntity>(database.getQueryExecutor()) {
      private InvalidationTracker.Observer observer;

      @Override
      protected DocumentEntity compute() {
        // The observer is created and registered only on the first compute; later runs reuse it
        // instead of adding more observers.
        if (observer == null) {
          observer = new InvalidationTracker.Observer("document") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The observer field keeps it reachable for
          // as long as this LiveData source exists, and the tracker drops it after that.
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfPetId = _cursor.getColumnIndexOrThrow("petId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfKlass = _cursor.getColumnIndexOrThrow("klass");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfIsLinked = _cursor.getColumnIndexOrThrow("isLinked");
          final int _cursorIndexOfLinkId = _cursor.getColumnIndexOrThrow("linkId");
          final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("linkType");
          final int _cursorIndexOfContentLength = _cursor.getColumnIndexOrThrow("contentLength");
          final DocumentEntity _result;
          // Only the first row is read. With no ORDER BY, SQLite decides which row comes first
          // when the pattern matches several, and the result is null when none match.
          if(_cursor.moveToFirst()) {
            final String _tmpPetId;
            _tmpPetId = _cursor.getString(_cursorIndexOfPetId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final RecordClass _tmpKlass;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfKlass);
            _tmpKlass = klassConverter.parseEnum(_tmp);
            final Set<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = tagsConverter.splitColons(_tmp_1);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsLinked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLinked);
            _tmpIsLinked = _tmp_2 != 0;
            final String _tmpLinkId;
            _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            final LinkType _tmpLinkType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLinkType);
            _tmpLinkType = linkTypeConverter.intToEventType(_tmp_3);
            final int _tmpContentLength;
            _tmpContentLength = _cursor.getInt(_cursorIndexOfContentLength);
            _result = new DocumentEntity(_tmpPetId,_tmpId,_tmpCreatedAt,_tmpName,_tmpType,_tmpKlass,_tmpTags,_tmpDescription,_tmpIsLinked,_tmpLinkId,_tmpLinkType,_tmpContentLength);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released back to RoomSQLiteQuery's pool only when this object is
        // garbage collected, because every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
