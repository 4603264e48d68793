/*
 * Carries a pet id, a from/to date range, an optional nested activity filter and optional paging
 * values. Builder collects the values, and build() passes petId, toDate and fromDate to g_2.a with
 * their messages before calling the package-private constructor. The writer always sends pet_id,
 * to and from. It sends filter, nextToken and limit only when their b flag is set, and the filter
 * is written through ActivityUpdateInput's own writer.
 */
package app.filter.criteria;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class ListActivitiesInput implements e_2 {

    private final String petId;

    private final String toDate;

    private final String fromDate;

    /**
     * Holds an ActivityUpdateInput whose own flagged conditions decide what appears inside the
     * written filter object.
     */
    private final b_2<ActivityUpdateInput> filter;

    private final b_2<Integer> nextToken;

    private final b_2<Integer> limit;

    ListActivitiesInput(String petId, String toDate, String fromDate, b_2<ActivityUpdateInput> filter,
                        b_2<Integer> nextToken, b_2<Integer> limit) {
        this.petId = petId;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.filter = filter;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                writer.a("pet_id", petId);
                // toDate is written under "to" and fromDate under "from", matching the keys used
                // by ListActivitiesByRangeInput.
                writer.a("to", toDate);
                writer.a("from", fromDate);
                if (filter.b) {
                    // A flagged filter with a null value is sent as an explicit null; otherwise
                    // its nested writer emits only the conditions that are themselves flagged.
                    writer.a("filter", filter.a != null ? filter.a.a() : null);
                }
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
     * Builder class for ListActivitiesInput class.
     */
    public static final class Builder {
        private String petId;
        private String toDate;
        private String fromDate;
        /**
         * These holders start as b_2.a() and build() passes them unchanged, so the constructor
         * receives exactly these three objects.
         */
        private b_2<ActivityUpdateInput> filter = b_2.a();
        private b_2<Integer> nextToken = b_2.a();
        private b_2<Integer> limit = b_2.a();
        Builder() {

        }
        public ListActivitiesInput.Builder setPetId(String petId) {
            this.petId = petId;
            return this;
        }
        public ListActivitiesInput.Builder setToDate(String toDate) {
            this.toDate = toDate;
            return this;
        }
        public ListActivitiesInput.Builder setFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }
        /**
         * The checks run in the order petId, toDate, fromDate before the constructor is called.
         */
        public ListActivitiesInput build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(toDate, "to == null");
            g_2.a(fromDate, "from == null");
            return new ListActivitiesInput(petId, toDate, fromDate, filter, nextToken, limit);
        }
    }
    /**
     * Creates builder for class ListActivitiesInput.
     *
     * @return ListActivitiesInput builder
     */
    public static ListActivitiesInput.Builder builder() {
        return new ListActivitiesInput.Builder();
    }
}
