/*
 * Holds nine integer criteria, each in a b_2 from b_2.a(), and turns them into a c_2 whose
 * a(writer) call writes one keyed entry for each criterion whose b flag is true. Keys are written
 * in a fixed order, ne, eq, le, lt, ge, gt, contains, notContains, then between, and any criterion
 * with b false writes nothing.
 */
package app.filter.criteria;

import java.util.List;

public final class IntegerFilter implements d.a.a.f.e_2 {
  
  private d.a.a.f.b_2<Integer> notEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<Integer> equal = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<Integer> lessOrEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<Integer> lessThan = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<Integer> greaterOrEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<Integer> greaterThan = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<Integer> contains = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<Integer> notContains = d.a.a.f.b_2.a();
  
  /**
   * Holds the values for the "between" key; they are written in list order.
   */
  private d.a.a.f.b_2<List<Integer>> betweenValues = d.a.a.f.b_2.a();
  
  @Override
  public d.a.a.f.c_2 a() {
    // Each call builds a new c_2 that reads the fields only when its a(writer) runs, so it writes
    // the values held at that moment, not those held at creation.
    return new d.a.a.f.c_2() {
      @Override
      public void a(d.a.a.f.d_2 writer) {
        // Only the b flag decides whether a key is written; the a value is passed through as it
        // is, even if it is null.
        if (IntegerFilter.this.notEqual.b) {
          writer.a("ne", IntegerFilter.this.notEqual.a);
        }
        if (IntegerFilter.this.equal.b) {
          writer.a("eq", IntegerFilter.this.equal.a);
        }
        if (IntegerFilter.this.lessOrEqual.b) {
          writer.a("le", IntegerFilter.this.lessOrEqual.a);
        }
        if (IntegerFilter.this.lessThan.b) {
          writer.a("lt", IntegerFilter.this.lessThan.a);
        }
        if (IntegerFilter.this.greaterOrEqual.b) {
          writer.a("ge", IntegerFilter.this.greaterOrEqual.a);
        }
        if (IntegerFilter.this.greaterThan.b) {
          writer.a("gt", IntegerFilter.this.greaterThan.a);
        }
        if (IntegerFilter.this.contains.b) {
          writer.a("contains", IntegerFilter.this.contains.a);
        }
        if (IntegerFilter.this.notContains.b) {
          writer.a("notContains", IntegerFilter.this.notContains.a);
        }
        if (IntegerFilter.this.betweenValues.b) {
          // With b true but a null list, null goes under "between" in place of a callback;
          // otherwise the callback rereads the list and writes each element, so [3, 7] writes 3
          // and then 7.
          writer.a("between", IntegerFilter.this.betweenValues.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listWriter) {
              for (Integer value : IntegerFilter.this.betweenValues.a) {
                listWriter.a(value);
              }
            }
          } : null);
        }
      }
    };
  }
}
