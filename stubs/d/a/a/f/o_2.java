package d.a.a.f;

import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

/**
 * Stand-in for the obfuscated name of com.apollographql.apollo.api.ResponseReader: b readString,
 * a(field) readInt, c readBoolean, d readDouble, a(custom field) readCustomType, a(field, d_2)
 * readObject, a(field, c_2) readList, a(field, a) readConditional. The reader passed in is the
 * AppSync replacement's, which implements this interface.
 */
public interface o_2 extends ResponseReader {
    default String b(l_2 field) {
        return readString(field.unwrap());
    }

    default Integer a(l_2 field) {
        return readInt(field.unwrap());
    }

    default Boolean c(l_2 field) {
        return readBoolean(field.unwrap());
    }

    default Double d(l_2 field) {
        return readDouble(field.unwrap());
    }

    default <T> T a(l_2.c_2 field) {
        return readCustomType(field.unwrap());
    }

    default <T> T a(l_2 field, d_2<T> objectReader) {
        return readObject(field.unwrap(), objectReader);
    }

    default <T> List<T> a(l_2 field, c_2<T> listReader) {
        return readList(field.unwrap(), listReader);
    }

    default <T> T a(l_2 field, a<T> conditionalReader) {
        return readConditional(field.unwrap(), conditionalReader);
    }

    /** ResponseReader.ConditionalTypeReader */
    interface a<T> extends ResponseReader.ConditionalTypeReader<T> {
        T a(String conditionalType, o_2 reader);

        @Override
        default T read(String conditionalType, ResponseReader reader) {
            return a(conditionalType, (o_2) reader);
        }
    }

    /** ResponseReader.ListItemReader: a() readString, a(type) readCustomType, a(d_2) readObject */
    interface b_2 extends ResponseReader.ListItemReader {
        default String a() {
            return readString();
        }

        default <T> T a(ScalarType scalarType) {
            return readCustomType(scalarType);
        }

        default <T> T a(d_2<T> objectReader) {
            return readObject(objectReader);
        }
    }

    /** ResponseReader.ListReader */
    interface c_2<T> extends ResponseReader.ListReader<T> {
        T a(b_2 itemReader);

        @Override
        default T read(ResponseReader.ListItemReader itemReader) {
            return a((b_2) itemReader);
        }
    }

    /** ResponseReader.ObjectReader */
    interface d_2<T> extends ResponseReader.ObjectReader<T> {
        T a(o_2 reader);

        @Override
        default T read(ResponseReader reader) {
            return a((o_2) reader);
        }
    }
}
