/*
 * A date matcher paired with the style to draw matching dates in, plus Or, which joins two
 * matchers into one.
 */
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

import devs.mulham.horizontalcalendar.model.CalendarItemStyle;

public interface HorizontalCalendarPredicate {
    /**
     * True when this matcher applies to the given date.
     */
    boolean test(Calendar calendar);

    CalendarItemStyle style();

    /**
     * Matches a date when either of the two matches; style() is taken from the first.
     */
    class Or implements HorizontalCalendarPredicate {
        private final HorizontalCalendarPredicate a;
        private final HorizontalCalendarPredicate b;

        /**
         * Neither argument is checked: a null first fails on the first test or style call, while a
         * null second fails only when the first doesn't match a date.
         */
        public Or(HorizontalCalendarPredicate first, HorizontalCalendarPredicate second) {
            this.a = first;
            this.b = second;
        }

        @Override
        public CalendarItemStyle style() {
            // Only the first matcher's style() is used; the second matcher's style() is never called.
            return a.style();
        }

        @Override
        public boolean test(Calendar calendar) {
            // Short-circuits: the second matcher is not asked when the first already matches.
            return a.test(calendar) || b.test(calendar);
        }
    }

}
