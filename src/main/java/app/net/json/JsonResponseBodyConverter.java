/*
 * Decodes a response body into T with a Jackson ObjectReader, closing the body whether parsing
 * succeeds or throws.
 */
package app.net.json;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final ObjectReader adapter;

    JsonResponseBodyConverter(ObjectReader adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value)
            throws IOException {
        try {
            // charStream decodes with the charset from the body's content type, and falls back to
            // UTF-8 when none is given.
            return adapter.readValue(value.charStream());
        } finally {
            value.close();
        }
    }
}
