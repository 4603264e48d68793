package app.events;

/**
 * Weekdays
 * Sunday first, as the sheet's week_days list and Calendar count them: a stored day number is its ordinal.
 */
public enum Weekday {

    /**
     * These names are written verbatim into PetEvent other_than lists.
     */
    sun, mon, tue, wed, thu, fri, sat;
}
