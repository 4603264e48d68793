/*
 * Groups four optional StringFilter conditions, on actual date, type, creation time and record
 * state, and writes each present one under its snake-case key using the StringFilter's own a().
 */
package app.pet.records;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;

public final class RecordFilter implements e_2 {
  private b_2<StringFilter> actualDate;

  private b_2<StringFilter> type;

  private b_2<StringFilter> createdAt;

  private b_2<StringFilter> recordState;

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        // Fields have no initializer, so each starts null; a null field or a false b flag writes
        // nothing.
        if (actualDate != null && actualDate.b) {
          writer.a("actual_date", actualDate.a != null ? actualDate.a.a() : null);
        }
        if (type != null && type.b) {
          writer.a("type", type.a != null ? type.a.a() : null);
        }
        if (createdAt != null && createdAt.b) {
          writer.a("created_at", createdAt.a != null ? createdAt.a.a() : null);
        }
        if (recordState != null && recordState.b) {
          writer.a("record_state", recordState.a != null ? recordState.a.a() : null);
        }
      }
    };
  }
}
