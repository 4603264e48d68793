/*
 * Converts Records to and from rows of the record table in a Room database. Four statement
 * adapters built in the constructor bind a Record's fields to SQL parameters through shared
 * converter instances, and each write method wraps its adapter call in a transaction that rolls
 * back if the call throws. Read methods bind a petId or id, for three of them also a record state,
 * into a pooled query. They then return either a paging factory that turns each page of cursor
 * rows into Records, or a LiveData that re-runs the query whenever the record table changes. The
 * nineteen columns keep one order in every insert, the update and each row-reading block.
 */
package com.quanetia.furmate.jetpack.room.record;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.pet.records.CareType;
import app.pet.records.InjuryType;
import app.pet.records.RecordState;
import app.pet.records.Severity;
import app.pet.records.VitalType;

import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.jetpack.room.converters2.StringSetConverter;
import com.quanetia.furmate.jetpack.room.converters.aws.AwsKeyConverter;
import com.quanetia.furmate.jetpack.room.converters.MonthConverter;
import com.quanetia.furmate.jetpack.room.converters.PriorityConverter;
import com.quanetia.furmate.jetpack.room.converters.RecordStateConverter;
import com.quanetia.furmate.jetpack.room.converters.RecordStatusConverter;
import com.quanetia.furmate.jetpack.room.converters.RepeatModeConverter;
import com.quanetia.furmate.jetpack.room.converters.WeekdayConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract RecordDao against one RoomDatabase; the adapters and converters below
 * are created once per instance and shared by every call, so any state they hold is shared across
 * calls too.
 */
@SuppressWarnings("unchecked")
public final class RecordDaoImpl extends RecordDao {

    /**
     * Database every method runs against: writes open transactions on it, and reads either query
     * it directly or use its query executor and invalidation tracker.
     */
    private final RoomDatabase db;

    /**
     * Writes with INSERT OR REPLACE and is used only by insert, so inserting a Record that
     * conflicts on a unique key replaces the existing row instead of failing.
     */
    private final EntityInsertionAdapter<Record> insertAdapter;

    /**
     * INSERT OR IGNORE variant used only by insertAll; a conflicting Record is skipped and the
     * rest of the batch still goes in.
     */
    private final EntityInsertionAdapter<Record> insertIgnoreAdapter;

    /**
     * Deletes by id alone; only the Record's id is bound, so the other fields of the passed Record
     * play no part.
     */
    private final EntityDeletionOrUpdateAdapter<Record> deleteAdapter;

    /**
     * Used only by update; binds twenty parameters, the nineteen column values followed by the id
     * again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Record> updateAdapter;

    /**
     * Maps the recordType column to and from Integer; its result is unboxed when binding, so it
     * must not return null for a Record being written.
     */
    private final RecordStateConverter recordTypeConverter = new RecordStateConverter();

    /**
     * Maps the recordState column and also the state argument of the three state-filtered queries,
     * so the filter value and the stored value are encoded by the same instance.
     */
    private final RecordStatusConverter recordStateConverter = new RecordStatusConverter();

    /**
     * Used for both recordDate and createdAt: fromAwsKey turns a UtcDateTime into the stored text
     * and toAwsKey turns the text back.
     */
    private final AwsKeyConverter dateConverter = new AwsKeyConverter();

    /**
     * Converts the nullable measurementType column; a null Integer from toInt is written as SQL
     * NULL, and a NULL column is passed to fromInt as a null Integer.
     */
    private final MonthConverter measurementTypeConverter = new MonthConverter();

    /**
     * Same nullable Integer round trip, for the hygieneType column.
     */
    private final RepeatModeConverter hygieneTypeConverter = new RepeatModeConverter();

    /**
     * Same nullable Integer round trip, for the incidentType column.
     */
    private final WeekdayConverter incidentTypeConverter = new WeekdayConverter();

    /**
     * Same nullable Integer round trip, for the incidentSeverity column.
     */
    private final PriorityConverter incidentSeverityConverter = new PriorityConverter();

    /**
     * Flattens the tags and attachments sets into one text column each with joinColons, and
     * rebuilds them with splitColons on read.
     */
    private final StringSetConverter stringSetConverter = new StringSetConverter();

