/*
 * Opens one shared Room database for the app, seeds it when the database file is first created,
 * and upgrades older files to version 8. getInstance builds the database once and registers two
 * creation callbacks: one loads the food table from a JSON raw resource, and the other inserts a
 * default document row. Both run on background threads. The migration steps reuse the same private
 * create helpers. Dropping and recreating the document table also queues another default document
 * row. The abstract DAO getters are implemented by Database_Impl, which Room.databaseBuilder
 * instantiates.
 */
package com.quanetia.furmate.jetpack.room;

import android.content.Context;
import android.util.JsonReader;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;
import com.quanetia.furmate.jetpack.room.document.DocumentDao;
import com.quanetia.furmate.jetpack.room.food.Food;
import com.quanetia.furmate.jetpack.room.food.FoodDao;
import com.quanetia.furmate.jetpack.room.record.RecordDao;
import com.quanetia.furmate.jetpack.room.reminder.ReminderDao;

import app.graphql.types.RecordClass;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;

public abstract class Database extends RoomDatabase {
    /**
     * The single database built by getInstance. It is only read and assigned inside that
     * synchronized method, so concurrent first calls still build just one instance.
     */
    private static Database instance;

    public abstract DocumentDao documentDao();

    public abstract RecordDao recordDao();

    public abstract ReminderDao reminderDao();

    public abstract FoodDao foodDao();

    /**
     * Runs from the second onCreate callback, so it fires once per new database file and not on
     * later opens or on upgrades.
     */
    static void seed(Context context) {
        insertDefaultDocument(context);
    }

    /**
     * Starts a new single-thread executor for each call, so the insert never runs on the caller's
     * thread. The task fetches the shared instance through getInstance rather than using a
     * passed-in database. The row is built from fixed literal values with RecordClass.other as its
     * class.
     */
    private static void insertDefaultDocument(Context context) {
        Executors.newSingleThreadExecutor().execute(
                () -> getInstance(context).documentDao().insert(new DocumentEntity(
                        "",
                        "now",
                        "",
                        "",
                        RecordClass.other
                ))
        );
    }

