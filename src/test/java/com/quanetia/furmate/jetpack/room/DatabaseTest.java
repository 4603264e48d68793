/*
 * Runs the Room database on SQLite under Robolectric. Each test opens the process-wide Database
 * through getInstance, and closeDatabase clears it through FreshDatabase so the next test gets a
 * new file. openFresh waits for the first-run work done off the test thread, the food import and a
 * default document, before any query; the migration test instead writes a version-7 file by hand
 * before the first getInstance. Paged queries are read through load, which pulls pages on the
 * calling thread.
 */
package com.quanetia.furmate.jetpack.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import app.events.CareType;
import app.pet.records.RecordState;

import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.jetpack.room.food.Food;
import com.quanetia.furmate.jetpack.room.record.Record;
import com.quanetia.furmate.jetpack.room.record.RecordDao;
import com.quanetia.furmate.jetpack.room.reminder.Reminder;
import com.quanetia.furmate.jetpack.room.reminder.ReminderDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // The application creates the preference store first; the document converter reads through it.
    @Before
    public void createPreferenceStore() {
        PreferenceStore.getInstance(app);
    }

    @Test
    public void firstRunImportsTheBundledFoodList() throws Exception {
        Database db = openFresh();
        // blockingFirst waits for the stream's first emission, the rows matching at that moment.
        List<Food> rice = db.foodDao().searchByTitle("rice").blockingFirst();
        assertEquals(1, rice.size());
        // Id 6 with 130 and 28.17 are the rice row as it sits in the bundled list.
        assertEquals(6, rice.get(0).getId());
        assertEquals(130, rice.get(0).getCc());
        assertEquals(28.17f, rice.get(0).getCarbohydrate(), 0.001f);
        // Id 99 is not in the list, so three requested ids give two rows; a missing id is skipped
        // rather than failing the query.
        assertEquals(2, db.foodDao().findByIds(Arrays.asList(1, 2, 99)).blockingFirst().size());
    }

    @Test
    public void recordsPageByPetAndStateAndKeepTheirEdits() throws Exception {
        RecordDao dao = openFresh().recordDao();
        // r1 is completed and r2 pending, both for pet1; r3 belongs to pet2 and must never come
        // back from a pet1 query.
        Record visit = record("r1", "pet1", Record.RecordType.VETERINARY_VISIT, RecordState.completed, "2024-03-01T10:00:00Z");
        dao.insert(visit);
        dao.insert(record("r2", "pet1", Record.RecordType.HYGIENE, RecordState.pending, "2020-01-05T10:00:00Z"));
        dao.insert(record("r3", "pet2", Record.RecordType.GROOMING, RecordState.completed, "2024-03-02T10:00:00Z"));

        visit.setDescription("checkup and shots");
        // update writes the changed description over the stored row with the same id.
        dao.update(visit);

        // In Kotlin's $default bridge the mask 2 marks the second argument as defaulted, so the
        // null passed for it is replaced by the query's default; the trailing null is the bridge's
        // unused marker.
        List<Record> completed = load(RecordDao.getCompletedPetRecords$default(dao, "pet1", null, 2, null));
        assertEquals(1, completed.size());
        assertEquals("checkup and shots", completed.get(0).getDescription());
        // The date read back equals the one written, so the UtcDateTime column conversion
        // round-trips.
        assertEquals(new UtcDateTime("2024-03-01T10:00:00Z"), completed.get(0).getRecordDate());
        // With no state filter pet1 has both r1 and r2.
        assertEquals(2, load(dao.getPetRecords("pet1")).size());
        // r2 is pending with a 2020 date, already past, so it is the one overdue record.
        List<Record> overdue = load(RecordDao.getOverDuePetRecords$default(dao, "pet1", null, 2, null));
        assertEquals("r2", overdue.get(0).getId());
        assertEquals(1, overdue.size());
        // pet1's only pending record is past, which leaves nothing upcoming.
        assertEquals(0, load(RecordDao.getUpcomingPetRecords$default(dao, "pet1", null, 2, null)).size());
    }

    @Test
    public void remindersPageByKindAndDeleteTakesTheRowAway() throws Exception {
        ReminderDao dao = openFresh().reminderDao();
        CalendarDate nextWeek = daysFromNow(7);
        // once starts and ends next week; daily began three days ago, has no real end and skips
        // weekdays 0 and 6.
        Reminder once = reminder("m1", "pet1", nextWeek, nextWeek);
        Reminder daily = reminder("m2", "pet1", daysFromNow(-3), new CalendarDate("9999-12-31"));
        daily.setOtherThan(new LinkedHashSet<>(Arrays.asList(0, 6)));
        dao.insertAndGetId(once);
        dao.insertAndGetId(daily);
        dao.insertAndGetId(reminder("m3", "pet2", nextWeek, nextWeek));

        // The pet query yields only the single-date reminder and the sorted query only the
        // repeating one; m3 belongs to pet2 and appears in neither.
        assertEquals(Collections.singletonList(once), load(dao.getPagedByPet("pet1")));
        assertEquals(Collections.singletonList(daily), load(dao.getPagedByPetSorted("pet1")));
        // The exclusions 0 and 6 stored for m2 come back as repeat days 1 and 7.
        assertEquals(Arrays.asList(1, 7), dao.getByIds(Collections.singletonList("m2")).get(0).getRepeatDays());

        dao.delete(daily);
        // Once the row is gone, getByIds returns an empty list rather than failing.
        assertEquals(0, dao.getByIds(Collections.singletonList("m2")).size());
    }

    @Test
    public void versionSevenFileMigratesAndKeepsItsRows() throws Exception {
        // This must be the file Database opens; the tables and version 7 written here are what the
        // migration to 8 starts from.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("Db"), null);
        old.execSQL("CREATE TABLE `food` (`food_id` INTEGER NOT NULL, `food_title` TEXT, `food_cc` INTEGER NOT NULL, `carbohydrate` REAL NOT NULL, `protein` REAL NOT NULL, `fat` REAL NOT NULL, PRIMARY KEY(`food_id`))");
        old.execSQL("CREATE TABLE `document` (`petId` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `klass` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `isLinked` INTEGER NOT NULL, `linkId` TEXT NOT NULL, `linkType` INTEGER, `contentLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `reminder` (`id` TEXT NOT NULL, `petId` TEXT NOT NULL, `title` TEXT NOT NULL, `klass` INTEGER NOT NULL, `description` TEXT, `createdAt` TEXT NOT NULL, `reminderStartDate` TEXT NOT NULL, `reminderEndDate` TEXT NOT NULL, `reminderTime` TEXT NOT NULL, `timeZoneId` TEXT NOT NULL, `tags` TEXT NOT NULL, `attachments` TEXT, `otherThan` TEXT, `dayOfWeekOrMonth` INTEGER, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO food VALUES (6, 'Rice, white, long-grain, cooked', 130, 28.17, 2.69, 0.28)");
        // An older version number makes Room migrate the file instead of creating a new schema.
        old.setVersion(7);
        old.close();

        Database db = Database.getInstance(app);
        // The hand-written file has no record table, so this insert works only if the migration
        // created one.
        db.recordDao().insert(record("r1", "pet1", Record.RecordType.INCIDENT, RecordState.pending, "2024-03-01T10:00:00Z"));

        assertEquals(1, load(db.recordDao().getPetRecords("pet1")).size());
        // One food row, not twelve: an existing file keeps its rows and gets no first-run import.
        assertEquals(1, count(db, "food"));
        assertEquals(8, db.getOpenHelper().getReadableDatabase().getVersion());
    }

    @After
    public void closeDatabase() throws Exception {
        // Runs after every test, a failed one too, so an open database never carries over.
        FreshDatabase.close();
    }

    // Opens a new database file and waits for the first-run food import and default document.
    private Database openFresh() throws InterruptedException {
        Database db = Database.getInstance(app);
        // Polls up to 200 times at 25 ms, about 5 s; if time runs out, the assertions below fail
        // with the real counts.
        for (int i = 0; i < 200 && (count(db, "food") < 12 || count(db, "document") < 1); i++) {
            Thread.sleep(25);
        }
        assertEquals(12, count(db, "food"));
        assertTrue(count(db, "document") >= 1);
        return db;
    }

    private static int count(Database db, String table) {
        // The table name is concatenated into the SQL, so only fixed names may be passed.
        try (Cursor cursor = db.query("select count(*) from " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static <T> List<T> load(DataSource.Factory<Integer, T> factory) {
        // A direct executor makes the PagedList load its first page inside build().
        Executor now = Runnable::run;
        // A page size of 20 covers every row these tests insert, so the first page holds them all.
        return new ArrayList<>(new PagedList.Builder<>(factory.create(), 20)
                .setFetchExecutor(now).setNotifyExecutor(now).build());
    }

    private static Record record(String id, String petId, Record.RecordType type, RecordState state, String date) throws Exception {
        // Only id, pet, type, state and record date vary; the creation time and the single tag are
        // fixed, so equal inputs give equal records.
        return new Record(id, petId, type, state, null, "notes", new UtcDateTime(date), 12.5f, null, null, null, null, null, null, null, null,
                new UtcDateTime("2024-01-01T08:00:00Z"), new LinkedHashSet<>(Collections.singletonList("vet")), null);
    }

    private static Reminder reminder(String id, String petId, CalendarDate start, CalendarDate end) throws Exception {
        return new Reminder(id, petId, "Walk", CareType.activity, null, new UtcDateTime("2024-01-01T08:00:00Z"), start, end,
                new TimeOfDay("08:30:00.000"), TimeZone.getDefault().getID(), new LinkedHashSet<>(), null, null, null);
    }

    private static CalendarDate daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Goes through the text form, so the value is built the same way as a date read back from
        // text.
        return new CalendarDate(new CalendarDate(calendar.getTime()).toString());
    }
}
