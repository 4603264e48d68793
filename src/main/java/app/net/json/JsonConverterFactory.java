package app.net.json;

import d.d.a.c.j_2;
import d.d.a.c.t;
import d.d.a.c.u;
import d.d.a.c.v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import n.b0;
import n.d0;

import q.f_2;
import q.s_2;

/**
 * Both converters resolve the declared type through the same mapper, so request and response sides
 * see a type the same way.
 */
public final class JsonConverterFactory extends f_2.a {
    private final t mapper;

    private JsonConverterFactory(t mapper) {
        this.mapper = mapper;
    }

    /**
     * A null mapper fails here, at creation, not later when the first converter is asked for.
     */
    public static JsonConverterFactory create(t mapper) {
        if (mapper == null) {
            throw new NullPointerException("mapper == null");
        }
        return new JsonConverterFactory(mapper);
    }

    @Override
    public f_2<d0, ?> a(Type type,
                        Annotation[] annotations,
                        s_2 retrofit) {

        // The full reflective type is passed rather than a raw class, so generic parameters reach
        // the mapper.
        j_2 javaType = mapper.e().a(type);
        u reader = mapper.a(javaType);
        return new JsonResponseBodyConverter<>(reader);
    }

    @Override
    public f_2<?, b0> a(Type type,
                        Annotation[] parameterAnnotations,
                        Annotation[] methodAnnotations,
                        s_2 retrofit) {
        j_2 javaType = mapper.e().a(type);
        v writer = mapper.b(javaType);
        return new JsonRequestBodyConverter<>(writer);
    }

}
