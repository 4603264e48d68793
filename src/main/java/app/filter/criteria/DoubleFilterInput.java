/*
 * Describes a comparison filter on a double value and writes only the operators whose b flag is
 * set. Each operator goes under a short key: ne, eq, le, lt, ge, gt, contains, notContains or
 * between. A set operator whose a value is null is written as an explicit null. Keys appear in the
 * order of the checks below.
 */
package app.filter.criteria;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;

import java.util.List;

/**
 * <p> The DoubleFilterInput input </p>
 */
public final class DoubleFilterInput implements e_2 {

    private b_2<Double> notEqual = b_2.a();

    private b_2<Double> equal = b_2.a();

    private b_2<Double> lessOrEqual = b_2.a();

    private b_2<Double> lessThan = b_2.a();

    private b_2<Double> greaterOrEqual = b_2.a();

    private b_2<Double> greaterThan = b_2.a();

    private b_2<Double> contains = b_2.a();

    private b_2<Double> notContains = b_2.a();

    /**
     * Unlike the other operators, between holds a list of values rather than a single one.
     */
    private b_2<List<Double>> between = b_2.a();
    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                if (notEqual.b) {
                    writer.a("ne", notEqual.a);
                }
                if (equal.b) {
                    writer.a("eq", equal.a);
                }
                if (lessOrEqual.b) {
                    writer.a("le", lessOrEqual.a);
                }
                if (lessThan.b) {
                    writer.a("lt", lessThan.a);
                }
                if (greaterOrEqual.b) {
                    writer.a("ge", greaterOrEqual.a);
                }
                if (greaterThan.b) {
                    writer.a("gt", greaterThan.a);
                }
                if (contains.b) {
                    writer.a("contains", contains.a);
                }
                if (notContains.b) {
                    writer.a("notContains", notContains.a);
                }
                if (between.b) {
                    // A non-null list is written element by element through a list writer, in list
                    // order; a null list is written as null, not as an empty list.
                    writer.a("between", between.a != null ? new d_2.b_2() {
                        @Override
                        public void a(d_2.a listItemWriter) {
                            // The list is read when the writer invokes this callback, not when the
                            // callback is created, so the values sent are the list's contents at
                            // that moment.
                            for (Double $item : between.a) {
                                listItemWriter.a($item);
                            }
                        }
                    } : null);
                }
            }
        };
    }
}
