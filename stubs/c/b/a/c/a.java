// Stands in for androidx.arch.core.util.Function under the short name the code uses (c.b.a.c.a),
// whose apply(input) the code calls and implements as a(input). It is a Function, so it can be
// handed to what takes one.
package c.b.a.c;

public interface a<I, O> extends androidx.arch.core.util.Function<I, O> {

    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
