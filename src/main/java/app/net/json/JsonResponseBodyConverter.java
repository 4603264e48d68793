package app.net.json;

import d.d.a.c.u;

import java.io.IOException;

import n.d0;

import q.f_2;

final class JsonResponseBodyConverter<T> implements f_2<d0, T> {
    private final u adapter;

    JsonResponseBodyConverter(u adapter) {
        this.adapter = adapter;
    }

    @Override
    public T a(d0 value)
            throws IOException {
        // Closing in finally releases the body even when reading it throws.
        try {
            return adapter.a(value.b());
        } finally {
            value.close();
        }
    }
}
