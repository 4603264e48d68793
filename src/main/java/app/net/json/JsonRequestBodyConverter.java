/*
 * Turns each outgoing value into a request body by serializing it to bytes with a Jackson
 * ObjectWriter and tagging it as UTF-8 JSON.
 */
package app.net.json;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.get("application/json; charset=UTF-8");

    private final com.fasterxml.jackson.databind.ObjectWriter converter;

    JsonRequestBodyConverter(com.fasterxml.jackson.databind.ObjectWriter converter) {
        this.converter = converter;
    }

    @Override
    public RequestBody convert(T value)
            throws IOException {
        // The whole body is serialized in memory before the request is built; Jackson failures
        // surface as IOException, since its processing exceptions extend that class.
        byte[] bytes = converter.writeValueAsBytes(value);
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }
}
