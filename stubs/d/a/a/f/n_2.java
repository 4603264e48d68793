package d.a.a.f;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.ResponseFieldMarshaller: a(writer) marshal. */
public interface n_2 extends ResponseFieldMarshaller {
    void a(p_2 writer);

    @Override
    default void marshal(ResponseWriter writer) {
        a((p_2) writer);
    }
}
