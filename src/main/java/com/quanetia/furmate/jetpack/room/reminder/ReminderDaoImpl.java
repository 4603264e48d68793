/*
 * Maps Reminder objects to and from rows of the SQLite reminder table through Room. Writes use
 * statement adapters built once in the constructor and run inside explicit transactions. Reads
 * build a RoomSQLiteQuery, bind a pet id, reminder id or id list, and turn each cursor row back
 * into a Reminder. Every reader uses the counterpart of the converter method the writers used, so
 * a stored value round-trips. Paged and observed reads hand back factories or LiveData that rerun
 * their query after the reminder table changes. The date filters compare stored text, through
 * SQLite's date() and time(), with the device's local clock.
 */
package com.quanetia.furmate.jetpack.room.reminder;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.jetpack.room.converters2.StringSetConverter;
import com.quanetia.furmate.jetpack.room.converters.aws.AwsKeyConverter;
import com.quanetia.furmate.jetpack.room.converters.aws.AwsTextConverter;
import com.quanetia.furmate.jetpack.room.converters.aws.AwsTimeConverter;
import com.quanetia.furmate.jetpack.room.reminder.util.ActivityTypeMapper;
import com.quanetia.furmate.jetpack.room.reminder.util.DaysOfWeekConverter;
import app.events.CareType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ReminderDaoImpl extends ReminderDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against.
   * Transactions are begun, marked successful and ended on it directly in each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writer used by insertAndGetId. Because its SQL is INSERT OR REPLACE, a reminder whose key
   * already exists replaces the stored row instead of failing on the conflict.
   */
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  /**
   * Writer used by insertAll. Its SQL is INSERT OR IGNORE, so a conflicting row is left as stored,
   * and the id reported for that element is -1 rather than an exception.
   */
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder_1;

  /**
   * Deletes by the id column only, so no other field of the passed Reminder affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  /**
   * Reusable statement that clears the table. deleteAll acquires and releases it, so repeated
   * calls can share one compiled statement instead of recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts between the klass property and the integer held in the klass column: toIndex on write
   * and fromIndex on read. The writers and the readers use this same field, so both directions go
   * through one mapping.
   */
  private final ActivityTypeMapper __klassConverter = new ActivityTypeMapper();

  /**
   * Converts createdAt to its column text with fromAwsKey and back with toAwsKey.
   */
  private final AwsKeyConverter __dateTimeConverter = new AwsKeyConverter();

  /**
   * Shared by reminderStartDate and reminderEndDate, so both columns hold text in one format. That
   * text is what the SQL date() filters in the paged and observed queries parse.
   */
  private final AwsTextConverter __localDateConverter = new AwsTextConverter();

  /**
   * Converts reminderTime to and from text. The stored form is what time(reminderTime) compares
   * with the local clock in getAll and observeByPet.
   */
  private final AwsTimeConverter __localTimeConverter = new AwsTimeConverter();

  /**
   * Used for both tags and attachments: each Set<String> is joined into one text column on write
   * and split back into a set on read.
   */
  private final StringSetConverter __stringSetConverter = new StringSetConverter();

  /**
   * Turns the otherThan set of integers into text for its column with encodeDays, and back with
   * decodeDays.
   */
  private final DaysOfWeekConverter __integerSetConverter = new DaysOfWeekConverter();

  /**
   * Builds the four statement holders against the given database. Their SQL is compiled only when
   * a statement is first used, and the insert, delete and deleteAll methods then reuse them rather
   * than building new ones per call.
   */
  public ReminderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 14 follow this column list exactly. The bind method below
        // numbers its values in the same order, so adding or moving a column means renumbering
        // bind here and in the second insertion adapter.
        return "INSERT OR REPLACE INTO `reminder`(`id`,`petId`,`title`,`klass`,`description`,`createdAt`,`reminderStartDate`,`reminderEndDate`,`reminderTime`,`timeZoneId`,`tags`,`attachments`,`otherThan`,`dayOfWeekOrMonth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Nullable text fields bind SQL NULL explicitly because bindString rejects a null
        // argument. The same check repeats for petId, title, description and timeZoneId.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPetId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // klass has no null branch: whatever toIndex returns for the property is bound as an
        // integer in column 4.
        stmt.bindLong(4, __klassConverter.toIndex(value.getKlass()));
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The null check is made on the converted text, not on the property, so a converter that
        // yields null for its input stores NULL in the column.
        final String _tmp = __dateTimeConverter.fromAwsKey(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Start and end dates both go through fromAwsText. The same text layout in both columns is
        // what lets the queries compare them with LIKE and feed them to date().
        final String _tmp_1 = __localDateConverter.fromAwsText(value.getReminderStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __localDateConverter.fromAwsText(value.getReminderEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __localTimeConverter.fromAwsTime(value.getReminderTime());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getTimeZoneId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeZoneId());
        }
        // Tags and attachments use the same join method, each set ending up as one text value in
        // its own column (11 and 12).
        final String _tmp_4 = __stringSetConverter.joinColons(value.getTags());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __stringSetConverter.joinColons(value.getAttachments());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // otherThan is encoded with encodeDays; a null result is stored as NULL in column 13.
        final String _tmp_6 = __integerSetConverter.encodeDays(value.getOtherThan());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // dayOfWeekOrMonth is a boxed Integer. The null check must come before bindLong, because
        // passing a null Integer there would unbox it and throw.
        if (value.getDayOfWeekOrMonth() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDayOfWeekOrMonth());
        }
      }
    };
    // Binds exactly as the adapter above; only the conflict clause in its SQL differs. A change to
    // one bind method has to be copied to the other or the two insert paths will store different
    // values.
    this.__insertionAdapterOfReminder_1 = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row with the same key untouched. The skipped element then
        // reports -1 as its row id.
        return "INSERT OR IGNORE INTO `reminder`(`id`,`petId`,`title`,`klass`,`description`,`createdAt`,`reminderStartDate`,`reminderEndDate`,`reminderTime`,`timeZoneId`,`tags`,`attachments`,`otherThan`,`dayOfWeekOrMonth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPetId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, __klassConverter.toIndex(value.getKlass()));
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final String _tmp = __dateTimeConverter.fromAwsKey(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __localDateConverter.fromAwsText(value.getReminderStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __localDateConverter.fromAwsText(value.getReminderEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __localTimeConverter.fromAwsTime(value.getReminderTime());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getTimeZoneId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeZoneId());
        }
        final String _tmp_4 = __stringSetConverter.joinColons(value.getTags());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __stringSetConverter.joinColons(value.getAttachments());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __integerSetConverter.encodeDays(value.getOtherThan());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        if (value.getDayOfWeekOrMonth() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDayOfWeekOrMonth());
        }
      }
    };
    // Binds only the id. Deleting a reminder whose id is not stored changes no rows and raises no
    // error.
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reminder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete of the whole table, with no arguments to bind.
        final String _query = "delete from reminder";
        return _query;
      }
    };
  }

  /**
   * Runs the delete in a transaction. If handle throws, setTransactionSuccessful is skipped and
   * endTransaction in finally rolls the change back. The affected-row count that handle returns is
   * discarded.
   */
  @Override
  public void delete(final Reminder reminder) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id of the inserted or replacing row. The transaction is marked
   * successful only after the insert returns, so a failed bind or insert leaves the table
   * unchanged.
   */
  @Override
  public long insertAndGetId(final Reminder reminder) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns one boxed row id per element in list
   * order, with -1 for each reminder skipped by OR IGNORE. For three reminders where the second id
   * already exists, the array holds a row id, then -1, then a row id. An exception on any element
   * rolls back the entire batch.
   */
  @Override
  public Long[] insertAll(final List<Reminder> reminders) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfReminder_1.insertAndReturnIdsArrayBox(reminders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when the table is already empty.
   */
  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Builds an IN list with one placeholder per id. For three ids the SQL becomes select * from
   * reminder where id in (?,?,?), with the ids bound at positions 1, 2 and 3. An empty list yields
   * in () and binds nothing. Ids not in the table are simply absent from the result, and rows come
   * back in SQLite's order, not the order of ids.
   */
  @Override
  public List<Reminder> getByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from reminder where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, since no fixed
    // arguments precede the list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds NULL. Under IN, NULL never equals a stored id, so that entry matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs outside any explicit transaction. Both the cursor and the pooled statement
    // are released in finally, whether or not mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks one of these names, so renaming a column needs a matching change here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPetId = _cursor.getColumnIndexOrThrow("petId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfKlass = _cursor.getColumnIndexOrThrow("klass");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfReminderStartDate = _cursor.getColumnIndexOrThrow("reminderStartDate");
      final int _cursorIndexOfReminderEndDate = _cursor.getColumnIndexOrThrow("reminderEndDate");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminderTime");
      final int _cursorIndexOfTimeZoneId = _cursor.getColumnIndexOrThrow("timeZoneId");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
      final int _cursorIndexOfOtherThan = _cursor.getColumnIndexOrThrow("otherThan");
      final int _cursorIndexOfDayOfWeekOrMonth = _cursor.getColumnIndexOrThrow("dayOfWeekOrMonth");
      // Sized to the row count up front, so the list does not grow while it is filled.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Reminder _item_1;
        final String _tmpId;
        // getString returns null for a NULL column, so the converter calls below can receive null
        // for missing values.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPetId;
        _tmpPetId = _cursor.getString(_cursorIndexOfPetId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final CareType _tmpKlass;
        final int _tmp;
        // klass is read as an integer, the reverse of the toIndex write, and fromIndex maps it
        // back to a CareType.
        _tmp = _cursor.getInt(_cursorIndexOfKlass);
        _tmpKlass = __klassConverter.fromIndex(_tmp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final UtcDateTime _tmpCreatedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        // Each text column goes through the counterpart of its write method. For example,
        // createdAt written with fromAwsKey is read with toAwsKey, and the two dates use
        // toAwsText.
        _tmpCreatedAt = __dateTimeConverter.toAwsKey(_tmp_1);
        final CalendarDate _tmpReminderStartDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfReminderStartDate);
        _tmpReminderStartDate = __localDateConverter.toAwsText(_tmp_2);
        final CalendarDate _tmpReminderEndDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfReminderEndDate);
        _tmpReminderEndDate = __localDateConverter.toAwsText(_tmp_3);
        final TimeOfDay _tmpReminderTime;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReminderTime);
        _tmpReminderTime = __localTimeConverter.toAwsTime(_tmp_4);
        final String _tmpTimeZoneId;
        _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
        final Set<String> _tmpTags;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        // splitColons reverses the joinColons used on write; attachments below use the same pair.
        _tmpTags = __stringSetConverter.splitColons(_tmp_5);
        final Set<String> _tmpAttachments;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAttachments);
        _tmpAttachments = __stringSetConverter.splitColons(_tmp_6);
        final Set<Integer> _tmpOtherThan;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfOtherThan);
        _tmpOtherThan = __integerSetConverter.decodeDays(_tmp_7);
        final Integer _tmpDayOfWeekOrMonth;
        // isNull is checked first because getInt returns 0 for a NULL column, which could not be
        // told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfDayOfWeekOrMonth)) {
          _tmpDayOfWeekOrMonth = null;
        } else {
          _tmpDayOfWeekOrMonth = _cursor.getInt(_cursorIndexOfDayOfWeekOrMonth);
        }
        // The fourteen values are passed to the constructor in the same order as the table's
        // columns.
        _item_1 = new Reminder(_tmpId,_tmpPetId,_tmpTitle,_tmpKlass,_tmpDescription,_tmpCreatedAt,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderTime,_tmpTimeZoneId,_tmpTags,_tmpAttachments,_tmpOtherThan,_tmpDayOfWeekOrMonth);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a factory for pages of one pet's reminders whose start-date and end-date texts match
   * under LIKE and whose start date is today or later in local time, earliest start first.
   */
  @Override
  public DataSource.Factory<Integer, Reminder> getPagedByPet(final String petId) {
    // date('now','localtime') is today on the device's clock. If the stored start text is not a
    // form date() can parse, date() gives NULL, the comparison is not true and the row is left
    // out. In LIKE, % and _ in the bound petId act as wildcards, and ASCII letters compare
    // case-insensitively.
    final String _sql = "select * from reminder \n        where (petId like ?)\n        and (date(reminderStartDate)>=date('now','localtime'))\n        and (reminderStartDate like reminderEndDate)\n        order by date(reminderStartDate) asc";
    // The statement is bound once here. Every data source the factory creates wraps this same
    // bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (petId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, petId);
    }
    return new DataSource.Factory<Integer, Reminder>() {
      @Override
      public LimitOffsetDataSource<Reminder> create() {
        // Passing reminder as the observed table lets the data source invalidate itself when that
        // table changes, after which the pager builds a fresh one through this factory. false
        // means pages are not loaded inside a transaction.
        return new LimitOffsetDataSource<Reminder>(__db, _statement, false, "reminder") {
          @Override
          protected List<Reminder> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfKlass = cursor.getColumnIndexOrThrow("klass");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
            final int _cursorIndexOfReminderStartDate = cursor.getColumnIndexOrThrow("reminderStartDate");
            final int _cursorIndexOfReminderEndDate = cursor.getColumnIndexOrThrow("reminderEndDate");
            final int _cursorIndexOfReminderTime = cursor.getColumnIndexOrThrow("reminderTime");
            final int _cursorIndexOfTimeZoneId = cursor.getColumnIndexOrThrow("timeZoneId");
            final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
            final int _cursorIndexOfAttachments = cursor.getColumnIndexOrThrow("attachments");
            final int _cursorIndexOfOtherThan = cursor.getColumnIndexOrThrow("otherThan");
            final int _cursorIndexOfDayOfWeekOrMonth = cursor.getColumnIndexOrThrow("dayOfWeekOrMonth");
            // getCount here counts the rows of the current page, not of the whole query.
            final List<Reminder> _result = new ArrayList<Reminder>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Reminder _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpPetId;
              _tmpPetId = cursor.getString(_cursorIndexOfPetId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final CareType _tmpKlass;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfKlass);
              // Same fromIndex mapping as the one-shot reads, so a paged reminder has the same
              // klass as one fetched by id.
              _tmpKlass = __klassConverter.fromIndex(_tmp);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final UtcDateTime _tmpCreatedAt;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
              _tmpCreatedAt = __dateTimeConverter.toAwsKey(_tmp_1);
              final CalendarDate _tmpReminderStartDate;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfReminderStartDate);
              _tmpReminderStartDate = __localDateConverter.toAwsText(_tmp_2);
              final CalendarDate _tmpReminderEndDate;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfReminderEndDate);
              _tmpReminderEndDate = __localDateConverter.toAwsText(_tmp_3);
              final TimeOfDay _tmpReminderTime;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfReminderTime);
              _tmpReminderTime = __localTimeConverter.toAwsTime(_tmp_4);
              final String _tmpTimeZoneId;
              _tmpTimeZoneId = cursor.getString(_cursorIndexOfTimeZoneId);
              final Set<String> _tmpTags;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfTags);
              _tmpTags = __stringSetConverter.splitColons(_tmp_5);
              final Set<String> _tmpAttachments;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAttachments);
              _tmpAttachments = __stringSetConverter.splitColons(_tmp_6);
              final Set<Integer> _tmpOtherThan;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfOtherThan);
              _tmpOtherThan = __integerSetConverter.decodeDays(_tmp_7);
              final Integer _tmpDayOfWeekOrMonth;
              if (cursor.isNull(_cursorIndexOfDayOfWeekOrMonth)) {
                _tmpDayOfWeekOrMonth = null;
              } else {
                _tmpDayOfWeekOrMonth = cursor.getInt(_cursorIndexOfDayOfWeekOrMonth);
              }
              // Each page item is built the same way as in getByIds, so paged and one-shot reads
              // agree on every field.
              _item = new Reminder(_tmpId,_tmpPetId,_tmpTitle,_tmpKlass,_tmpDescription,_tmpCreatedAt,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderTime,_tmpTimeZoneId,_tmpTags,_tmpAttachments,_tmpOtherThan,_tmpDayOfWeekOrMonth);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Observes one pet's reminders that are still ahead: either they end today and their time of day
   * is later than now, or they end after today. With a local time of 10:00, a reminder ending
   * today at 09:30 is left out, one ending today at 11:00 is kept, and one ending tomorrow is kept
   * whatever its time.
   */
  @Override
  public LiveData<List<Reminder>> observeByPet(final String petId) {
    // The time and date comparisons use the device's local clock. A row whose stored date or time
    // text cannot be parsed gets NULL from date() or time() and fails the filter.
    final String _sql = "select * from reminder where\n        petId like ?\n        and ((time(reminderTime)>time('now','localtime') \n        AND date(reminderEndDate)=date('now','localtime')) or date(reminderEndDate)>date('now','localtime'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (petId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, petId);
    }
    // compute() runs on the database's query executor, off the caller's thread, and its result
    // becomes the LiveData value.
    return new ComputableLiveData<List<Reminder>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Reminder> compute() {
        // The table observer is created and registered on the first compute only. It is added as a
        // weak observer, so the _observer field is what keeps it reachable while this LiveData
        // object exists.
        if (_observer == null) {
          _observer = new Observer("reminder") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the value stale, so compute runs again and the LiveData emits
              // the refreshed list after any write to the reminder table.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Only the cursor is closed after each run; the statement is kept because every recompute
        // reuses the same bound query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPetId = _cursor.getColumnIndexOrThrow("petId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfKlass = _cursor.getColumnIndexOrThrow("klass");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfReminderStartDate = _cursor.getColumnIndexOrThrow("reminderStartDate");
          final int _cursorIndexOfReminderEndDate = _cursor.getColumnIndexOrThrow("reminderEndDate");
          final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminderTime");
          final int _cursorIndexOfTimeZoneId = _cursor.getColumnIndexOrThrow("timeZoneId");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
          final int _cursorIndexOfOtherThan = _cursor.getColumnIndexOrThrow("otherThan");
          final int _cursorIndexOfDayOfWeekOrMonth = _cursor.getColumnIndexOrThrow("dayOfWeekOrMonth");
          // The list is rebuilt from scratch on every recompute, so observers receive a new list
          // each time.
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reminder _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPetId;
            _tmpPetId = _cursor.getString(_cursorIndexOfPetId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final CareType _tmpKlass;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKlass);
            _tmpKlass = __klassConverter.fromIndex(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final UtcDateTime _tmpCreatedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __dateTimeConverter.toAwsKey(_tmp_1);
            final CalendarDate _tmpReminderStartDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfReminderStartDate);
            _tmpReminderStartDate = __localDateConverter.toAwsText(_tmp_2);
            final CalendarDate _tmpReminderEndDate;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfReminderEndDate);
            _tmpReminderEndDate = __localDateConverter.toAwsText(_tmp_3);
            final TimeOfDay _tmpReminderTime;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfReminderTime);
            _tmpReminderTime = __localTimeConverter.toAwsTime(_tmp_4);
            final String _tmpTimeZoneId;
            _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            final Set<String> _tmpTags;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringSetConverter.splitColons(_tmp_5);
            final Set<String> _tmpAttachments;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAttachments);
            _tmpAttachments = __stringSetConverter.splitColons(_tmp_6);
            final Set<Integer> _tmpOtherThan;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfOtherThan);
            _tmpOtherThan = __integerSetConverter.decodeDays(_tmp_7);
            final Integer _tmpDayOfWeekOrMonth;
            if (_cursor.isNull(_cursorIndexOfDayOfWeekOrMonth)) {
              _tmpDayOfWeekOrMonth = null;
            } else {
              _tmpDayOfWeekOrMonth = _cursor.getInt(_cursorIndexOfDayOfWeekOrMonth);
            }
            _item = new Reminder(_tmpId,_tmpPetId,_tmpTitle,_tmpKlass,_tmpDescription,_tmpCreatedAt,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderTime,_tmpTimeZoneId,_tmpTags,_tmpAttachments,_tmpOtherThan,_tmpDayOfWeekOrMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the garbage collector finalizes this object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Applies the same time filter as observeByPet, but across all pets and read once: rows that end
   * today at a later time of day than now, or that end after today. There are no parameters, so
   * the statement is acquired with zero arguments.
   */
  @Override
  public List<Reminder> getAll() {
    final String _sql = "select * from reminder where\n        (time(reminderTime)>time('now','localtime') AND date(reminderEndDate)=date('now','localtime'))\n        or date(reminderEndDate)>date('now','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike observeByPet, the query runs once on the calling thread, and both the cursor and the
    // statement are released in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPetId = _cursor.getColumnIndexOrThrow("petId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfKlass = _cursor.getColumnIndexOrThrow("klass");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfReminderStartDate = _cursor.getColumnIndexOrThrow("reminderStartDate");
      final int _cursorIndexOfReminderEndDate = _cursor.getColumnIndexOrThrow("reminderEndDate");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminderTime");
      final int _cursorIndexOfTimeZoneId = _cursor.getColumnIndexOrThrow("timeZoneId");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
      final int _cursorIndexOfOtherThan = _cursor.getColumnIndexOrThrow("otherThan");
      final int _cursorIndexOfDayOfWeekOrMonth = _cursor.getColumnIndexOrThrow("dayOfWeekOrMonth");
      // Empty when no reminder passes the filter; the method never returns null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Reminder _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPetId;
        _tmpPetId = _cursor.getString(_cursorIndexOfPetId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final CareType _tmpKlass;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfKlass);
        _tmpKlass = __klassConverter.fromIndex(_tmp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final UtcDateTime _tmpCreatedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = __dateTimeConverter.toAwsKey(_tmp_1);
        final CalendarDate _tmpReminderStartDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfReminderStartDate);
        _tmpReminderStartDate = __localDateConverter.toAwsText(_tmp_2);
        final CalendarDate _tmpReminderEndDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfReminderEndDate);
        _tmpReminderEndDate = __localDateConverter.toAwsText(_tmp_3);
        final TimeOfDay _tmpReminderTime;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReminderTime);
        _tmpReminderTime = __localTimeConverter.toAwsTime(_tmp_4);
        final String _tmpTimeZoneId;
        _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
        final Set<String> _tmpTags;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = __stringSetConverter.splitColons(_tmp_5);
        final Set<String> _tmpAttachments;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAttachments);
        _tmpAttachments = __stringSetConverter.splitColons(_tmp_6);
        final Set<Integer> _tmpOtherThan;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfOtherThan);
        _tmpOtherThan = __integerSetConverter.decodeDays(_tmp_7);
        final Integer _tmpDayOfWeekOrMonth;
        if (_cursor.isNull(_cursorIndexOfDayOfWeekOrMonth)) {
          _tmpDayOfWeekOrMonth = null;
        } else {
          _tmpDayOfWeekOrMonth = _cursor.getInt(_cursorIndexOfDayOfWeekOrMonth);
        }
        _item = new Reminder(_tmpId,_tmpPetId,_tmpTitle,_tmpKlass,_tmpDescription,_tmpCreatedAt,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderTime,_tmpTimeZoneId,_tmpTags,_tmpAttachments,_tmpOtherThan,_tmpDayOfWeekOrMonth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counterpart of getPagedByPet for reminders whose start and end texts do not match under LIKE.
   * These are kept while their end date is today or later, so one that started before today still
   * appears until it ends. Results are ordered by start date.
   */
  @Override
  public DataSource.Factory<Integer, Reminder> getPagedByPetSorted(final String petId) {
    // NOT LIKE here and LIKE in getPagedByPet split a pet's rows into two disjoint groups. A row
    // with a NULL start or end date matches neither test, so neither query returns it.
    final String _sql = "select * from reminder \n        where (petId like ?)\n        and (date(reminderEndDate)>=date('now','localtime'))\n        and (reminderStartDate not like reminderEndDate) \n        order by date(reminderStartDate) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (petId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, petId);
    }
    return new DataSource.Factory<Integer, Reminder>() {
      @Override
      public LimitOffsetDataSource<Reminder> create() {
        // Same observed table as getPagedByPet, so writes to reminder invalidate both paged lists.
        return new LimitOffsetDataSource<Reminder>(__db, _statement, false, "reminder") {
          @Override
          protected List<Reminder> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfKlass = cursor.getColumnIndexOrThrow("klass");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
            final int _cursorIndexOfReminderStartDate = cursor.getColumnIndexOrThrow("reminderStartDate");
            final int _cursorIndexOfReminderEndDate = cursor.getColumnIndexOrThrow("reminderEndDate");
            final int _cursorIndexOfReminderTime = cursor.getColumnIndexOrThrow("reminderTime");
            final int _cursorIndexOfTimeZoneId = cursor.getColumnIndexOrThrow("timeZoneId");
            final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
            final int _cursorIndexOfAttachments = cursor.getColumnIndexOrThrow("attachments");
            final int _cursorIndexOfOtherThan = cursor.getColumnIndexOrThrow("otherThan");
            final int _cursorIndexOfDayOfWeekOrMonth = cursor.getColumnIndexOrThrow("dayOfWeekOrMonth");
            // As in getPagedByPet, this converts only one page's rows per call.
            final List<Reminder> _result = new ArrayList<Reminder>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Reminder _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpPetId;
              _tmpPetId = cursor.getString(_cursorIndexOfPetId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final CareType _tmpKlass;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfKlass);
              _tmpKlass = __klassConverter.fromIndex(_tmp);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final UtcDateTime _tmpCreatedAt;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
              _tmpCreatedAt = __dateTimeConverter.toAwsKey(_tmp_1);
              final CalendarDate _tmpReminderStartDate;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfReminderStartDate);
              _tmpReminderStartDate = __localDateConverter.toAwsText(_tmp_2);
              final CalendarDate _tmpReminderEndDate;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfReminderEndDate);
              _tmpReminderEndDate = __localDateConverter.toAwsText(_tmp_3);
              final TimeOfDay _tmpReminderTime;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfReminderTime);
              _tmpReminderTime = __localTimeConverter.toAwsTime(_tmp_4);
              final String _tmpTimeZoneId;
              _tmpTimeZoneId = cursor.getString(_cursorIndexOfTimeZoneId);
              final Set<String> _tmpTags;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfTags);
              _tmpTags = __stringSetConverter.splitColons(_tmp_5);
              final Set<String> _tmpAttachments;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAttachments);
              _tmpAttachments = __stringSetConverter.splitColons(_tmp_6);
              final Set<Integer> _tmpOtherThan;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfOtherThan);
              _tmpOtherThan = __integerSetConverter.decodeDays(_tmp_7);
              final Integer _tmpDayOfWeekOrMonth;
              if (cursor.isNull(_cursorIndexOfDayOfWeekOrMonth)) {
                _tmpDayOfWeekOrMonth = null;
              } else {
                _tmpDayOfWeekOrMonth = cursor.getInt(_cursorIndexOfDayOfWeekOrMonth);
              }
              _item = new Reminder(_tmpId,_tmpPetId,_tmpTitle,_tmpKlass,_tmpDescription,_tmpCreatedAt,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderTime,_tmpTimeZoneId,_tmpTags,_tmpAttachments,_tmpOtherThan,_tmpDayOfWeekOrMonth);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Observes a single reminder, matching the id with LIKE. If no row matches, the LiveData emits
   * null; if several match, only the first cursor row is used.
   */
  @Override
  public LiveData<Reminder> observeById(final String id) {
    final String _sql = "select * from reminder where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Reminder>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Reminder compute() {
        // The observer is registered on the first compute, as in observeByPet, so any write to the
        // reminder table triggers a fresh lookup of this id.
        if (_observer == null) {
          _observer = new Observer("reminder") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPetId = _cursor.getColumnIndexOrThrow("petId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfKlass = _cursor.getColumnIndexOrThrow("klass");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfReminderStartDate = _cursor.getColumnIndexOrThrow("reminderStartDate");
          final int _cursorIndexOfReminderEndDate = _cursor.getColumnIndexOrThrow("reminderEndDate");
          final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminderTime");
          final int _cursorIndexOfTimeZoneId = _cursor.getColumnIndexOrThrow("timeZoneId");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
          final int _cursorIndexOfOtherThan = _cursor.getColumnIndexOrThrow("otherThan");
          final int _cursorIndexOfDayOfWeekOrMonth = _cursor.getColumnIndexOrThrow("dayOfWeekOrMonth");
          final Reminder _result;
          // moveToFirst returns false on an empty result, which is where the null value comes
          // from.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPetId;
            _tmpPetId = _cursor.getString(_cursorIndexOfPetId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final CareType _tmpKlass;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKlass);
            _tmpKlass = __klassConverter.fromIndex(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final UtcDateTime _tmpCreatedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __dateTimeConverter.toAwsKey(_tmp_1);
            final CalendarDate _tmpReminderStartDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfReminderStartDate);
            _tmpReminderStartDate = __localDateConverter.toAwsText(_tmp_2);
            final CalendarDate _tmpReminderEndDate;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfReminderEndDate);
            _tmpReminderEndDate = __localDateConverter.toAwsText(_tmp_3);
            final TimeOfDay _tmpReminderTime;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfReminderTime);
            _tmpReminderTime = __localTimeConverter.toAwsTime(_tmp_4);
            final String _tmpTimeZoneId;
            _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            final Set<String> _tmpTags;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringSetConverter.splitColons(_tmp_5);
            final Set<String> _tmpAttachments;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAttachments);
            _tmpAttachments = __stringSetConverter.splitColons(_tmp_6);
            final Set<Integer> _tmpOtherThan;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfOtherThan);
            _tmpOtherThan = __integerSetConverter.decodeDays(_tmp_7);
            final Integer _tmpDayOfWeekOrMonth;
            if (_cursor.isNull(_cursorIndexOfDayOfWeekOrMonth)) {
              _tmpDayOfWeekOrMonth = null;
            } else {
              _tmpDayOfWeekOrMonth = _cursor.getInt(_cursorIndexOfDayOfWeekOrMonth);
            }
            _result = new Reminder(_tmpId,_tmpPetId,_tmpTitle,_tmpKlass,_tmpDescription,_tmpCreatedAt,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderTime,_tmpTimeZoneId,_tmpTags,_tmpAttachments,_tmpOtherThan,_tmpDayOfWeekOrMonth);
          } else {
            // Assigning _result on both branches lets it stay final and be returned from one
            // place.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement stays in use for every recompute and is returned to the pool only when
      // this object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
