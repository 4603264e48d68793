/*
 * Holds optional conditions on activity fields and writes them out as one nested input object.
 * Each field starts as b_2.a() and is written only when its b flag is set, under a snake_case key.
 * A set field whose a value is null is written as an explicit null; otherwise the value is written
 * through that filter's own a() writer.
 */
package app.filter.criteria;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;

public final class ActivityUpdateInput implements e_2 {

    private b_2<StringFilter> petId = b_2.a();

    private b_2<StringListFilter> createDate = b_2.a();

    private b_2<StringListFilter> activityType = b_2.a();

    private b_2<IntegerFilter> duration = b_2.a();

    private b_2<DoubleFilterInput> calBurn = b_2.a();

    private b_2<IntegerFilter> count = b_2.a();

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                // Output keys follow the order of these checks: pet_id, create_date,
                // activity_type, duration, cal_burn, count.
                if (petId.b) {
                    writer.a("pet_id", petId.a != null ? petId.a.a() : null);
                }
                if (createDate.b) {
                    writer.a("create_date", createDate.a != null ? createDate.a.a() : null);
                }
                if (activityType.b) {
                    writer.a("activity_type", activityType.a != null ? activityType.a.a() : null);
                }
                if (duration.b) {
                    writer.a("duration", duration.a != null ? duration.a.a() : null);
                }
                if (calBurn.b) {
                    writer.a("cal_burn", calBurn.a != null ? calBurn.a.a() : null);
                }
                if (count.b) {
                    writer.a("count", count.a != null ? count.a.a() : null);
                }
            }
        };
    }
}