    /**
     * The column list must match the document table that validateMigration in Database_Impl
     * expects, including NOT NULL flags and the primary key on id. Otherwise opening the database
     * after an upgrade throws IllegalStateException. Queuing the default document here gives
     * upgraded databases the same seeded row as new ones.
     */
    private static void createDocumentTable(SupportSQLiteDatabase db, final Context context) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`petId` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `klass` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `isLinked` INTEGER NOT NULL, `linkId` TEXT NOT NULL, `linkType` INTEGER, `contentLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        insertDefaultDocument(context);
    }

    /**
     * Synchronized so the null check and the build happen as one step. The first caller pays for
     * building and later callers get the cached object. Building does not open the file; creation
     * callbacks and migrations run when the database is first actually accessed.
     */
    public static synchronized Database getInstance(final Context context) {
        if (instance == null) {
            // Using the application context means the cached instance does not keep a short-lived
            // context such as an activity alive.
            RoomDatabase.Builder<Database> b = Room.databaseBuilder(context.getApplicationContext(), Database.class, "Db");
            // Room runs onCreate callbacks in the order they were added. Each callback here starts
            // its own executor, though, so loading food and seeding the document run concurrently
            // with no set order between them.
            b.addCallback(new RoomDatabase.Callback() {
                @Override
                public void onCreate(SupportSQLiteDatabase db) {
                    super.onCreate(db);
                    // Fill the food table from the bundled JSON resource
                    Executors.newSingleThreadExecutor().execute(() -> {
                        try {
                            // Expects the resource to be one JSON array of objects; each object
                            // becomes one Food.
                            JsonReader foodReader = new JsonReader(new InputStreamReader(context.getResources().openRawResource(R.raw.food)));
                            foodReader.beginArray();
                            while (foodReader.hasNext()) {
                                foodReader.beginObject();
                                Food food = new Food();
                                while (foodReader.hasNext()) {
                                    // Known keys are mapped to setters: "Desc" fills the title and
                                    // "Energy" fills cc. For example, {"id":3,"Energy":120} yields
                                    // a Food with id 3 and cc 120.
                                    switch (foodReader.nextName()) {
                                        case "id":
                                            food.setId(foodReader.nextInt());
                                            break;
                                        case "Desc":
                                            food.setTitle(foodReader.nextString());
                                            break;
                                        case "Energy":
                                            food.setCc(foodReader.nextInt());
                                            break;
                                        case "Carbohydrate":
                                            // Carbohydrate, fat and protein are read as double and
                                            // narrowed to float, so 12.5 is stored as 12.5f.
                                            // Values with more precision than a float holds are
                                            // rounded.
                                            food.setCarbohydrate((float) foodReader.nextDouble());
                                            break;
                                        case "Fat":
                                            food.setFat((float) foodReader.nextDouble());
                                            break;
                                        case "Protein":
                                            food.setProtein((float) foodReader.nextDouble());
                                    }
                                }
                                // Closing the object before the insert keeps the reader positioned
                                // at the next array element for the following loop pass.
                                foodReader.endObject();
                                // Each Food is inserted as soon as its object is read. A failure
                                // partway through stops the loop but does not undo the insert
                                // calls already made.
                                getInstance(context).foodDao().insert(food);
                            }
                        } catch (IOException ioException) {
                            // An I/O error is only printed, so database creation still succeeds
                            // and the food table may be partly filled or empty.
                            ioException.printStackTrace();
                        }
                    });
                }
            });
            b.addCallback(new RoomDatabase.Callback() {
                @Override
                public void onCreate(SupportSQLiteDatabase db) {
                    super.onCreate(db);
                    // Delegates to seed, so document seeding for new files and for document-table
                    // rebuilds goes through the same insertDefaultDocument path.
                    seed(context);
                }
            });
            // Room chains these steps from the stored version up to 8. For example, a version 5
            // file runs 5→6, 6→7 and 7→8. In that chain, createRecordTable runs three times, which
            // is harmless because it uses IF NOT EXISTS. A start version with no path here, such
            // as 1, makes Room throw unless destructive fallback is enabled.
            b.addMigrations(
                    new Migration(2, 3) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            // Any upgrade starting at versions 2 through 5 drops the document
                            // table. Existing document rows are lost and replaced by the single
                            // default row.
                            recreateDocumentTable(database, context);
                            createReminderTable(database);
                            createRecordTable(database);
                        }
                    },
                    new Migration(3, 4) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            recreateDocumentTable(database, context);
                            createReminderTable(database);
                            createRecordTable(database);
                        }
                    },
                    new Migration(4, 5) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            recreateDocumentTable(database, context);
                            createReminderTable(database);
                            createRecordTable(database);
                        }
                    },
                    new Migration(5, 6) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            recreateDocumentTable(database, context);
                            createReminderTable(database);
                            createRecordTable(database);
                        }
                    },
                    new Migration(6, 7) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            // Starting at 6 leaves the document table and its rows untouched and
                            // only adds the reminder and record tables if they are absent.
                            createReminderTable(database);
                            createRecordTable(database);
                        }
                    },
                    new Migration(7, 8) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            createRecordTable(database);
                        }
                    }
            );
            // Turns off Room's check that rejects queries on the main thread, so DAO calls from
            // the UI thread do not throw.
            b.allowMainThreadQueries();
            instance = b.build();
        }
        return instance;
    }

    private static void recreateDocumentTable(SupportSQLiteDatabase db, Context context) {
        // Drop first so the following CREATE TABLE IF NOT EXISTS always builds the current schema,
        // not one left over from the old version.
        db.execSQL("drop table if exists document");
        createDocumentTable(db, context);
    }

    private static void createRecordTable(SupportSQLiteDatabase db) {
        // Must stay column-for-column compatible with the record entry in validateMigration.
        // TableInfo compares columns by name, type, nullability and primary-key position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` TEXT NOT NULL, `petId` TEXT NOT NULL, `recordType` INTEGER NOT NULL, `recordState` INTEGER NOT NULL, `reminderId` TEXT, `description` TEXT, `recordDate` TEXT, `cost` REAL, `place` TEXT, `measurementValue` REAL, `measurementType` INTEGER, `hygieneType` INTEGER, `incidentType` INTEGER, `incidentSeverity` INTEGER, `incidentAction` TEXT, `vaccineName` TEXT, `createdAt` TEXT NOT NULL, `tags` TEXT NOT NULL, `attachments` TEXT, PRIMARY KEY(`id`))");
    }

    private static void createReminderTable(SupportSQLiteDatabase db) {
        // Same constraint as the record table: every name, type and NOT NULL flag here is checked
        // against the reminder entry in validateMigration after an upgrade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` TEXT NOT NULL, `petId` TEXT NOT NULL, `title` TEXT NOT NULL, `klass` INTEGER NOT NULL,timeZoneId TEXT NOT NULL, `description` TEXT, `createdAt` TEXT NOT NULL, `reminderStartDate` TEXT NOT NULL, `reminderEndDate` TEXT NOT NULL, `reminderTime` TEXT NOT NULL, `tags` TEXT NOT NULL, `attachments` TEXT, `otherThan` TEXT, `dayOfWeekOrMonth` INTEGER, PRIMARY KEY(`id`))");
    }
}
