/*
 * Filter object for record queries, serialised through a(): created_at, name, type and klass each
 * wrap one StringFilter, and tags wraps a list of them. A field is written only when it is
 * non-null and its b flag is set, and a set field holding null is written as an explicit null.
 */
package app.graphql.types;

import app.pet.records.StringFilter;
import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;

import java.util.List;

public final class RecordFilter implements e_2 {

  /**
   * Sent under the key created_at rather than the Java name.
   */
  private b_2<StringFilter> createdAt;

  private b_2<StringFilter> name;

  private b_2<StringFilter> type;

  private b_2<StringFilter> klass;

  private b_2<List<StringFilter>> tags;

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        if (createdAt != null && createdAt.b) {
          writer.a("created_at", createdAt.a != null ? createdAt.a.a() : null);
        }
        if (name != null && name.b) {
          writer.a("name", name.a != null ? name.a.a() : null);
        }
        if (type != null && type.b) {
          writer.a("type", type.a != null ? type.a.a() : null);
        }
        if (klass != null && klass.b) {
          writer.a("klass", klass.a != null ? klass.a.a() : null);
        }
        if (tags != null && tags.b) {
          // Each StringFilter is written through its own a(), in list order.
          writer.a("tags", tags.a != null ? new d_2.b_2() {
            @Override
            public void a(d_2.a listWriter) {
              for (StringFilter _item : tags.a) {
                listWriter.a(_item.a());
              }
            }
          } : null);
        }
      }
    };
  }
}
