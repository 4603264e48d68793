package app.events;

/**
 * Weekdays
 */
public enum Weekday {

    /**
     * These names are written verbatim into PetEvent other_than lists.
     */
    mon, tue, wed, thu, fri, sat, sun;
}
