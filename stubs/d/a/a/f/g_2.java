package d.a.a.f;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the obfuscated name of com.apollographql.apollo.api.Operation: a() operationId,
 * c() queryDocument, a(data) wrapData, d() variables, b() responseFieldMapper, name(). Most
 * operations implement it raw, so it extends the raw Operation: a raw implementor's a(g_2.a) and
 * Operation's wrapData(Operation.Data) erase differently, and the bridge below joins them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface g_2<D extends g_2.a, T, V extends g_2.b_2> extends Operation {
    /** Operation.EMPTY_VARIABLES */
    b_2 a_4 = new b_2();

    String a();

    String c();

    T a(D data);

    V d();

    m_2<D> b();

    @Override
    h_2 name();

    @Override
    default String operationId() {
        return a();
    }

    @Override
    default String queryDocument() {
        return c();
    }

    @Override
    default Object wrapData(Operation.Data data) {
        return a((D) data);
    }

    @Override
    default Operation.Variables variables() {
        return d();
    }

    @Override
    default ResponseFieldMapper responseFieldMapper() {
        return b();
    }

    /** Operation.Data: a() marshaller */
    interface a extends Operation.Data {
        n_2 a();

        @Override
        default ResponseFieldMarshaller marshaller() {
            return a();
        }
    }

    /** Operation.Variables: a() marshaller, b() valueMap */
    class b_2 extends Operation.Variables {
        protected b_2() {
        }

        public c_2 a() {
            return writer -> {
            };
        }

        public Map<String, Object> b() {
            return Collections.emptyMap();
        }

        @Override
        public Map<String, Object> valueMap() {
            return b();
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return a();
        }
    }
}
