/*
 * Comparison operators on one string value, which RecordFilter uses for each filtered field. a()
 * writes only the operators whose wrapper is non-null and has its b flag set. Field names map to
 * short keys such as ne, eq, le, lt, ge and gt, while contains, notContains and beginsWith keep
 * their own names.
 */
package app.graphql.types;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;

import java.util.List;

public final class StringFilter implements e_2 {

  /**
   * The fields have no initialiser, so a() null-checks each one before reading its b flag.
   */
  private b_2<String> notEqual;

  private b_2<String> equal;

  private b_2<String> lessOrEqual;

  private b_2<String> lessThan;

  private b_2<String> greaterOrEqual;

  private b_2<String> greaterThan;

  private b_2<String> contains;

  private b_2<String> notContains;

  private b_2<List<String>> between;

  private b_2<String> beginsWith;

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        if (notEqual != null && notEqual.b) {
          writer.a("ne", notEqual.a);
        }
        if (equal != null && equal.b) {
          writer.a("eq", equal.a);
        }
        if (lessOrEqual != null && lessOrEqual.b) {
          writer.a("le", lessOrEqual.a);
        }
        if (lessThan != null && lessThan.b) {
          writer.a("lt", lessThan.a);
        }
        if (greaterOrEqual != null && greaterOrEqual.b) {
          writer.a("ge", greaterOrEqual.a);
        }
        if (greaterThan != null && greaterThan.b) {
          writer.a("gt", greaterThan.a);
        }
        if (contains != null && contains.b) {
          writer.a("contains", contains.a);
        }
        if (notContains != null && notContains.b) {
          writer.a("notContains", notContains.a);
        }
        if (between != null && between.b) {
          // between is the only list-valued operator: a set but null list is written as null, and
          // a list such as ["a", "m"] goes out as two items in that order.
          writer.a("between", between.a != null ? new d_2.b_2() {
            @Override
            public void a(d_2.a listWriter) {
              for (String _item : between.a) {
                listWriter.a(_item);
              }
            }
          } : null);
        }
        if (beginsWith != null && beginsWith.b) {
          writer.a("beginsWith", beginsWith.a);
        }
      }
    };
  }
}
