package d.a.a.f;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.InputFieldMarshaller: a(writer) marshal. */
public interface c_2 extends InputFieldMarshaller {
    void a(d_2 writer) throws IOException;

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a((d_2) writer);
    }
}
