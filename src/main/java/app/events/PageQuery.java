/*
 * Carries optional paging values, filter, nextToken and limit, and writes to a d_2 writer only
 * those whose wrapper's b flag is set, in that order.
 */
package app.events;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;

public final class PageQuery implements e_2 {

    private final b_2<EventFilter> filter;

    private final b_2<String> nextToken;

    private final b_2<Integer> limit;

    PageQuery(b_2<EventFilter> filter, b_2<String> nextToken, b_2<Integer> limit) {
        this.filter = filter;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder offers setters for nextToken and limit only. filter keeps the b_2.a() value it
     * starts with.
     */
    public static final class Builder {

        private b_2<EventFilter> filter = b_2.a();

        private b_2<String> nextToken = b_2.a();

        private b_2<Integer> limit = b_2.a();

        Builder() {

        }

        public Builder nextToken(String nextToken) {
            this.nextToken = b_2.a(nextToken);
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = b_2.a(limit);
            return this;
        }

        public PageQuery build() {
            return new PageQuery(filter, nextToken, limit);
        }
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                if (filter.b) {
                    // The filter writes itself through its own marshaller(), or the key is written
                    // as null when the wrapper holds null.
                    writer.a("filter", filter.a != null ? filter.a.marshaller() : null);
                }

                if (nextToken.b) {
                    writer.a("nextToken", nextToken.a);
                }

                // Example: limit(25) stored b_2.a(25), so "limit" is written as 25.
                if (limit.b) {
                    writer.a("limit", limit.a);
                }
            }
        };
    }

}
