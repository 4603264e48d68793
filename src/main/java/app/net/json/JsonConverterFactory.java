/*
 * Retrofit converter factory that serves both directions with one Jackson ObjectMapper. For each
 * declared type it builds a reader or writer bound to that type and wraps it in
 * JsonResponseBodyConverter or JsonRequestBodyConverter. It returns a converter for every type and
 * never returns null. Retrofit uses the first factory that accepts a type, so once this factory is
 * registered, factories added after it are never asked about body conversion.
 */
package app.net.json;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
    private final ObjectMapper mapper;

    /**
     * Private, so create is the only way to build a factory, and it rejects a null mapper.
     */
    private JsonConverterFactory(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public static JsonConverterFactory create(ObjectMapper mapper) {
        if (mapper == null) {
            throw new NullPointerException("mapper == null");
        }
        return new JsonConverterFactory(mapper);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                        Annotation[] annotations,
                        Retrofit retrofit) {

        // constructType keeps generic parameters, so a declared type such as List<Foo> yields a
        // reader that builds Foo elements. The annotations and the Retrofit instance are ignored.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectReader reader = mapper.readerFor(javaType);
        return new JsonResponseBodyConverter<>(reader);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                        Annotation[] parameterAnnotations,
                        Annotation[] methodAnnotations,
                        Retrofit retrofit) {
        // The writer is bound to the declared parameter type rather than the runtime class of each
        // value.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectWriter writer = mapper.writerFor(javaType);
        return new JsonRequestBodyConverter<>(writer);
    }

}
