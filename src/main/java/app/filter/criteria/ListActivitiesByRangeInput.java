/*
 * Carries a pet id, a from/to date range and optional paging values; GetWaterIntakeQuery sends it
 * as its input variable. Builder collects the values, and build() passes petId, toDate and
 * fromDate to g_2.a with their messages before calling the package-private constructor. The writer
 * always sends pet_id, to and from, then sends nextToken and limit only when their b flag is set.
 */
package app.filter.criteria;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class ListActivitiesByRangeInput implements e_2 {

    private final String petId;

    private final String toDate;

    private final String fromDate;

    /**
     * nextToken is held as an Integer, not a string, and is written as a plain value.
     */
    private final b_2<Integer> nextToken;

    private final b_2<Integer> limit;

    ListActivitiesByRangeInput(String petId, String toDate, String fromDate, b_2<Integer> nextToken, b_2<Integer> limit) {
        this.petId = petId;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                // The three required keys are written every time, in the order pet_id, to, from;
                // toDate goes under "to" and fromDate under "from".
                writer.a("pet_id", petId);
                writer.a("to", toDate);
                writer.a("from", fromDate);
                if (nextToken.b) {
                    writer.a("nextToken", nextToken.a);
                }
                if (limit.b) {
                    writer.a("limit", limit.a);
                }
            }
        };
    }

    /**
     * Builder class for ListActivitiesByRangeInput class.
     */
    public static final class Builder {
        private String petId;
        private String toDate;
        private String fromDate;
        /**
         * Both start as b_2.a(), and build() passes these holders unchanged to the constructor, so
         * the output depends on their b flags.
         */
        private b_2<Integer> nextToken = b_2.a();
        private b_2<Integer> limit = b_2.a();
        Builder() {

        }
        public ListActivitiesByRangeInput.Builder setPetId(String petId) {
            this.petId = petId;
            return this;
        }
        public ListActivitiesByRangeInput.Builder setToDate(String toDate) {
            this.toDate = toDate;
            return this;
        }
        public ListActivitiesByRangeInput.Builder setFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }
        /**
         * The checks run in the order petId, toDate, fromDate, each with its own message naming
         * the wire key.
         */
        public ListActivitiesByRangeInput build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(toDate, "to == null");
            g_2.a(fromDate, "from == null");
            return new ListActivitiesByRangeInput(petId, toDate, fromDate, nextToken, limit);
        }
    }
    /**
     * Creates builder for class ListActivitiesByRangeInput.
     *
     * @return ListActivitiesByRangeInput builder
     */
    public static ListActivitiesByRangeInput.Builder builder() {
        return new ListActivitiesByRangeInput.Builder();
    }
}
