/*
 * Carries a required pet_id plus an optional RecordFilter, nextToken and limit, and passes them to
 * a d_2 writer as named keys. build hands pet_id to g_2.a before constructing, and a() writes
 * pet_id unconditionally and each optional key only when its wrapper's b flag is true.
 */
package app.pet.records;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class ListRecordsInput implements e_2 {
  private final String petId;

  private final b_2<RecordFilter> filter;

  private final b_2<String> nextToken;

  private final b_2<Integer> limit;

  ListRecordsInput(String petId, b_2<RecordFilter> filter,
      b_2<String> nextToken, b_2<Integer> limit) {
    this.petId = petId;
    this.filter = filter;
    this.nextToken = nextToken;
    this.limit = limit;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("pet_id", petId);
        if (filter.b) {
          // The filter's own a() supplies the value, so RecordFilter decides which filter keys
          // appear; a set flag with a null filter passes null.
          writer.a("filter", filter.a != null ? filter.a.a() : null);
        }
        if (nextToken.b) {
          // Unlike the other keys, nextToken keeps camel case.
          writer.a("nextToken", nextToken.a);
        }
        if (limit.b) {
          // limit goes through as given; this class checks no range.
          writer.a("limit", limit.a);
        }
      }
    };
  }

  public static final class Builder {
    private String petId;

    private b_2<RecordFilter> filter = b_2.a();

    private b_2<String> nextToken = b_2.a();

    private b_2<Integer> limit = b_2.a();

    Builder() {
    }

    public Builder setPetId(String petId) {
      this.petId = petId;
      return this;
    }

    public Builder setFilter(RecordFilter filter) {
      this.filter = b_2.a(filter);
      return this;
    }

    public Builder setNextToken(String nextToken) {
      this.nextToken = b_2.a(nextToken);
      return this;
    }

    public Builder setLimit(Integer limit) {
      this.limit = b_2.a(limit);
      return this;
    }

    public ListRecordsInput build() {
      g_2.a(petId, "pet_id == null");
      return new ListRecordsInput(petId, filter, nextToken, limit);
    }
  }
}
