package d.a.a.f;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

/**
 * Stand-in for the obfuscated name of com.apollographql.apollo.api.ResponseWriter; the short
 * overloads a(...) hand on to write* by argument type.
 */
public interface p_2 extends ResponseWriter {
    default void a(l_2 field, String value) {
        writeString(field.unwrap(), value);
    }

    default void a(l_2 field, Integer value) {
        writeInt(field.unwrap(), value);
    }

    default void a(l_2 field, Double value) {
        writeDouble(field.unwrap(), value);
    }

    default void a(l_2 field, Boolean value) {
        writeBoolean(field.unwrap(), value);
    }

    default void a(l_2.c_2 field, Object value) {
        writeCustom(field.unwrap(), value);
    }

    default void a(l_2 field, ResponseFieldMarshaller marshaller) {
        writeObject(field.unwrap(), marshaller);
    }

    default void a(l_2 field, List values, b_2 listWriter) {
        writeList(field.unwrap(), values, listWriter);
    }

    /** ResponseWriter.ListItemWriter: a(value) writeString, a(type, value) writeCustom, a(marshaller) writeObject */
    interface a extends ResponseWriter.ListItemWriter {
        default void a(Object value) {
            writeString(value);
        }

        default void a(ScalarType type, Object value) {
            writeCustom(type, value);
        }

        default void a(ResponseFieldMarshaller marshaller) {
            writeObject(marshaller);
        }
    }

    /** ResponseWriter.ListWriter */
    interface b_2 extends ResponseWriter.ListWriter {
        void a(Object value, a itemWriter);

        @Override
        default void write(Object value, ResponseWriter.ListItemWriter itemWriter) {
            a(value, (a) itemWriter);
        }
    }
}
