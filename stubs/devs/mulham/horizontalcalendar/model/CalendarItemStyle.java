/*
 * Stand-in for HorizontalCalendar (devs.mulham.horizontalcalendar, not served): model.CalendarItemStyle,
 * the look a date predicate gives its dates. The project's predicate
 * (utils/HorizontalCalendarPredicate) only names the type, and nothing calls a member of it.
 */
package devs.mulham.horizontalcalendar.model;

/**
 * Empty here; the library's class holds text colours and a background.
 */
public class CalendarItemStyle {
}
