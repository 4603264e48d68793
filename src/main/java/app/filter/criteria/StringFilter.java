/*
 * Holds ten string criteria, each in a b_2 from b_2.a(), and turns them into a c_2 whose a(writer)
 * call writes one keyed entry for each criterion whose b flag is true. The keys match
 * IntegerFilter's, in the same order, with beginsWith added after between. Criteria whose b is
 * false write nothing.
 */
package app.filter.criteria;

import java.util.List;
import app.pet.records.ScalarType;

public final class StringFilter implements d.a.a.f.e_2 {
  
  private d.a.a.f.b_2<String> notEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> equal = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> lessOrEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> lessThan = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> greaterOrEqual = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> greaterThan = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> contains = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> notContains = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<List<String>> betweenValues = d.a.a.f.b_2.a();
  
  private d.a.a.f.b_2<String> beginsWith = d.a.a.f.b_2.a();
  
  @Override
  public d.a.a.f.c_2 a() {
    // A new c_2 is built on each call; it reads the fields only when its a(writer) runs, so later
    // changes to the fields show up in what it writes.
    return new d.a.a.f.c_2() {
      @Override
      public void a(d.a.a.f.d_2 writer) {
        // Only the b flag decides whether a key is written; the a value is passed as it is, null
        // included.
        if (StringFilter.this.notEqual.b) {
          writer.a("ne", StringFilter.this.notEqual.a);
        }
        if (StringFilter.this.equal.b) {
          writer.a("eq", StringFilter.this.equal.a);
        }
        if (StringFilter.this.lessOrEqual.b) {
          writer.a("le", StringFilter.this.lessOrEqual.a);
        }
        if (StringFilter.this.lessThan.b) {
          writer.a("lt", StringFilter.this.lessThan.a);
        }
        if (StringFilter.this.greaterOrEqual.b) {
          writer.a("ge", StringFilter.this.greaterOrEqual.a);
        }
        if (StringFilter.this.greaterThan.b) {
          writer.a("gt", StringFilter.this.greaterThan.a);
        }
        if (StringFilter.this.contains.b) {
          writer.a("contains", StringFilter.this.contains.a);
        }
        if (StringFilter.this.notContains.b) {
          writer.a("notContains", StringFilter.this.notContains.a);
        }
        if (StringFilter.this.betweenValues.b) {
          // A null list with b true writes null under "between"; a non-null list gets a callback
          // that rereads the field when the writer invokes it.
          writer.a("between", StringFilter.this.betweenValues.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listWriter) {
              for (String value : StringFilter.this.betweenValues.a) {
                // Each element is written with ScalarType.ID, so ["a", "b"] gives two ID-tagged
                // entries, unlike StringListFilter, which writes plain values.
                listWriter.a(ScalarType.ID, value);
              }
            }
          } : null);
        }
        // This check comes after between, so beginsWith is always the last key written.
        if (StringFilter.this.beginsWith.b) {
          writer.a("beginsWith", StringFilter.this.beginsWith.a);
        }
      }
    };
  }
}
