/*
 * Implements Database for Room. It supplies the schema for version 8, the post-upgrade schema
 * check, table invalidation tracking, table clearing and lazily created DAOs. createOpenHelper
 * wires a RoomOpenHelper delegate that creates all four tables plus Room's master table on a fresh
 * file. On an upgraded file, the delegate compares the actual tables with the expected TableInfo
 * for each. The delegate forwards create and open events to the callbacks registered in
 * Database.getInstance. Each DAO getter builds its implementation once per database object, under
 * a lock.
 */
package com.quanetia.furmate.jetpack.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quanetia.furmate.jetpack.room.document.DocumentDao;
import com.quanetia.furmate.jetpack.room.document.DocumentDaoImpl;
import com.quanetia.furmate.jetpack.room.food.FoodDao;
import com.quanetia.furmate.jetpack.room.food.FoodDaoImpl;
import com.quanetia.furmate.jetpack.room.record.RecordDao;
import com.quanetia.furmate.jetpack.room.record.RecordDaoImpl;
import com.quanetia.furmate.jetpack.room.reminder.ReminderDao;
import com.quanetia.furmate.jetpack.room.reminder.ReminderDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class Database_Impl extends Database {
  /**
   * Volatile so a DAO published under the lock in documentDao is seen fully built by threads that
   * read it without locking; the other three DAO fields follow the same rule.
   */
  private volatile DocumentDao _documentDao;

  private volatile FoodDao _foodDao;

  private volatile RecordDao _recordDao;

  private volatile ReminderDao _reminderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration _configuration) {
    // The 8 passed to the delegate is the schema version. Files at a lower version go through the
    // migrations registered in Database.getInstance before validateMigration runs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
          // Fresh installs get all tables from this method. Their layout must equal what
          // validateMigration checks, so a file that is created new and a file that is upgraded
          // end up identical.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `food` (`food_id` INTEGER NOT NULL, `food_title` TEXT, `food_cc` INTEGER NOT NULL, `carbohydrate` REAL NOT NULL, `protein` REAL NOT NULL, `fat` REAL NOT NULL, PRIMARY KEY(`food_id`))");
          _db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`petId` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `klass` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `isLinked` INTEGER NOT NULL, `linkId` TEXT NOT NULL, `linkType` INTEGER, `contentLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` TEXT NOT NULL, `petId` TEXT NOT NULL, `title` TEXT NOT NULL, `klass` INTEGER NOT NULL, `description` TEXT, `createdAt` TEXT NOT NULL, `reminderStartDate` TEXT NOT NULL, `reminderEndDate` TEXT NOT NULL, `reminderTime` TEXT NOT NULL, `timeZoneId` TEXT NOT NULL, `tags` TEXT NOT NULL, `attachments` TEXT, `otherThan` TEXT, `dayOfWeekOrMonth` INTEGER, PRIMARY KEY(`id`))");
          _db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` TEXT NOT NULL, `petId` TEXT NOT NULL, `recordType` INTEGER NOT NULL, `recordState` INTEGER NOT NULL, `reminderId` TEXT, `description` TEXT, `recordDate` TEXT, `cost` REAL, `place` TEXT, `measurementValue` REAL, `measurementType` INTEGER, `hygieneType` INTEGER, `incidentType` INTEGER, `incidentSeverity` INTEGER, `incidentAction` TEXT, `vaccineName` TEXT, `createdAt` TEXT NOT NULL, `tags` TEXT NOT NULL, `attachments` TEXT, PRIMARY KEY(`id`))");
          // Room stores the schema identity hash in row 42 of this table. On later opens,
          // RoomOpenHelper compares the stored hash with the one it was given, to detect a schema
          // change made without a version bump.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7ed0b243891a39addf3351cc4561e253\")");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
          // Used by Room only when it rebuilds the database destructively. Each DROP uses IF
          // EXISTS, so a partly created file does not make it fail.
          _db.execSQL("DROP TABLE IF EXISTS `food`");
          _db.execSQL("DROP TABLE IF EXISTS `document`");
          _db.execSQL("DROP TABLE IF EXISTS `reminder`");
          _db.execSQL("DROP TABLE IF EXISTS `record`");
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        // Loops over the callbacks in registration order. In Database that means the food loader
        // first and then the document seeder, though each only queues background work.
        if (Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Database_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database handle and invalidation tracker are set up before user onOpen callbacks
        // run, so a callback that queries or observes tables finds them ready.
        Database_Impl.this.mDatabase = _db;
        Database_Impl.this.internalInitInvalidationTracker(_db);
        if (Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Database_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(final SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, NOT NULL flag and primary-key position. Position
        // 1 marks the first (here only) key column and 0 marks a non-key column; for example,
        // food_id is INTEGER, NOT NULL and the key.
        final HashMap<String, TableInfo.Column> _columnsFood = new HashMap<String, TableInfo.Column>(6);
        _columnsFood.put("food_id", new TableInfo.Column("food_id", "INTEGER", true, 1));
        _columnsFood.put("food_title", new TableInfo.Column("food_title", "TEXT", false, 0));
        _columnsFood.put("food_cc", new TableInfo.Column("food_cc", "INTEGER", true, 0));
        _columnsFood.put("carbohydrate", new TableInfo.Column("carbohydrate", "REAL", true, 0));
        _columnsFood.put("protein", new TableInfo.Column("protein", "REAL", true, 0));
        _columnsFood.put("fat", new TableInfo.Column("fat", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFood = new TableInfo("food", _columnsFood, _foreignKeysFood, _indicesFood);
        // TableInfo.read inspects the actual table in the upgraded file. Comparing it with the
        // expected info catches a migration that left a column missing, retyped or with a
        // different nullability.
        final TableInfo _existingFood = TableInfo.read(_db, "food");
        // Any mismatch throws and the database fails to open. The message prints both layouts so
        // the differing column can be found.
        if (!_infoFood.equals(_existingFood)) {
          throw new IllegalStateException("Migration didn't properly handle food(com.quanetia.furmate.jetpack.room.food.Food).\n"
                  + " Expected:\n" + _infoFood + "\n"
                  + " Found:\n" + _existingFood);
        }
        // The twelve document columns expected after an upgrade. The CREATE statement in
        // Database.createDocumentTable must produce exactly these.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(12);
        _columnsDocument.put("petId", new TableInfo.Column("petId", "TEXT", true, 0));
        _columnsDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDocument.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0));
        _columnsDocument.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsDocument.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsDocument.put("klass", new TableInfo.Column("klass", "TEXT", true, 0));
        _columnsDocument.put("tags", new TableInfo.Column("tags", "TEXT", true, 0));
        _columnsDocument.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsDocument.put("isLinked", new TableInfo.Column("isLinked", "INTEGER", true, 0));
        _columnsDocument.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0));
        // linkType is the only nullable document column, so the document CREATE statement must
        // leave it without NOT NULL for the check to pass.
        _columnsDocument.put("linkType", new TableInfo.Column("linkType", "INTEGER", false, 0));
        _columnsDocument.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocument = new TableInfo("document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(_db, "document");
        if (!_infoDocument.equals(_existingDocument)) {
          throw new IllegalStateException("Migration didn't properly handle document(com.quanetia.furmate.jetpack.room.document.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        // Columns are keyed by name in a map, so the check ignores the order in which a CREATE
        // statement lists them and compares only each column's attributes.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(14);
        _columnsReminder.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsReminder.put("petId", new TableInfo.Column("petId", "TEXT", true, 0));
        _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsReminder.put("klass", new TableInfo.Column("klass", "INTEGER", true, 0));
        _columnsReminder.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsReminder.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0));
        _columnsReminder.put("reminderStartDate", new TableInfo.Column("reminderStartDate", "TEXT", true, 0));
        _columnsReminder.put("reminderEndDate", new TableInfo.Column("reminderEndDate", "TEXT", true, 0));
        _columnsReminder.put("reminderTime", new TableInfo.Column("reminderTime", "TEXT", true, 0));
        _columnsReminder.put("timeZoneId", new TableInfo.Column("timeZoneId", "TEXT", true, 0));
        _columnsReminder.put("tags", new TableInfo.Column("tags", "TEXT", true, 0));
        _columnsReminder.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0));
        _columnsReminder.put("otherThan", new TableInfo.Column("otherThan", "TEXT", false, 0));
        _columnsReminder.put("dayOfWeekOrMonth", new TableInfo.Column("dayOfWeekOrMonth", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          throw new IllegalStateException("Migration didn't properly handle reminder(com.quanetia.furmate.jetpack.room.reminder.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // Most record columns are nullable and only id, petId, recordType, recordState, createdAt
        // and tags are NOT NULL. A migration that changes any of these flags fails the check.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(19);
        _columnsRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsRecord.put("petId", new TableInfo.Column("petId", "TEXT", true, 0));
        _columnsRecord.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0));
        _columnsRecord.put("recordState", new TableInfo.Column("recordState", "INTEGER", true, 0));
        _columnsRecord.put("reminderId", new TableInfo.Column("reminderId", "TEXT", false, 0));
        _columnsRecord.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsRecord.put("recordDate", new TableInfo.Column("recordDate", "TEXT", false, 0));
        _columnsRecord.put("cost", new TableInfo.Column("cost", "REAL", false, 0));
        _columnsRecord.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsRecord.put("measurementValue", new TableInfo.Column("measurementValue", "REAL", false, 0));
        _columnsRecord.put("measurementType", new TableInfo.Column("measurementType", "INTEGER", false, 0));
        _columnsRecord.put("hygieneType", new TableInfo.Column("hygieneType", "INTEGER", false, 0));
        _columnsRecord.put("incidentType", new TableInfo.Column("incidentType", "INTEGER", false, 0));
        _columnsRecord.put("incidentSeverity", new TableInfo.Column("incidentSeverity", "INTEGER", false, 0));
        _columnsRecord.put("incidentAction", new TableInfo.Column("incidentAction", "TEXT", false, 0));
        _columnsRecord.put("vaccineName", new TableInfo.Column("vaccineName", "TEXT", false, 0));
        _columnsRecord.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0));
        _columnsRecord.put("tags", new TableInfo.Column("tags", "TEXT", true, 0));
        _columnsRecord.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo("record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(_db, "record");
        if (!_infoRecord.equals(_existingRecord)) {
          throw new IllegalStateException("Migration didn't properly handle record(com.quanetia.furmate.jetpack.room.record.Record).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
      }
    }, "7ed0b243891a39addf3351cc4561e253", "409a2f4b44077006c05a60f52fccc329");
    // The helper is built from Room's configuration, so the file name passed to
    // Room.databaseBuilder and the chosen SQLite factory are carried into the open callback.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context);
    _sqliteConfigBuilder.name(_configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes Room tracks. Observers of queries on any of these four tables
    // are notified after changes to them.
    return new InvalidationTracker(this, "food","document","reminder","record");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, even though Database enables main-thread queries for
    // ordinary DAO use.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none of the deletes is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `food`");
      _db.execSQL("DELETE FROM `document`");
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint and vacuum are attempted even if a delete failed. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. The check skips that step if the caller had an
      // outer transaction still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read handles the common case cheaply. The second null
   * check under the lock stops two first callers from each creating a DocumentDaoImpl, so one DAO
   * exists per database object.
   */
  @Override
  public DocumentDao documentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDaoImpl(this);
        }
        return _documentDao;
      }
    }
  }

  /**
   * Same once-only creation as documentDao, guarded by the same lock on this database object.
   */
  @Override
  public FoodDao foodDao() {
    if (_foodDao != null) {
      return _foodDao;
    } else {
      synchronized(this) {
        if(_foodDao == null) {
          _foodDao = new FoodDaoImpl(this);
        }
        return _foodDao;
      }
    }
  }

  /**
   * Same lazy, locked creation; all four getters share one lock, so first calls to different DAOs
   * also wait for each other.
   */
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }

  /**
   * Same pattern. The DAO receives this database, so it runs its queries through this instance's
   * open helper and invalidation tracker.
   */
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
