/*
 * Holds one calendar event that never changes after construction. The second constructor lets
 * Kotlin callers leave arguments out; it fills those arguments in and then hands everything to the
 * first constructor.
 */
package app.cache;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One event of a pet's calendar: what happens, to which pet, on which day and at what time.
 */
public final class EventBean {

    private final String id;
    private final String petId;
    private final String title;
    private final String description;
    private final CalendarDate date;
    private final TimeOfDay time;

    public EventBean(String id, String petId, String title, String description, CalendarDate date, TimeOfDay time) {
        this.id = id;
        this.petId = petId;
        this.title = title;
        this.description = description;
        this.date = date;
        this.time = time;
    }

    /**
     * Kotlin's default-argument constructor: each bit of mask set takes that argument's default
     * (bit 0 id "", 1 petId "", 2 title "", 3 description null, 4 date today, 5 time now).
     */
    public EventBean(String id, String petId, String title, String description, CalendarDate date, TimeOfDay time, int mask, DefaultConstructorMarker marker) {
        // Each slot tests its own bit. With mask 48 (16 + 32), id, petId, title and description
        // are kept as passed, while the date becomes today and the time becomes now. Whatever was
        // passed in a masked slot is ignored, and the marker is never read.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : petId,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? null : description,
                (mask & 16) != 0 ? new CalendarDate() : date,
                (mask & 32) != 0 ? new TimeOfDay(new java.util.Date()) : time);
    }
}
