/*
 * Holds ten string criteria, each in a b_2 from b_2.a(), and turns them into a c_2 whose a(writer)
 * call writes one keyed entry for each criterion whose b flag is true. It uses the same keys and
 * order as StringFilter, ending with between and then beginsWith. The only difference is that
 * between elements are written as plain values with no ScalarType tag.
 */
package app.filter.criteria;

import java.util.List;

public final class StringListFilter implements d.a.a.f.e_2 {
  
  private d.a.a.f.b_2<String> notEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> equal = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> lessOrEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> lessThan = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> greaterOrEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> greaterThan = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> contains = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> notContains = d.a.a.f.b_2.a();
  
  /**
   * Holds the values for the "between" key, written in list order.
   */
  private d.a.a.f.b_2<List<String>> betweenValues = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> beginsWith = d.a.a.f.b_2.a();
  
  @Override
  public d.a.a.f.c_2 a() {
    // A new c_2 is built on each call; it reads the fields only when a(writer) runs, not when it
    // is created.
    return new d.a.a.f.c_2() {
      @Override
      public void a(d.a.a.f.d_2 writer) {
        // Only the b flag decides whether a key is written; the a value, even null, is passed
        // unchanged.
        if (StringListFilter.this.notEqual.b) {
          writer.a("ne", StringListFilter.this.notEqual.a);
        }
        if (StringListFilter.this.equal.b) {
          writer.a("eq", StringListFilter.this.equal.a);
        }
        if (StringListFilter.this.lessOrEqual.b) {
          writer.a("le", StringListFilter.this.lessOrEqual.a);
        }
        if (StringListFilter.this.lessThan.b) {
          writer.a("lt", StringListFilter.this.lessThan.a);
        }
        if (StringListFilter.this.greaterOrEqual.b) {
          writer.a("ge", StringListFilter.this.greaterOrEqual.a);
        }
        if (StringListFilter.this.greaterThan.b) {
          writer.a("gt", StringListFilter.this.greaterThan.a);
        }
        if (StringListFilter.this.contains.b) {
          writer.a("contains", StringListFilter.this.contains.a);
        }
        if (StringListFilter.this.notContains.b) {
          writer.a("notContains", StringListFilter.this.notContains.a);
        }
        if (StringListFilter.this.betweenValues.b) {
          // A null list with b true writes null under "between"; otherwise the callback rereads
          // the field when the writer invokes it.
          writer.a("between", StringListFilter.this.betweenValues.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listWriter) {
              for (String value : StringListFilter.this.betweenValues.a) {
                // Each element goes out through the one-argument form, so ["x", "y"] writes "x"
                // and then "y" with no ScalarType tag.
                listWriter.a(value);
              }
            }
          } : null);
        }
        // Checked after between, so beginsWith is always the last key written.
        if (StringListFilter.this.beginsWith.b) {
          writer.a("beginsWith", StringListFilter.this.beginsWith.a);
        }
      }
    };
  }
}
