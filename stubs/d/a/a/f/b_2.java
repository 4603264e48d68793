package d.a.a.f;

import com.apollographql.apollo.api.Input;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.Input (final there, so wrapped): a value, b defined. */
public final class b_2<V> {
    public final V a;
    public final boolean b;

    private b_2(Input<V> input) {
        this.a = input.value;
        this.b = input.defined;
    }

    /** fromNullable */
    public static <V> b_2<V> a(V value) {
        return new b_2<>(Input.fromNullable(value));
    }

    /** absent */
    public static <V> b_2<V> a() {
        return new b_2<>(Input.<V>absent());
    }
}
