package devs.mulham.horizontalcalendar.j;

import java.util.Calendar;

public interface c_2 {
    boolean a(Calendar calendar);

    devs.mulham.horizontalcalendar.model.CalendarItemStyle a();

    /**
     * Matches a date when either of the two matches; a() is taken from the first.
     */
    class a implements c_2 {
        private final c_2 a;
        private final c_2 b;

        public a(c_2 first, c_2 second) {
            this.a = first;
            this.b = second;
        }

        @Override
        public devs.mulham.horizontalcalendar.model.CalendarItemStyle a() {
            // Only the first matcher's a() is used; the second matcher's a() is never called.
            return a.a();
        }

        @Override
        public boolean a(Calendar calendar) {
            // Short-circuits: the second matcher is not asked when the first already matches.
            return a.a(calendar) || b.a(calendar);
        }
    }

}
