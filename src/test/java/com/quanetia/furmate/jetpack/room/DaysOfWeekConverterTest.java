/*
 * Checks how DaysOfWeekConverter keeps a reminder's skipped weekdays in one text column: days
 * joined by colons and read back in order. Decoding collapses a repeated day, an empty set stays
 * an empty string rather than null, and null passes through unchanged both ways.
 */
package com.quanetia.furmate.jetpack.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quanetia.furmate.jetpack.room.reminder.util.DaysOfWeekConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaysOfWeekConverterTest {

    private final DaysOfWeekConverter converter = new DaysOfWeekConverter();

    @Test
    public void skippedDaysRoundTripAndKeepEmptyApartFromNull() {
        String column = converter.encodeDays(new LinkedHashSet<>(Arrays.asList(2, 4, 6)));
        assertEquals("2:4:6", column);
        assertEquals(Arrays.asList(2, 4, 6), Arrays.asList(converter.decodeDays(column).toArray()));
        // "2:2:5" decodes to two days, so a repeated day is kept once.
        assertEquals(Arrays.asList(2, 5), Arrays.asList(converter.decodeDays("2:2:5").toArray()));
        assertEquals("", converter.encodeDays(Collections.emptySet()));
        // Empty text gives an empty set, not null, so "no days skipped" stays distinct from
        // "nothing stored".
        assertEquals(Collections.emptySet(), converter.decodeDays(""));
        assertNull(converter.encodeDays(null));
        assertNull(converter.decodeDays(null));
    }
}
