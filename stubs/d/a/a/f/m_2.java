package d.a.a.f;

import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.ResponseFieldMapper: a(reader) map. */
public interface m_2<T> extends ResponseFieldMapper<T> {
    T a(o_2 reader);

    @Override
    default T map(ResponseReader reader) {
        return a((o_2) reader);
    }
}