    /**
     * Builds the four adapters against the given database; each adapter keeps the SQL from its
     * createQuery and reuses one compiled statement across calls.
     */
    public RecordDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        // Adapter for insert: its query names the columns explicitly, so parameter n in bind
        // always lands in the nth listed column.
        this.insertAdapter = new EntityInsertionAdapter<Record>(__db) {
            @Override
            public String createQuery() {
                // Column list and placeholder count must match: nineteen names and nineteen
                // question marks, bound as positions 1 through 19 in bind below.
                return "INSERT OR REPLACE INTO `record`(`id`,`petId`,`recordType`,`recordState`,`reminderId`,`description`,`recordDate`,`cost`,`place`,`measurementValue`,`measurementType`,`hygieneType`,`incidentType`,`incidentSeverity`,`incidentAction`,`vaccineName`,`createdAt`,`tags`,`attachments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one Record into the compiled statement; the adapter calls it once per inserted
            // entity, just before the statement executes.
            @Override
            public void bind(SupportSQLiteStatement stmt, Record value) {
                // Nullable text columns follow one pattern: a null getter value binds SQL NULL,
                // because bindString does not accept null.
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
                // recordType is bound with no null branch: toInt's Integer result is unboxed by
                // bindLong, so a null there throws NullPointerException and the insert never runs.
                final Integer _tmp;
                _tmp = recordTypeConverter.toInt(value.getRecordType());
                stmt.bindLong(3, _tmp);
                // recordState is handled the same way, so both required columns are written as
                // plain integers on every insert.
                final Integer _tmp_1;
                _tmp_1 = recordStateConverter.toInt(value.getRecordState());
                stmt.bindLong(4, _tmp_1);
                if (value.getReminderId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReminderId());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                // recordDate passes through dateConverter first, and it is the converter's output,
                // not the Record's field, that is tested for null.
                final String _tmp_2;
                _tmp_2 = dateConverter.fromAwsKey(value.getRecordDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                // cost is widened to double for bindDouble; rows are read back through getFloat,
                // so the value returns at float precision.
                if (value.getCost() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getCost());
                }
                if (value.getPlace() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPlace());
                }
                // measurementValue follows the same path as cost: float in, bound as double, read
                // back with getFloat.
                if (value.getMeasurementValue() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getMeasurementValue());
                }
                // The four coded columns measurementType, hygieneType, incidentType and
                // incidentSeverity store the converter's Integer, or NULL when it returns null,
                // unlike recordType and recordState above.
                final Integer _tmp_3;
                _tmp_3 = measurementTypeConverter.toInt(value.getMeasurementType());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_3);
                }
                final Integer _tmp_4;
                _tmp_4 = hygieneTypeConverter.toInt(value.getHygieneType());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                final Integer _tmp_5;
                _tmp_5 = incidentTypeConverter.toInt(value.getIncidentType());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_5);
                }
                // incidentSeverity is the last coded column; parameter 14 comes just before the
                // free-text incidentAction at 15.
                final Integer _tmp_6;
                _tmp_6 = incidentSeverityConverter.toInt(value.getIncidentSeverity());
                if (_tmp_6 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_6);
                }
                // incidentAction and vaccineName are plain text columns, bound as given.
                if (value.getIncidentAction() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIncidentAction());
                }
                if (value.getVaccineName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getVaccineName());
                }
                // createdAt uses the same converter as recordDate, so both date columns share one
                // stored text form.
                final String _tmp_7;
                _tmp_7 = dateConverter.fromAwsKey(value.getCreatedAt());
                if (_tmp_7 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_7);
                }
                // tags is flattened to one string; a null result from joinColons is stored as SQL
                // NULL rather than as text.
                final String _tmp_8;
                _tmp_8 = stringSetConverter.joinColons(value.getTags());
                if (_tmp_8 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_8);
                }
                // attachments fills the last placeholder, 19, and uses the same join as tags.
                final String _tmp_9;
                _tmp_9 = stringSetConverter.joinColons(value.getAttachments());
                if (_tmp_9 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_9);
                }
            }
        };
        // Adapter for insertAll; its bind is the same as the one above and only the conflict
        // clause in the SQL differs.
        this.insertIgnoreAdapter = new EntityInsertionAdapter<Record>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would break a uniqueness constraint is skipped by
                // SQLite without an error, so the batch continues.
                return "INSERT OR IGNORE INTO `record`(`id`,`petId`,`recordType`,`recordState`,`reminderId`,`description`,`recordDate`,`cost`,`place`,`measurementValue`,`measurementType`,`hygieneType`,`incidentType`,`incidentSeverity`,`incidentAction`,`vaccineName`,`createdAt`,`tags`,`attachments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Same nineteen bindings in the same order as the replacing adapter; a change to one
            // bind must be mirrored in the other.
            @Override
            public void bind(SupportSQLiteStatement stmt, Record value) {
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
                // The required columns are unboxed here too, so a null from either converter ends
                // the batch with NullPointerException and insertAll's transaction rolls back.
                final Integer _tmp;
                _tmp = recordTypeConverter.toInt(value.getRecordType());
                stmt.bindLong(3, _tmp);
                final Integer _tmp_1;
                _tmp_1 = recordStateConverter.toInt(value.getRecordState());
                stmt.bindLong(4, _tmp_1);
                if (value.getReminderId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReminderId());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                // The date and set columns below repeat the converter calls of the replacing
                // adapter, parameter for parameter.
                final String _tmp_2;
                _tmp_2 = dateConverter.fromAwsKey(value.getRecordDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                if (value.getCost() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getCost());
                }
                if (value.getPlace() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPlace());
                }
                if (value.getMeasurementValue() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getMeasurementValue());
                }
                final Integer _tmp_3;
                _tmp_3 = measurementTypeConverter.toInt(value.getMeasurementType());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_3);
                }
                final Integer _tmp_4;
                _tmp_4 = hygieneTypeConverter.toInt(value.getHygieneType());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                final Integer _tmp_5;
                _tmp_5 = incidentTypeConverter.toInt(value.getIncidentType());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_5);
                }
                final Integer _tmp_6;
                _tmp_6 = incidentSeverityConverter.toInt(value.getIncidentSeverity());
                if (_tmp_6 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_6);
                }
                if (value.getIncidentAction() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIncidentAction());
                }
                if (value.getVaccineName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getVaccineName());
                }
                final String _tmp_7;
                _tmp_7 = dateConverter.fromAwsKey(value.getCreatedAt());
                if (_tmp_7 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = stringSetConverter.joinColons(value.getTags());
                if (_tmp_8 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_8);
                }
                final String _tmp_9;
                _tmp_9 = stringSetConverter.joinColons(value.getAttachments());
                if (_tmp_9 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_9);
                }
            }
        };
        // Adapter for delete; handle returns how many rows the statement removed, and delete
        // discards that count.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Record>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only; with no matching row the statement succeeds and removes
                // nothing.
                return "DELETE FROM `record` WHERE `id` = ?";
            }

            // A null id binds NULL, and id = NULL is never true in SQL, so such a Record deletes
            // nothing.
            @Override
            public void bind(SupportSQLiteStatement stmt, Record value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Writes every column of the row whose id matches the record's id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Record>(__db) {
            // OR ABORT makes a constraint violation fail the statement with an exception instead
            // of replacing or skipping the row.
            @Override
            public String createQuery() {
                // id is both set and matched; since parameters 1 and 20 both take the Record's id,
                // the SET leaves the key as it was.
                return "UPDATE OR ABORT `record` SET `id` = ?,`petId` = ?,`recordType` = ?,`recordState` = ?,`reminderId` = ?,`description` = ?,`recordDate` = ?,`cost` = ?,`place` = ?,`measurementValue` = ?,`measurementType` = ?,`hygieneType` = ?,`incidentType` = ?,`incidentSeverity` = ?,`incidentAction` = ?,`vaccineName` = ?,`createdAt` = ?,`tags` = ?,`attachments` = ? WHERE `id` = ?";
            }

            // Binds twenty parameters: positions 1 to 19 follow the SET list order and 20 feeds
            // the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, Record value) {
                // Parameter 1 sets id to the value it already holds, given the WHERE match on
                // parameter 20.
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
                // recordType and recordState are unboxed here as well, so update throws before
                // writing if either converter returns null.
                final Integer _tmp;
                _tmp = recordTypeConverter.toInt(value.getRecordType());
                stmt.bindLong(3, _tmp);
                final Integer _tmp_1;
                _tmp_1 = recordStateConverter.toInt(value.getRecordState());
                stmt.bindLong(4, _tmp_1);
                if (value.getReminderId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReminderId());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                final String _tmp_2;
                _tmp_2 = dateConverter.fromAwsKey(value.getRecordDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                if (value.getCost() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getCost());
                }
                if (value.getPlace() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPlace());
                }
                if (value.getMeasurementValue() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getMeasurementValue());
                }
                final Integer _tmp_3;
                _tmp_3 = measurementTypeConverter.toInt(value.getMeasurementType());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_3);
                }
                final Integer _tmp_4;
                _tmp_4 = hygieneTypeConverter.toInt(value.getHygieneType());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                final Integer _tmp_5;
                _tmp_5 = incidentTypeConverter.toInt(value.getIncidentType());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_5);
                }
                final Integer _tmp_6;
                _tmp_6 = incidentSeverityConverter.toInt(value.getIncidentSeverity());
                if (_tmp_6 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_6);
                }
                if (value.getIncidentAction() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIncidentAction());
                }
                if (value.getVaccineName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getVaccineName());
                }
                final String _tmp_7;
                _tmp_7 = dateConverter.fromAwsKey(value.getCreatedAt());
                if (_tmp_7 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = stringSetConverter.joinColons(value.getTags());
                if (_tmp_8 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_8);
                }
                final String _tmp_9;
                _tmp_9 = stringSetConverter.joinColons(value.getAttachments());
                if (_tmp_9 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_9);
                }
                // Feeds the WHERE clause; a null id binds NULL, which matches no row, so the
                // update then changes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getId());
                }
            }
        };
    }

    /**
     * Returns a factory of paged data sources over the records whose petId matches the argument;
     * rows are read only when a data source loads.
     */
    @Override
    public DataSource.Factory<Integer, Record> getPetRecords(final String petId) {
        // acquire takes a pooled query sized for one argument; every data source the factory
        // creates shares this one bound object, so the arguments stay fixed at the values of this
        // call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from record where petId like ?", 1);
        // LIKE against NULL yields NULL, so a null petId gives an empty list; a non-null petId
        // acts as a pattern in which % and _ are wildcards and ASCII letters match
        // case-insensitively, so "p_1" also matches "pa1".
        if (petId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, petId);
        }
        // A new data source is built each time the paging library asks for one, for example after
        // the previous one is invalidated by a write to record.
        return new DataSource.Factory<Integer, Record>() {
            @Override
            public LimitOffsetDataSource<Record> create() {
                // The false flag means the count query and page loads are not wrapped in one
                // transaction; the "record" table name registers an observer so any write to that
                // table invalidates this source.
                return new LimitOffsetDataSource<Record>(db, _statement, false, "record") {
                    // Turns one page of rows into Records; LimitOffsetDataSource calls it with a
                    // cursor over a LIMIT/OFFSET slice of the query.
                    @Override
                    protected List<Record> convertRows(Cursor cursor) {
                        // Column positions are looked up by name, so select * must expose all
                        // nineteen columns; a missing one makes getColumnIndexOrThrow throw
                        // IllegalArgumentException.
                        final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
                        final int _cursorIndexOfRecordType = cursor.getColumnIndexOrThrow("recordType");
                        final int _cursorIndexOfRecordState = cursor.getColumnIndexOrThrow("recordState");
                        final int _cursorIndexOfReminderId = cursor.getColumnIndexOrThrow("reminderId");
                        final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
                        final int _cursorIndexOfDate = cursor.getColumnIndexOrThrow("recordDate");
                        final int _cursorIndexOfCost = cursor.getColumnIndexOrThrow("cost");
                        final int _cursorIndexOfPlace = cursor.getColumnIndexOrThrow("place");
                        final int _cursorIndexOfMeasurementValue = cursor.getColumnIndexOrThrow("measurementValue");
                        final int _cursorIndexOfMeasurementType = cursor.getColumnIndexOrThrow("measurementType");
                        final int _cursorIndexOfHygieneType = cursor.getColumnIndexOrThrow("hygieneType");
                        final int _cursorIndexOfIncidentType = cursor.getColumnIndexOrThrow("incidentType");
                        final int _cursorIndexOfIncidentSeverity = cursor.getColumnIndexOrThrow("incidentSeverity");
                        final int _cursorIndexOfIncidentAction = cursor.getColumnIndexOrThrow("incidentAction");
                        final int _cursorIndexOfVaccineName = cursor.getColumnIndexOrThrow("vaccineName");
                        final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
                        final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
                        final int _cursorIndexOfAttachments = cursor.getColumnIndexOrThrow("attachments");
                        // The initial capacity is the row count of this page, not of the whole
                        // query.
                        final List<Record> _result = new ArrayList<Record>(cursor.getCount());
                        // A fresh cursor sits before its first row, so an empty page returns an
                        // empty list.
                        while (cursor.moveToNext()) {
                            final Record _item;
                            final String _tmpId;
                            _tmpId = cursor.getString(_cursorIndexOfId);
                            final String _tmpPetId;
                            _tmpPetId = cursor.getString(_cursorIndexOfPetId);
                            final Record.RecordType _tmpRecordType;
                            final int _tmp;
                            // recordType and recordState are read with getInt and no null test,
                            // matching the write side where they are always bound as numbers.
                            _tmp = cursor.getInt(_cursorIndexOfRecordType);
                            _tmpRecordType = recordTypeConverter.fromInt(_tmp);
                            final RecordState _tmpRecordState;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfRecordState);
                            _tmpRecordState = recordStateConverter.fromInt(_tmp_1);
                            final String _tmpReminderId;
                            // For nullable text, isNull is checked first so that a NULL column
                            // becomes a null field.
                            if (cursor.isNull(_cursorIndexOfReminderId)) {
                                _tmpReminderId = null;
                            } else {
                                _tmpReminderId = cursor.getString(_cursorIndexOfReminderId);
                            }
                            final String _tmpDescription;
                            if (cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            }
                            final UtcDateTime _tmpDate;
                            final String _tmp_2;
                            // The date text is read without a null test and passed straight to
                            // toAwsKey, so that converter receives whatever getString returns for
                            // the column.
                            _tmp_2 = cursor.getString(_cursorIndexOfDate);
                            _tmpDate = dateConverter.toAwsKey(_tmp_2);
                            final Float _tmpCost;
                            if (cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            } else {
                                // getFloat narrows the stored REAL to float; a column holding 0.1
                                // reads back as the nearest float, about 0.100000001490116.
                                _tmpCost = cursor.getFloat(_cursorIndexOfCost);
                            }
                            final String _tmpPlace;
                            if (cursor.isNull(_cursorIndexOfPlace)) {
                                _tmpPlace = null;
                            } else {
                                _tmpPlace = cursor.getString(_cursorIndexOfPlace);
                            }
                            final Float _tmpMeasurementValue;
                            if (cursor.isNull(_cursorIndexOfMeasurementValue)) {
                                _tmpMeasurementValue = null;
                            } else {
                                _tmpMeasurementValue = cursor.getFloat(_cursorIndexOfMeasurementValue);
                            }
                            final VitalType _tmpMeasurementType;
                            final Integer _tmp_3;
                            // Coded columns are read into an Integer that is null for NULL, so
                            // fromInt sees the same null that a write of a null Integer produced.
                            if (cursor.isNull(_cursorIndexOfMeasurementType)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getInt(_cursorIndexOfMeasurementType);
                            }
                            _tmpMeasurementType = measurementTypeConverter.fromInt(_tmp_3);
                            final CareType _tmpHygieneType;
                            final Integer _tmp_4;
                            if (cursor.isNull(_cursorIndexOfHygieneType)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getInt(_cursorIndexOfHygieneType);
                            }
                            _tmpHygieneType = hygieneTypeConverter.fromInt(_tmp_4);
                            final InjuryType _tmpIncidentType;
                            final Integer _tmp_5;
                            if (cursor.isNull(_cursorIndexOfIncidentType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getInt(_cursorIndexOfIncidentType);
                            }
                            _tmpIncidentType = incidentTypeConverter.fromInt(_tmp_5);
                            final Severity _tmpIncidentSeverity;
                            final Integer _tmp_6;
                            if (cursor.isNull(_cursorIndexOfIncidentSeverity)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getInt(_cursorIndexOfIncidentSeverity);
                            }
                            _tmpIncidentSeverity = incidentSeverityConverter.fromInt(_tmp_6);
                            final String _tmpIncidentAction;
                            if (cursor.isNull(_cursorIndexOfIncidentAction)) {
                                _tmpIncidentAction = null;
                            } else {
                                _tmpIncidentAction = cursor.getString(_cursorIndexOfIncidentAction);
                            }
                            final String _tmpVaccineName;
                            if (cursor.isNull(_cursorIndexOfVaccineName)) {
                                _tmpVaccineName = null;
                            } else {
                                _tmpVaccineName = cursor.getString(_cursorIndexOfVaccineName);
                            }
                            final UtcDateTime _tmpCreatedAt;
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfCreatedAt);
                            _tmpCreatedAt = dateConverter.toAwsKey(_tmp_7);
                            final Set<String> _tmpTags;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfTags);
                            // splitColons receives the raw getString result, null for a NULL
                            // column, with no isNull check in between.
                            _tmpTags = stringSetConverter.splitColons(_tmp_8);
                            final Set<String> _tmpAttachments;
                            final String _tmp_9;
                            _tmp_9 = cursor.getString(_cursorIndexOfAttachments);
                            _tmpAttachments = stringSetConverter.splitColons(_tmp_9);
                            // The constructor takes fields by position in table column order;
                            // swapping two arguments of the same type, such as description and
                            // place, would still compile and silently misplace data.
                            _item = new Record(_tmpId, _tmpPetId, _tmpRecordType, _tmpRecordState, _tmpReminderId, _tmpDescription, _tmpDate, _tmpCost, _tmpPlace, _tmpMeasurementValue, _tmpMeasurementType, _tmpHygieneType, _tmpIncidentType, _tmpIncidentSeverity, _tmpIncidentAction, _tmpVaccineName, _tmpCreatedAt, _tmpTags, _tmpAttachments);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Pages like getPetRecords, with an extra filter that keeps only rows whose recordState equals
     * the encoded state argument.
     */
    @Override
    public DataSource.Factory<Integer, Record> getCompletedPetRecords(final String petId,
                                                                      final RecordState state) {
        // The \n and spaces inside the string are only whitespace to SQLite; the two placeholders
        // take petId (1) and the encoded state (2).
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from record where petId like ?\n        and recordState=? ", 2);
        if (petId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, petId);
        }
        // The state is encoded once here through recordStateConverter, the instance used for
        // writes, and then unboxed, so a null encoding throws NullPointerException at call time
        // rather than when paging starts.
        final Integer _tmp;
        _tmp = recordStateConverter.toInt(state);
        _statement.bindLong(2, _tmp);
        return new DataSource.Factory<Integer, Record>() {
            @Override
            public LimitOffsetDataSource<Record> create() {
                // Each created source reuses this bound statement, so petId and state stay those
                // of the call that made the factory.
                return new LimitOffsetDataSource<Record>(db, _statement, false, "record") {
                    @Override
                    protected List<Record> convertRows(Cursor cursor) {
                        // Row conversion here matches getPetRecords; only the temporaries are
                        // numbered one higher because _tmp already holds the encoded state.
                        final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
                        final int _cursorIndexOfRecordType = cursor.getColumnIndexOrThrow("recordType");
                        final int _cursorIndexOfRecordState = cursor.getColumnIndexOrThrow("recordState");
                        final int _cursorIndexOfReminderId = cursor.getColumnIndexOrThrow("reminderId");
                        final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
                        final int _cursorIndexOfDate = cursor.getColumnIndexOrThrow("recordDate");
                        final int _cursorIndexOfCost = cursor.getColumnIndexOrThrow("cost");
                        final int _cursorIndexOfPlace = cursor.getColumnIndexOrThrow("place");
                        final int _cursorIndexOfMeasurementValue = cursor.getColumnIndexOrThrow("measurementValue");
                        final int _cursorIndexOfMeasurementType = cursor.getColumnIndexOrThrow("measurementType");
                        final int _cursorIndexOfHygieneType = cursor.getColumnIndexOrThrow("hygieneType");
                        final int _cursorIndexOfIncidentType = cursor.getColumnIndexOrThrow("incidentType");
                        final int _cursorIndexOfIncidentSeverity = cursor.getColumnIndexOrThrow("incidentSeverity");
                        final int _cursorIndexOfIncidentAction = cursor.getColumnIndexOrThrow("incidentAction");
                        final int _cursorIndexOfVaccineName = cursor.getColumnIndexOrThrow("vaccineName");
                        final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
                        final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
                        final int _cursorIndexOfAttachments = cursor.getColumnIndexOrThrow("attachments");
                        final List<Record> _result = new ArrayList<Record>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Record _item;
                            final String _tmpId;
                            _tmpId = cursor.getString(_cursorIndexOfId);
                            final String _tmpPetId;
                            _tmpPetId = cursor.getString(_cursorIndexOfPetId);
                            final Record.RecordType _tmpRecordType;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfRecordType);
                            _tmpRecordType = recordTypeConverter.fromInt(_tmp_1);
                            final RecordState _tmpRecordState;
                            final int _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfRecordState);
                            _tmpRecordState = recordStateConverter.fromInt(_tmp_2);
                            final String _tmpReminderId;
                            if (cursor.isNull(_cursorIndexOfReminderId)) {
                                _tmpReminderId = null;
                            } else {
                                _tmpReminderId = cursor.getString(_cursorIndexOfReminderId);
                            }
                            final String _tmpDescription;
                            if (cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            }
                            final UtcDateTime _tmpDate;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfDate);
                            // recordDate is decoded here even though this query filters only on
                            // petId and state.
                            _tmpDate = dateConverter.toAwsKey(_tmp_3);
                            final Float _tmpCost;
                            if (cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            } else {
                                _tmpCost = cursor.getFloat(_cursorIndexOfCost);
                            }
                            final String _tmpPlace;
                            if (cursor.isNull(_cursorIndexOfPlace)) {
                                _tmpPlace = null;
                            } else {
                                _tmpPlace = cursor.getString(_cursorIndexOfPlace);
                            }
                            final Float _tmpMeasurementValue;
                            if (cursor.isNull(_cursorIndexOfMeasurementValue)) {
                                _tmpMeasurementValue = null;
                            } else {
                                _tmpMeasurementValue = cursor.getFloat(_cursorIndexOfMeasurementValue);
                            }
                            final VitalType _tmpMeasurementType;
                            final Integer _tmp_4;
                            if (cursor.isNull(_cursorIndexOfMeasurementType)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getInt(_cursorIndexOfMeasurementType);
                            }
                            _tmpMeasurementType = measurementTypeConverter.fromInt(_tmp_4);
                            final CareType _tmpHygieneType;
                            final Integer _tmp_5;
                            if (cursor.isNull(_cursorIndexOfHygieneType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getInt(_cursorIndexOfHygieneType);
                            }
                            _tmpHygieneType = hygieneTypeConverter.fromInt(_tmp_5);
                            final InjuryType _tmpIncidentType;
                            final Integer _tmp_6;
                            if (cursor.isNull(_cursorIndexOfIncidentType)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getInt(_cursorIndexOfIncidentType);
                            }
                            _tmpIncidentType = incidentTypeConverter.fromInt(_tmp_6);
                            final Severity _tmpIncidentSeverity;
                            final Integer _tmp_7;
                            if (cursor.isNull(_cursorIndexOfIncidentSeverity)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getInt(_cursorIndexOfIncidentSeverity);
                            }
                            _tmpIncidentSeverity = incidentSeverityConverter.fromInt(_tmp_7);
                            final String _tmpIncidentAction;
                            if (cursor.isNull(_cursorIndexOfIncidentAction)) {
                                _tmpIncidentAction = null;
                            } else {
                                _tmpIncidentAction = cursor.getString(_cursorIndexOfIncidentAction);
                            }
                            final String _tmpVaccineName;
                            if (cursor.isNull(_cursorIndexOfVaccineName)) {
                                _tmpVaccineName = null;
                            } else {
                                _tmpVaccineName = cursor.getString(_cursorIndexOfVaccineName);
                            }
                            final UtcDateTime _tmpCreatedAt;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfCreatedAt);
                            _tmpCreatedAt = dateConverter.toAwsKey(_tmp_8);
                            final Set<String> _tmpTags;
                            final String _tmp_9;
                            _tmp_9 = cursor.getString(_cursorIndexOfTags);
                            _tmpTags = stringSetConverter.splitColons(_tmp_9);
                            final Set<String> _tmpAttachments;
                            final String _tmp_10;
                            _tmp_10 = cursor.getString(_cursorIndexOfAttachments);
                            _tmpAttachments = stringSetConverter.splitColons(_tmp_10);
                            // Each row becomes a new Record added in cursor order; with no ORDER
                            // BY in the SQL, that order is whatever SQLite's scan yields.
                            _item = new Record(_tmpId, _tmpPetId, _tmpRecordType, _tmpRecordState, _tmpReminderId, _tmpDescription, _tmpDate, _tmpCost, _tmpPlace, _tmpMeasurementValue, _tmpMeasurementType, _tmpHygieneType, _tmpIncidentType, _tmpIncidentSeverity, _tmpIncidentAction, _tmpVaccineName, _tmpCreatedAt, _tmpTags, _tmpAttachments);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Pages the records of one pet whose date has passed and whose state equals the argument.
     */
    @Override
    public DataSource.Factory<Integer, Record> getOverDuePetRecords(final String petId,
                                                                    final RecordState state) {
        // date(recordDate) keeps the calendar day of the stored text, compared as written, while
        // date('now','localtime') is today's local day; a record dated yesterday qualifies and one
        // dated today does not, and text date() can't parse gives NULL, leaving the row out here
        // and in getUpcomingPetRecords.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from record where petId like ?\n        and date(recordDate)<date('now','localtime')\n        and recordState =? ", 2);
        if (petId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, petId);
        }
        // Same encoding and unboxing of state as in getCompletedPetRecords.
        final Integer _tmp;
        _tmp = recordStateConverter.toInt(state);
        _statement.bindLong(2, _tmp);
        return new DataSource.Factory<Integer, Record>() {
            @Override
            public LimitOffsetDataSource<Record> create() {
                // Today's date is evaluated in each count and page query rather than once, so
                // pages loaded on either side of midnight can disagree until a write to record
                // invalidates the source.
                return new LimitOffsetDataSource<Record>(db, _statement, false, "record") {
                    @Override
                    protected List<Record> convertRows(Cursor cursor) {
                        // Column lookup and row decoding below repeat getPetRecords.
                        final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
                        final int _cursorIndexOfRecordType = cursor.getColumnIndexOrThrow("recordType");
                        final int _cursorIndexOfRecordState = cursor.getColumnIndexOrThrow("recordState");
                        final int _cursorIndexOfReminderId = cursor.getColumnIndexOrThrow("reminderId");
                        final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
                        final int _cursorIndexOfDate = cursor.getColumnIndexOrThrow("recordDate");
                        final int _cursorIndexOfCost = cursor.getColumnIndexOrThrow("cost");
                        final int _cursorIndexOfPlace = cursor.getColumnIndexOrThrow("place");
                        final int _cursorIndexOfMeasurementValue = cursor.getColumnIndexOrThrow("measurementValue");
                        final int _cursorIndexOfMeasurementType = cursor.getColumnIndexOrThrow("measurementType");
                        final int _cursorIndexOfHygieneType = cursor.getColumnIndexOrThrow("hygieneType");
                        final int _cursorIndexOfIncidentType = cursor.getColumnIndexOrThrow("incidentType");
                        final int _cursorIndexOfIncidentSeverity = cursor.getColumnIndexOrThrow("incidentSeverity");
                        final int _cursorIndexOfIncidentAction = cursor.getColumnIndexOrThrow("incidentAction");
                        final int _cursorIndexOfVaccineName = cursor.getColumnIndexOrThrow("vaccineName");
                        final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
                        final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
                        final int _cursorIndexOfAttachments = cursor.getColumnIndexOrThrow("attachments");
                        // The cursor here covers only the requested page, since
                        // LimitOffsetDataSource applies LIMIT and OFFSET around the query.
                        final List<Record> _result = new ArrayList<Record>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Record _item;
                            final String _tmpId;
                            _tmpId = cursor.getString(_cursorIndexOfId);
                            final String _tmpPetId;
                            _tmpPetId = cursor.getString(_cursorIndexOfPetId);
                            final Record.RecordType _tmpRecordType;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfRecordType);
                            _tmpRecordType = recordTypeConverter.fromInt(_tmp_1);
                            final RecordState _tmpRecordState;
                            final int _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfRecordState);
                            _tmpRecordState = recordStateConverter.fromInt(_tmp_2);
                            final String _tmpReminderId;
                            if (cursor.isNull(_cursorIndexOfReminderId)) {
                                _tmpReminderId = null;
                            } else {
                                _tmpReminderId = cursor.getString(_cursorIndexOfReminderId);
                            }
                            final String _tmpDescription;
                            if (cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            }
                            final UtcDateTime _tmpDate;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfDate);
                            _tmpDate = dateConverter.toAwsKey(_tmp_3);
                            final Float _tmpCost;
                            if (cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            } else {
                                _tmpCost = cursor.getFloat(_cursorIndexOfCost);
                            }
                            final String _tmpPlace;
                            if (cursor.isNull(_cursorIndexOfPlace)) {
                                _tmpPlace = null;
                            } else {
                                _tmpPlace = cursor.getString(_cursorIndexOfPlace);
                            }
                            final Float _tmpMeasurementValue;
                            if (cursor.isNull(_cursorIndexOfMeasurementValue)) {
                                _tmpMeasurementValue = null;
                            } else {
                                _tmpMeasurementValue = cursor.getFloat(_cursorIndexOfMeasurementValue);
                            }
                            final VitalType _tmpMeasurementType;
                            final Integer _tmp_4;
                            if (cursor.isNull(_cursorIndexOfMeasurementType)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getInt(_cursorIndexOfMeasurementType);
                            }
                            _tmpMeasurementType = measurementTypeConverter.fromInt(_tmp_4);
                            final CareType _tmpHygieneType;
                            final Integer _tmp_5;
                            if (cursor.isNull(_cursorIndexOfHygieneType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getInt(_cursorIndexOfHygieneType);
                            }
                            _tmpHygieneType = hygieneTypeConverter.fromInt(_tmp_5);
                            final InjuryType _tmpIncidentType;
                            final Integer _tmp_6;
                            if (cursor.isNull(_cursorIndexOfIncidentType)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getInt(_cursorIndexOfIncidentType);
                            }
                            _tmpIncidentType = incidentTypeConverter.fromInt(_tmp_6);
                            final Severity _tmpIncidentSeverity;
                            final Integer _tmp_7;
                            if (cursor.isNull(_cursorIndexOfIncidentSeverity)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getInt(_cursorIndexOfIncidentSeverity);
                            }
                            _tmpIncidentSeverity = incidentSeverityConverter.fromInt(_tmp_7);
                            final String _tmpIncidentAction;
                            if (cursor.isNull(_cursorIndexOfIncidentAction)) {
                                _tmpIncidentAction = null;
                            } else {
                                _tmpIncidentAction = cursor.getString(_cursorIndexOfIncidentAction);
                            }
                            final String _tmpVaccineName;
                            if (cursor.isNull(_cursorIndexOfVaccineName)) {
                                _tmpVaccineName = null;
                            } else {
                                _tmpVaccineName = cursor.getString(_cursorIndexOfVaccineName);
                            }
                            final UtcDateTime _tmpCreatedAt;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfCreatedAt);
                            _tmpCreatedAt = dateConverter.toAwsKey(_tmp_8);
                            final Set<String> _tmpTags;
                            final String _tmp_9;
                            _tmp_9 = cursor.getString(_cursorIndexOfTags);
                            _tmpTags = stringSetConverter.splitColons(_tmp_9);
                            final Set<String> _tmpAttachments;
                            final String _tmp_10;
                            _tmp_10 = cursor.getString(_cursorIndexOfAttachments);
                            _tmpAttachments = stringSetConverter.splitColons(_tmp_10);
                            // Rows come back in SQLite's own order because the SQL has no ORDER
                            // BY, so overdue records are not sorted by date.
                            _item = new Record(_tmpId, _tmpPetId, _tmpRecordType, _tmpRecordState, _tmpReminderId, _tmpDescription, _tmpDate, _tmpCost, _tmpPlace, _tmpMeasurementValue, _tmpMeasurementType, _tmpHygieneType, _tmpIncidentType, _tmpIncidentSeverity, _tmpIncidentAction, _tmpVaccineName, _tmpCreatedAt, _tmpTags, _tmpAttachments);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns a LiveData holding the record whose id matches, or null when none does, refreshed
     * after every write to the record table.
     */
    @Override
    public LiveData<Record> getNextPetRecord(final String id) {
        // id is matched with LIKE rather than =, so wildcard and case rules apply: an id
        // containing % or _ can match several rows, and only the first is used below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from record where id like ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // ComputableLiveData runs compute on the database's query executor when the LiveData
        // becomes active and again after each invalidate, posting each result to observers.
        return new ComputableLiveData<Record>(db.getQueryExecutor()) {
            // Kept in a field because the tracker holds the observer only weakly; without this
            // strong reference it could be collected and updates would stop.
            private InvalidationTracker.Observer observer;

            @Override
            protected Record compute() {
                // Registered on the first compute rather than at construction, so nothing is
                // tracked until something observes the LiveData.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("record") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to record, including rows with other ids, re-runs the
                            // whole query.
                            invalidate();
                        }
                    };
                    // The weak registration lets this ComputableLiveData be collected once its
                    // LiveData is dropped, instead of being kept alive by the tracker.
                    db.getInvalidationTracker().addWeakObserver(observer);
                }
                // Runs the bound statement on the executor thread; the cursor is closed in finally
                // whether the conversion succeeds or throws.
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfPetId = _cursor.getColumnIndexOrThrow("petId");
                    final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("recordType");
                    final int _cursorIndexOfRecordState = _cursor.getColumnIndexOrThrow("recordState");
                    final int _cursorIndexOfReminderId = _cursor.getColumnIndexOrThrow("reminderId");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("recordDate");
                    final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
                    final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
                    final int _cursorIndexOfMeasurementValue = _cursor.getColumnIndexOrThrow("measurementValue");
                    final int _cursorIndexOfMeasurementType = _cursor.getColumnIndexOrThrow("measurementType");
                    final int _cursorIndexOfHygieneType = _cursor.getColumnIndexOrThrow("hygieneType");
                    final int _cursorIndexOfIncidentType = _cursor.getColumnIndexOrThrow("incidentType");
                    final int _cursorIndexOfIncidentSeverity = _cursor.getColumnIndexOrThrow("incidentSeverity");
                    final int _cursorIndexOfIncidentAction = _cursor.getColumnIndexOrThrow("incidentAction");
                    final int _cursorIndexOfVaccineName = _cursor.getColumnIndexOrThrow("vaccineName");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
                    final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
                    final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
                    final Record _result;
                    // Only the first row is converted; any further matches are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpPetId;
                        _tmpPetId = _cursor.getString(_cursorIndexOfPetId);
                        final Record.RecordType _tmpRecordType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRecordType);
                        _tmpRecordType = recordTypeConverter.fromInt(_tmp);
                        final RecordState _tmpRecordState;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfRecordState);
                        _tmpRecordState = recordStateConverter.fromInt(_tmp_1);
                        final String _tmpReminderId;
                        if (_cursor.isNull(_cursorIndexOfReminderId)) {
                            _tmpReminderId = null;
                        } else {
                            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final UtcDateTime _tmpDate;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = dateConverter.toAwsKey(_tmp_2);
                        final Float _tmpCost;
                        if (_cursor.isNull(_cursorIndexOfCost)) {
                            _tmpCost = null;
                        } else {
                            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
                        }
                        final String _tmpPlace;
                        if (_cursor.isNull(_cursorIndexOfPlace)) {
                            _tmpPlace = null;
                        } else {
                            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                        }
                        final Float _tmpMeasurementValue;
                        if (_cursor.isNull(_cursorIndexOfMeasurementValue)) {
                            _tmpMeasurementValue = null;
                        } else {
                            _tmpMeasurementValue = _cursor.getFloat(_cursorIndexOfMeasurementValue);
                        }
                        final VitalType _tmpMeasurementType;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfMeasurementType);
                        }
                        _tmpMeasurementType = measurementTypeConverter.fromInt(_tmp_3);
                        final CareType _tmpHygieneType;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHygieneType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHygieneType);
                        }
                        _tmpHygieneType = hygieneTypeConverter.fromInt(_tmp_4);
                        final InjuryType _tmpIncidentType;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIncidentType)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIncidentType);
                        }
                        _tmpIncidentType = incidentTypeConverter.fromInt(_tmp_5);
                        final Severity _tmpIncidentSeverity;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIncidentSeverity)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIncidentSeverity);
                        }
                        _tmpIncidentSeverity = incidentSeverityConverter.fromInt(_tmp_6);
                        final String _tmpIncidentAction;
                        if (_cursor.isNull(_cursorIndexOfIncidentAction)) {
                            _tmpIncidentAction = null;
                        } else {
                            _tmpIncidentAction = _cursor.getString(_cursorIndexOfIncidentAction);
                        }
                        final String _tmpVaccineName;
                        if (_cursor.isNull(_cursorIndexOfVaccineName)) {
                            _tmpVaccineName = null;
                        } else {
                            _tmpVaccineName = _cursor.getString(_cursorIndexOfVaccineName);
                        }
                        final UtcDateTime _tmpCreatedAt;
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt = dateConverter.toAwsKey(_tmp_7);
                        final Set<String> _tmpTags;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfTags);
                        _tmpTags = stringSetConverter.splitColons(_tmp_8);
                        final Set<String> _tmpAttachments;
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttachments = stringSetConverter.splitColons(_tmp_9);
                        _result = new Record(_tmpId, _tmpPetId, _tmpRecordType, _tmpRecordState, _tmpReminderId, _tmpDescription, _tmpDate, _tmpCost, _tmpPlace, _tmpMeasurementValue, _tmpMeasurementType, _tmpHygieneType, _tmpIncidentType, _tmpIncidentSeverity, _tmpIncidentAction, _tmpVaccineName, _tmpCreatedAt, _tmpTags, _tmpAttachments);
                    } else {
                        // With no matching row the value is null, which observers receive like any
                        // other value, so callers must handle a null Record.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing here frees the cursor after each compute, which can run many times
                    // over the LiveData's life.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to the pool only when this object is finalized, since
            // compute may need it again after every invalidation.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Pages records of one pet dated today or later whose state equals the argument; with
     * getOverDuePetRecords it splits the records of that state with parseable dates into two
     * disjoint sets.
     */
    @Override
    public DataSource.Factory<Integer, Record> getUpcomingPetRecords(final String petId,
                                                                     final RecordState state) {
        // The >= puts a record dated today here, the complement of the < in getOverDuePetRecords,
        // so a record moves from this list to the overdue one once the local day passes its date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from record where petId like ?\n        and date(recordDate)>=date('now','localtime')\n        and recordState =? ", 2);
        if (petId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, petId);
        }
        // The state is encoded through the same converter as the stored column, so the comparison
        // is between like encodings.
        final Integer _tmp;
        _tmp = recordStateConverter.toInt(state);
        _statement.bindLong(2, _tmp);
        return new DataSource.Factory<Integer, Record>() {
            @Override
            public LimitOffsetDataSource<Record> create() {
                // Same invalidation as the other paged queries: any write to record makes the
                // current source invalid and the factory builds a new one.
                return new LimitOffsetDataSource<Record>(db, _statement, false, "record") {
                    @Override
                    protected List<Record> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfPetId = cursor.getColumnIndexOrThrow("petId");
                        final int _cursorIndexOfRecordType = cursor.getColumnIndexOrThrow("recordType");
                        final int _cursorIndexOfRecordState = cursor.getColumnIndexOrThrow("recordState");
                        final int _cursorIndexOfReminderId = cursor.getColumnIndexOrThrow("reminderId");
                        final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
                        final int _cursorIndexOfDate = cursor.getColumnIndexOrThrow("recordDate");
                        final int _cursorIndexOfCost = cursor.getColumnIndexOrThrow("cost");
                        final int _cursorIndexOfPlace = cursor.getColumnIndexOrThrow("place");
                        final int _cursorIndexOfMeasurementValue = cursor.getColumnIndexOrThrow("measurementValue");
                        final int _cursorIndexOfMeasurementType = cursor.getColumnIndexOrThrow("measurementType");
                        final int _cursorIndexOfHygieneType = cursor.getColumnIndexOrThrow("hygieneType");
                        final int _cursorIndexOfIncidentType = cursor.getColumnIndexOrThrow("incidentType");
                        final int _cursorIndexOfIncidentSeverity = cursor.getColumnIndexOrThrow("incidentSeverity");
                        final int _cursorIndexOfIncidentAction = cursor.getColumnIndexOrThrow("incidentAction");
                        final int _cursorIndexOfVaccineName = cursor.getColumnIndexOrThrow("vaccineName");
                        final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("createdAt");
                        final int _cursorIndexOfTags = cursor.getColumnIndexOrThrow("tags");
                        final int _cursorIndexOfAttachments = cursor.getColumnIndexOrThrow("attachments");
                        final List<Record> _result = new ArrayList<Record>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Record _item;
                            final String _tmpId;
                            _tmpId = cursor.getString(_cursorIndexOfId);
                            final String _tmpPetId;
                            _tmpPetId = cursor.getString(_cursorIndexOfPetId);
                            final Record.RecordType _tmpRecordType;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfRecordType);
                            _tmpRecordType = recordTypeConverter.fromInt(_tmp_1);
                            final RecordState _tmpRecordState;
                            final int _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfRecordState);
                            _tmpRecordState = recordStateConverter.fromInt(_tmp_2);
                            final String _tmpReminderId;
                            if (cursor.isNull(_cursorIndexOfReminderId)) {
                                _tmpReminderId = null;
                            } else {
                                _tmpReminderId = cursor.getString(_cursorIndexOfReminderId);
                            }
                            final String _tmpDescription;
                            if (cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            }
                            final UtcDateTime _tmpDate;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfDate);
                            // recordDate is decoded in full here; the SQL compared only its day
                            // part.
                            _tmpDate = dateConverter.toAwsKey(_tmp_3);
                            final Float _tmpCost;
                            if (cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            } else {
                                _tmpCost = cursor.getFloat(_cursorIndexOfCost);
                            }
                            final String _tmpPlace;
                            if (cursor.isNull(_cursorIndexOfPlace)) {
                                _tmpPlace = null;
                            } else {
                                _tmpPlace = cursor.getString(_cursorIndexOfPlace);
                            }
                            final Float _tmpMeasurementValue;
                            if (cursor.isNull(_cursorIndexOfMeasurementValue)) {
                                _tmpMeasurementValue = null;
                            } else {
                                _tmpMeasurementValue = cursor.getFloat(_cursorIndexOfMeasurementValue);
                            }
                            final VitalType _tmpMeasurementType;
                            final Integer _tmp_4;
                            if (cursor.isNull(_cursorIndexOfMeasurementType)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getInt(_cursorIndexOfMeasurementType);
                            }
                            _tmpMeasurementType = measurementTypeConverter.fromInt(_tmp_4);
                            final CareType _tmpHygieneType;
                            final Integer _tmp_5;
                            if (cursor.isNull(_cursorIndexOfHygieneType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getInt(_cursorIndexOfHygieneType);
                            }
                            _tmpHygieneType = hygieneTypeConverter.fromInt(_tmp_5);
                            final InjuryType _tmpIncidentType;
                            final Integer _tmp_6;
                            if (cursor.isNull(_cursorIndexOfIncidentType)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getInt(_cursorIndexOfIncidentType);
                            }
                            _tmpIncidentType = incidentTypeConverter.fromInt(_tmp_6);
                            final Severity _tmpIncidentSeverity;
                            final Integer _tmp_7;
                            if (cursor.isNull(_cursorIndexOfIncidentSeverity)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getInt(_cursorIndexOfIncidentSeverity);
                            }
                            _tmpIncidentSeverity = incidentSeverityConverter.fromInt(_tmp_7);
                            final String _tmpIncidentAction;
                            if (cursor.isNull(_cursorIndexOfIncidentAction)) {
                                _tmpIncidentAction = null;
                            } else {
                                _tmpIncidentAction = cursor.getString(_cursorIndexOfIncidentAction);
                            }
                            final String _tmpVaccineName;
                            if (cursor.isNull(_cursorIndexOfVaccineName)) {
                                _tmpVaccineName = null;
                            } else {
                                _tmpVaccineName = cursor.getString(_cursorIndexOfVaccineName);
                            }
                            final UtcDateTime _tmpCreatedAt;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfCreatedAt);
                            _tmpCreatedAt = dateConverter.toAwsKey(_tmp_8);
                            final Set<String> _tmpTags;
                            final String _tmp_9;
                            _tmp_9 = cursor.getString(_cursorIndexOfTags);
                            _tmpTags = stringSetConverter.splitColons(_tmp_9);
                            final Set<String> _tmpAttachments;
                            final String _tmp_10;
                            _tmp_10 = cursor.getString(_cursorIndexOfAttachments);
                            _tmpAttachments = stringSetConverter.splitColons(_tmp_10);
                            // Records are appended in cursor order, so upcoming records are not
                            // sorted by date either.
                            _item = new Record(_tmpId, _tmpPetId, _tmpRecordType, _tmpRecordState, _tmpReminderId, _tmpDescription, _tmpDate, _tmpCost, _tmpPlace, _tmpMeasurementValue, _tmpMeasurementType, _tmpHygieneType, _tmpIncidentType, _tmpIncidentSeverity, _tmpIncidentAction, _tmpVaccineName, _tmpCreatedAt, _tmpTags, _tmpAttachments);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    // Rewrites the row whose id matches the given record.
    @Override
    public void update(final Record record) {
        // The adapter call sits inside a transaction, so an exception from UPDATE OR ABORT skips
        // setTransactionSuccessful and endTransaction rolls back.
        db.beginTransaction();
        try {
            // handle binds the twenty parameters and runs the statement; the affected row count it
            // returns is not passed on, so callers can't tell when an update matched no row.
            updateAdapter.handle(record);
            // Marked successful only after handle returns; endTransaction then commits.
            db.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception, so the transaction opened here is never left open.
            db.endTransaction();
        }
    }

    // Deletes the row whose id matches the given record.
    @Override
    public void delete(final Record record) {
        // Deletion uses the same transaction pattern; a Record whose id is absent leaves the table
        // unchanged and raises nothing.
        db.beginTransaction();
        try {
            // Only the id of the passed Record is bound, so a Record built with just the right id
            // is enough to delete the row.
            deleteAdapter.handle(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction with OR IGNORE and returns one row id per element,
     * in list order.
     */
    @Override
    public Long[] insertAll(final List<Record> ids) {
        db.beginTransaction();
        try {
            // For a row skipped by OR IGNORE the returned id is -1; inserting three Records where
            // the second conflicts on an existing key gives the new row ids for the first and
            // third with -1 between them.
            Long[] __result = insertIgnoreAdapter.insertAndReturnIdsArrayBox(ids);
            // If an element throws instead of being ignored, for instance on a null recordType
            // encoding, this line is skipped and none of the list is kept.
            db.setTransactionSuccessful();
            return __result;
        } finally {
            // endTransaction commits the batch only when setTransactionSuccessful was reached.
            db.endTransaction();
        }
    }

    /**
     * Inserts one Record with INSERT OR REPLACE and returns its SQLite row id.
     */
    @Override
    public long insert(final Record event) {
        db.beginTransaction();
        try {
            // With OR REPLACE, a conflicting row is deleted and the new one inserted, so the
            // returned row id belongs to the new row even when the Record's id already existed.
            long _result = insertAdapter.insertAndReturnId(event);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns a LiveData of how many records match petId, recomputed after every write to record.
     */
    @Override
    public LiveData<Integer> countPetRecords(final String petId) {
        // count(*) returns one row: if three rows have a matching petId the result is 3, and for a
        // null petId LIKE NULL matches nothing and the result is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from record where petId like ?", 1);
        if (petId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, petId);
        }
        // Same lazy observer registration and executor-run compute as in getNextPetRecord.
        return new ComputableLiveData<Integer>(db.getQueryExecutor()) {
            private InvalidationTracker.Observer observer;

            @Override
            protected Integer compute() {
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("record") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(observer);
                }
                // The cursor holds the single count row, read from column 0 below.
                final Cursor _cursor = db.query(_statement);
                try {
                    Integer _result;
                    // The branches keep the result an Integer; with count(*) the value comes back
                    // as a non-null number.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in getNextPetRecord, the pooled statement is returned to the pool only when
                // this object is finalized.
                _statement.release();
            }
        }.getLiveData();
    }
}
