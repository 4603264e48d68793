package d.a.a.f.w;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Map;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.internal.UnmodifiableMapBuilder: a(k, v) put, a() build. */
public class f_2<K, V> extends UnmodifiableMapBuilder<K, V> {
    public f_2(int initialCapacity) {
        super(initialCapacity);
    }

    public f_2<K, V> a(K key, V value) {
        put(key, value);
        return this;
    }

    public Map<K, V> a() {
        return build();
    }
}
