/*
 * Carries a pet id and a single creation date, plus an optional nested activity filter and
 * optional paging values. Builder collects the values, and build() passes petId and createDate to
 * g_2.a with their messages before calling the package-private constructor. The writer always
 * sends pet_id and create_date, then filter, nextToken and limit only when their b flag is set.
 */
package app.filter.criteria;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class QueryActivitiesInput implements e_2 {

    private final String petId;

    /**
     * A single date string sent under create_date, in contrast to the to/from pair in the range
     * inputs.
     */
    private final String createDate;

    private final b_2<ActivityUpdateInput> filter;

    private final b_2<Integer> nextToken;

    private final b_2<Integer> limit;

    QueryActivitiesInput(String petId, String createDate, b_2<ActivityUpdateInput> filter,
                         b_2<Integer> nextToken, b_2<Integer> limit) {
        this.petId = petId;
        this.createDate = createDate;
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
                writer.a("create_date", createDate);
                if (filter.b) {
                    // A flagged null filter is sent as null; otherwise ActivityUpdateInput's
                    // writer decides which conditions appear inside it.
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
     * Builder class for QueryActivitiesInput class.
     */
    public static final class Builder {
        private String petId;
        private String createDate;
        /**
         * These holders start as b_2.a(), and build() passes them unchanged to the constructor.
         */
        private b_2<ActivityUpdateInput> filter = b_2.a();
        private b_2<Integer> nextToken = b_2.a();
        private b_2<Integer> limit = b_2.a();
        Builder() {

        }
        public QueryActivitiesInput.Builder setPetId(String petId) {
            this.petId = petId;
            return this;
        }
        public QueryActivitiesInput.Builder setCreateDate(String createDate) {
            this.createDate = createDate;
            return this;
        }
        /**
         * Only petId and createDate are passed to g_2.a before the instance is created.
         */
        public QueryActivitiesInput build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(createDate, "create_date == null");
            return new QueryActivitiesInput(petId, createDate, filter, nextToken, limit);
        }
    }
    /**
     * Creates builder for class QueryActivitiesInput.
     *
     * @return QueryActivitiesInput builder
     */
    public static QueryActivitiesInput.Builder builder() {
        return new QueryActivitiesInput.Builder();
    }
}
