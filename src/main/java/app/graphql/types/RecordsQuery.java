/*
 * Input object for listing one pet's records: pet_id is always written, while limit, nextToken and
 * filter are written only when their b flag is set. RecordsQueryBuilder starts the optional fields
 * from b_2.a() and replaces them through setters. build() passes petId to g_2.a before creating
 * the instance, and a() writes the fields, delegating the filter to RecordFilter.a().
 */
package app.graphql.types;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class RecordsQuery implements e_2 {

  private final String petId;
  private final b_2<Integer> limit;
  private final b_2<String> nextToken;
  private final b_2<RecordFilter> filter;

  RecordsQuery(String petId, b_2<Integer> limit, b_2<String> nextToken, b_2<RecordFilter> filter) {
    this.petId = petId;
    this.limit = limit;
    this.nextToken = nextToken;
    this.filter = filter;
  }

  public static RecordsQueryBuilder builder() {
    return new RecordsQueryBuilder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        // The keys mix styles: pet_id is snake_case but nextToken is not, so each key has to be
        // kept exactly as written.
        writer.a("pet_id", petId);

        if (limit.b) {
          writer.a("limit", limit.a);
        }
        if (nextToken.b) {
          writer.a("nextToken", nextToken.a);
        }
        if (filter.b) {
          // A filter that is set but null is written as null; otherwise the nested writer from
          // RecordFilter.a() is written.
          writer.a("filter", filter.a != null ? filter.a.a() : null);
        }
      }
    };
  }

  public static final class RecordsQueryBuilder {

    private String petId;

    private b_2<Integer> limit = b_2.a();

    private b_2<String> nextToken = b_2.a();

    private b_2<RecordFilter> filter = b_2.a();

    RecordsQueryBuilder() {

    }

    public RecordsQueryBuilder setPetId(String petId) {
      this.petId = petId;
      return this;
    }

    public RecordsQueryBuilder setLimit(Integer limit) {
      this.limit = b_2.a(limit);
      return this;
    }

    public RecordsQueryBuilder setNextToken(String nextToken) {
      this.nextToken = b_2.a(nextToken);
      return this;
    }

    public RecordsQueryBuilder setFilter(RecordFilter filter) {
      this.filter = b_2.a(filter);
      return this;
    }

    public RecordsQuery build() {
      // The message names the key pet_id, not the Java field petId.
      g_2.a(petId, "pet_id == null");

      return new RecordsQuery(petId, limit, nextToken, filter);
    }
  }
}
