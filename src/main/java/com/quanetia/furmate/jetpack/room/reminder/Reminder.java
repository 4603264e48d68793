/*
 * Holds one pet reminder, including its schedule, and works out which of four repeat modes it is
 * in from dayOfWeekOrMonth, otherThan and whether the start and end dates are equal. Exactly one
 * of isMonthly, isWeekly, isDaily and isOneTime holds for any state, and the make methods rewrite
 * those fields to switch mode. The copy methods and the masked constructor fill unset arguments
 * from an existing reminder or from fixed defaults. equals, hashCode, toString and copy cover the
 * fourteen constructor fields but not the cached nextDate.
 */
package com.quanetia.furmate.jetpack.room.reminder;

import app.events.CareType;

import com.quanetia.furmate.AppHelper.datetime.CalendarDate;
import com.quanetia.furmate.AppHelper.datetime.TimeOfDay;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Reminder {
    private String id;
    private String petId;
    private CareType klass;
    private String description;
    private UtcDateTime createdAt;
    private CalendarDate reminderStartDate;
    private CalendarDate reminderEndDate;
    private TimeOfDay reminderTime;
    private String timeZoneId;
    /**
     * Sets are stored by reference: the constructor, the setters and copy keep the caller's set
     * objects.
     */
    private Set<String> tags;
    private Set<String> attachments;
    /**
     * A non-null value makes the reminder monthly when dayOfWeekOrMonth is set, or daily when it
     * is null; null with dayOfWeekOrMonth set means weekly.
     */
    private Set<Integer> otherThan;
    /**
     * Day of week from makeWeekly (Calendar.DAY_OF_WEEK, 1 for Sunday to 7 for Saturday) or day of
     * month from makeMonthly (1 to 31); null for daily and one-time reminders.
     */
    private Integer dayOfWeekOrMonth;

    private String title;

    /**
     * Not a column: the next occurrence worked out by ReminderUtilsKt, starting from the start
     * date.
     */
    private CalendarDate nextDate;

    /**
     * A set bit of i (1, 2, 4, up to 8192, in parameter order) takes that field from item and
     * ignores the matching argument; for example, i = 4 keeps item's title and uses every other
     * argument as given. The trailing object is not read.
     */
    public static Reminder copy(Reminder item, String id, String petId, String title, CareType type, String description, UtcDateTime createdAt, CalendarDate startDate, CalendarDate endDate, TimeOfDay scheduledTime, String timeZone, Set<String> tags, Set<String> attachments, Set<Integer> otherThan, Integer repeatDays, int i, Object object) {
        return item.copy((i & 1) != 0 ? item.id : id, (i & 2) != 0 ? item.petId : petId, (i & 4) != 0 ? item.title : title, (i & 8) != 0 ? item.klass : type, (i & 16) != 0 ? item.description : description, (i & 32) != 0 ? item.createdAt : createdAt, (i & 64) != 0 ? item.reminderStartDate : startDate, (i & 128) != 0 ? item.reminderEndDate : endDate, (i & 256) != 0 ? item.reminderTime : scheduledTime, (i & 512) != 0 ? item.timeZoneId : timeZone, (i & 1024) != 0 ? item.tags : tags, (i & 2048) != 0 ? item.attachments : attachments, (i & 4096) != 0 ? item.otherThan : otherThan, (i & 8192) != 0 ? item.dayOfWeekOrMonth : repeatDays);
    }

    public final Reminder copy(String id, String petId, String title, CareType klass, String description, UtcDateTime createdAt, CalendarDate reminderStartDate, CalendarDate reminderEndDate, TimeOfDay reminderTime, String timeZoneId, Set<String> tags, Set<String> attachments, Set<Integer> otherThan, Integer dayOfWeekOrMonth) {
        // nextDate is not passed on, so the copy works it out from its own start date on the first
        // getNextDate call.
        return new Reminder(id, petId, title, klass, description, createdAt, reminderStartDate, reminderEndDate, reminderTime, timeZoneId, tags, attachments, otherThan, dayOfWeekOrMonth);
    }

    /**
     * A copy with every field of this reminder.
     */
    public final Reminder copy() {
        // 16383 is 2^14 − 1, which sets all fourteen mask bits, so every null passed here is
        // replaced by this reminder's value.
        return copy(this, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * A copy of the start date until a next date is set, so working it out leaves the start date
     * as it is.
     */
    public final CalendarDate getNextDate() {
        if (nextDate == null) {
            // Once created, this copy is kept, so a later setReminderStartDate does not move it
            // until setNextDate replaces or clears it.
            nextDate = new CalendarDate(reminderStartDate.getDate());
        }
        return nextDate;
    }

    public final void setNextDate(CalendarDate nextDate) {
        this.nextDate = nextDate;
    }

    public final Set<String> getAttachments() {
        return attachments;
    }

    public final CalendarDate getReminderEndDate() {
        return reminderEndDate;
    }

    public final void setReminderEndDate(CalendarDate reminderEndDate) {
        this.reminderEndDate = reminderEndDate;
    }

    public final UtcDateTime getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(UtcDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public final String getTitle() {
        return title;
    }

    public final TimeOfDay getReminderTime() {
        return reminderTime;
    }

    public final void setReminderTime(TimeOfDay reminderTime) {
        this.reminderTime = reminderTime;
    }

    public final Set<Integer> getOtherThan() {
        return otherThan;
    }

    public final void setOtherThan(Set<Integer> otherThan) {
        this.otherThan = otherThan;
    }

    public final Integer getDayOfWeekOrMonth() {
        return dayOfWeekOrMonth;
    }

    public final void setDayOfWeekOrMonth(Integer dayOfWeekOrMonth) {
        this.dayOfWeekOrMonth = dayOfWeekOrMonth;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final CalendarDate getReminderStartDate() {
        return reminderStartDate;
    }

    public final void setReminderStartDate(CalendarDate calendarDate) {
        this.reminderStartDate = calendarDate;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final Set<String> getTags() {
        return tags;
    }

    public final void setTags(Set<String> set) {
        this.tags = set;
    }

    public final String getPetId() {
        return this.petId;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final CareType getKlass() {
        return this.klass;
    }

    /**
     * Stores every argument as given, without copying or null checks.
     */
    public Reminder(String mId, String mPetId, String mTitle, CareType mKlass, String mDescription, UtcDateTime mCreatedAt, CalendarDate mStartDate, CalendarDate endDate, TimeOfDay scheduledTime, String mTimeZoneId, Set<String> mTags, Set<String> mAttachments, Set<Integer> mOtherThan, Integer repeatDays) {
        this.id = mId;
        this.petId = mPetId;
        this.title = mTitle;
        this.klass = mKlass;
        this.description = mDescription;
        this.createdAt = mCreatedAt;
        this.reminderStartDate = mStartDate;
        this.reminderEndDate = endDate;
        this.reminderTime = scheduledTime;
        this.timeZoneId = mTimeZoneId;
        this.tags = mTags;
        this.attachments = mAttachments;
        this.otherThan = mOtherThan;
        this.dayOfWeekOrMonth = repeatDays;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public Reminder(String id, String petId, String title, CareType type, String description, UtcDateTime createdAt, CalendarDate startDate, CalendarDate endDate, TimeOfDay scheduledTime, String timeZone, Set set, Set set2, Set set3, Integer num, int i, DefaultConstructorMarker marker) {
        // petId (bit 2) has no default. The defaults are an empty id and title, CareType.other, an
        // end date of 9999-12-31, the device's current default time zone ID and a new empty
        // insertion-ordered tag set; description, attachments, otherThan and dayOfWeekOrMonth
        // default to null.
        this((i & 1) != 0 ? "" : id, petId, (i & 4) != 0 ? "" : title, (i & 8) != 0 ? CareType.other : type, (i & 16) != 0 ? (String) null : description, (i & 32) != 0 ? new UtcDateTime(null, 1, null) : createdAt, (i & 64) != 0 ? new CalendarDate() : startDate, (i & 128) != 0 ? new CalendarDate("9999-12-31") : endDate, (i & 256) != 0 ? new TimeOfDay(null, 1, null) : scheduledTime, (i & 512) != 0 ? Calendar.getInstance().getTimeZone().getID() : timeZone, (i & 1024) != 0 ? new LinkedHashSet() : set, (i & 2048) != 0 ? (Set) null : set2, (i & 4096) != 0 ? (Set) null : set3, (i & 8192) != 0 ? (Integer) null : num);
    }

    /**
     * Returns null for weekly and one-time reminders and whenever otherThan is null; monthly
     * entries come back unchanged, in the set's iteration order.
     */
    public final List<Integer> getRepeatDays() {
        Iterable iterable;
        List list = null;
        if (isMonthly()) {
            iterable = this.otherThan;
            if (iterable != null) {
                list = CollectionsKt.toList((Set) iterable);
            }
        } else if (isDaily() && (iterable = this.otherThan) != null) {
            // Daily entries are returned shifted by one.
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object integer : iterable) {
                // For example, a daily set {0, 4} yields [1, 5].
                int integer2 = ((Number) integer).intValue() + 1;
                arrayList.add(Integer.valueOf(integer2));
            }
            list = arrayList;
        }
        return list;
    }

    public final boolean isMonthly() {
        return this.dayOfWeekOrMonth != null && this.otherThan != null;
    }

    public final boolean isWeekly() {
        return this.dayOfWeekOrMonth != null && this.otherThan == null;
    }

    public final boolean isDaily() {
        // Daily is the fallback for a null dayOfWeekOrMonth, so a non-null otherThan or differing
        // start and end dates make the reminder daily.
        return this.dayOfWeekOrMonth == null && !isOneTime();
    }

    public final boolean isOneTime() {
        // Start and end are compared with equals, and two nulls count as equal.
        return Intrinsics.areEqual(this.reminderStartDate, this.reminderEndDate) && this.otherThan == null && this.dayOfWeekOrMonth == null;
    }

    public final boolean isUpcoming() {
        Date start;
        Date now;
        // One-time reminders compare the scheduled calendar from ReminderUtilsKt with now, and all
        // others use the start calendar; the check is strict, so a time equal to now is not
        // upcoming.
        if (isOneTime()) {
            start = ReminderUtilsKt.getScheduledCalendar(this).getTime();
            now = new Date();
        } else {
            start = ReminderUtilsKt.getStartCalendar(this).getTime();
            now = new Date();
        }
        return start.after(now);
    }

    public final void makeWeekly() {
        // The day comes from the start date in the device's default time zone and locale, through
        // Calendar.getInstance().
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.reminderStartDate.getDate());
        this.dayOfWeekOrMonth = Integer.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        // Clearing otherThan is what makes isWeekly true rather than isMonthly.
        this.otherThan = null;
    }

    public final void makeMonthly() {
        // Read before dayOfWeekOrMonth is set, because a non-null value makes isDaily false.
        boolean wasDaily = isDaily();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.reminderStartDate.getDate());
        // For example, a start date on the 15th gives 15.
        this.dayOfWeekOrMonth = Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // A daily reminder's otherThan is dropped for an empty set, an existing monthly set is
        // kept, and null becomes empty so that isMonthly holds.
        if (this.otherThan == null || wasDaily) {
            this.otherThan = new LinkedHashSet();
        }
    }

    public final void makeDaily() {
        // Read before dayOfWeekOrMonth is cleared, because clearing it makes isMonthly false.
        boolean wasMonthly = isMonthly();
        this.dayOfWeekOrMonth = null;
        // This check has to run before otherThan is filled below: once otherThan is non-null,
        // isOneTime is false and the end date would stay equal to the start.
        if (isOneTime()) {
            // Moves the end date to the same far value that the default constructor uses.
            this.reminderEndDate = new CalendarDate("9999-12-31");
        }
        // A monthly set is replaced by an empty one, and an existing daily set is kept.
        if (this.otherThan == null || wasMonthly) {
            this.otherThan = new LinkedHashSet();
        }
    }

    public final void makeOneTime() {
        // End now refers to the same CalendarDate object as start, so equals holds and isOneTime
        // becomes true once the other two fields are cleared.
        this.reminderEndDate = this.reminderStartDate;
        this.otherThan = null;
        this.dayOfWeekOrMonth = null;
    }

    @Override
    public boolean equals(Object obj) {
        // Each field is compared null-safely with Intrinsics.areEqual, and the sets compare by
        // content through their own equals.
        if (this != obj) {
            if (obj instanceof Reminder) {
                Reminder reminderEntity = (Reminder) obj;
                if (!(
                        Intrinsics.areEqual((Object) this.id, (Object) reminderEntity.id) &&
                                Intrinsics.areEqual((Object) this.petId, (Object) reminderEntity.petId) &&
                                Intrinsics.areEqual((Object) this.title, (Object) reminderEntity.title) &&
                                Intrinsics.areEqual(this.klass, reminderEntity.klass) &&
                                Intrinsics.areEqual((Object) this.description, (Object) reminderEntity.description) &&
                                Intrinsics.areEqual(this.createdAt, reminderEntity.createdAt) &&
                                Intrinsics.areEqual(this.reminderStartDate, reminderEntity.reminderStartDate) &&
                                Intrinsics.areEqual(this.reminderEndDate, reminderEntity.reminderEndDate) &&
                                Intrinsics.areEqual(this.reminderTime, reminderEntity.reminderTime) &&
                                Intrinsics.areEqual((Object) this.timeZoneId, (Object) reminderEntity.timeZoneId) &&
                                Intrinsics.areEqual(this.tags, reminderEntity.tags) &&
                                Intrinsics.areEqual(this.attachments, reminderEntity.attachments) &&
                                Intrinsics.areEqual(this.otherThan, reminderEntity.otherThan) &&
                                Intrinsics.areEqual(this.dayOfWeekOrMonth, reminderEntity.dayOfWeekOrMonth))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Applies the usual 31 multiplier over the same fields in the same order as equals, with
        // null counting as 0, so equal reminders hash alike; int overflow wraps as Java arithmetic
        // does.
        int i = 0;
        int hashCode = ((id != null ? id.hashCode() : 0) * 31) + (petId != null ? petId.hashCode() : 0);
        int i2 = (hashCode * 31) + (title != null ? title.hashCode() : 0);
        int hashCode2 = i2 * 31;
        CareType reminderClass = klass;
        hashCode = ((hashCode2 + (reminderClass != null ? reminderClass.hashCode() : 0)) * 31) + (description != null ? description.hashCode() : 0);
        UtcDateTime utcDateTime = createdAt;
        hashCode = (hashCode * 31) + (utcDateTime != null ? utcDateTime.hashCode() : 0);
        CalendarDate calendarDate = reminderStartDate;
        hashCode = (hashCode * 31) + (calendarDate != null ? calendarDate.hashCode() : 0);
        calendarDate = reminderEndDate;
        hashCode = (hashCode * 31) + (calendarDate != null ? calendarDate.hashCode() : 0);
        TimeOfDay timeOfDay = reminderTime;
        hashCode2 = ((hashCode * 31) + (timeOfDay != null ? timeOfDay.hashCode() : 0)) * 31;
        String str = timeZoneId;

        hashCode2 = ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31) + (tags != null ? tags.hashCode() : 0);
        hashCode = hashCode2 * 31;
        Set set = attachments;
        hashCode2 = (hashCode + (set != null ? set.hashCode() : 0)) * 31;
        set = otherThan;
        hashCode = set != null ? set.hashCode() : 0;
        hashCode = (hashCode2 + hashCode) * 31;
        Integer num = dayOfWeekOrMonth;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Reminder(id=" + id + ", petId=" + petId + ", title=" + title + ", klass=" + klass + ", description=" + description + ", createdAt=" + createdAt + ", reminderStartDate=" + reminderStartDate + ", reminderEndDate=" + reminderEndDate + ", reminderTime=" + reminderTime + ", timeZoneId=" + timeZoneId + ", tags=" + tags + ", attachments=" + attachments + ", otherThan=" + otherThan + ", dayOfWeekOrMonth=" + dayOfWeekOrMonth + ")";
    }
}
