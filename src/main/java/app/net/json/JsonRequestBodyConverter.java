package app.net.json;

import java.io.IOException;

import n.b0;
import n.v;

import q.f_2;

final class JsonRequestBodyConverter<T> implements f_2<T, b0> {
    /**
     * Built once and shared. Every request body is sent with this content type, which fixes the
     * charset to UTF-8.
     */
    private static final v JSON_MEDIA_TYPE =
            v.a("application/json; charset=UTF-8");

    private final d.d.a.c.v converter;

    JsonRequestBodyConverter(d.d.a.c.v converter) {
        this.converter = converter;
    }

    @Override
    public b0 a(T value)
            throws IOException {
        byte[] bytes = converter.a(value);
        return b0.a(JSON_MEDIA_TYPE, bytes);
    }
}
