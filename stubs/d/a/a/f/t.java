package d.a.a.f;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.ScalarType: a() typeName, b() javaType. */
public interface t extends com.apollographql.apollo.api.ScalarType {
    String a();

    Class b();

    @Override
    default String typeName() {
        return a();
    }

    @Override
    default Class javaType() {
        return b();
    }
}
