/*
 * Checks the app's date types under a non-UTC device zone. UTC texts must keep their value through
 * parsing and printing, and calendar dates must compare by day and sort latest first.
 */
package com.quanetia.furmate.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTimeMillis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateTimeTest {

    @Test
    public void utcTextsRoundTripWhateverTheDeviceZone() throws Exception {
        // As BaseApplication does first: AppUtils reads the store when it loads.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        // The default zone is process-wide, so it is saved here and restored in finally to keep
        // other tests from inheriting it.
        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30, so any conversion through the device zone would shift the
        // printed time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // The US locale makes the month print as "Dec".
        Locale.setDefault(Locale.US);
        try {
            assertEquals("2015-12-16T16:00:00Z", new UtcDateTime("2015-12-16T16:00:00Z").toString());
            assertEquals(new UtcDateTime("2015-12-16T16:00:00Z"), new UtcDateTime(new UtcDateTime("2015-12-16T16:00:00Z").getValue()));
            assertEquals("Dec 16, 2015", new UtcDateTimeMillis("2015-12-16T16:00:00.000Z").formatDate());
            assertEquals("2015-12-16T16:00:45.123Z", new UtcDateTimeMillis("2015-12-16T16:00:45.123Z").toString());
            // A value built from the nulls and 1 must not equal a parsed time.
            assertNotEquals(new UtcDateTime(null, 1, null), new UtcDateTime("2015-12-16T16:00:00Z"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void calendarDatesCompareByDayAndSortLatestFirst() {
        assertEquals(new CalendarDate("2020-03-01"), new CalendarDate(new CalendarDate("2020-03-01").getDate()));
        assertTrue(new CalendarDate().isToday());
        List<CalendarDate> dates = new ArrayList<>(Arrays.asList(new CalendarDate("2020-01-01"), new CalendarDate("2021-06-30")));
        // After sorting, 2021-06-30 comes before 2020-01-01, so the natural order puts later dates
        // first.
        Collections.sort(dates);
        assertEquals("2021-06-30", dates.get(0).toString());
    }
}
