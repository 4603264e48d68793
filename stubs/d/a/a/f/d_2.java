/*
 * Adds overloads named a to Apollo's InputFieldWriter that pick the matching write method by
 * argument type and rethrow any IOException as UncheckedIOException. The nested item interface
 * does the same for list items, and the nested list interface sends ListWriter.write to its own a
 * after casting the item writer.
 */
package d.a.a.f;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ScalarType;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the obfuscated name of com.apollographql.apollo.api.InputFieldWriter; the short
 * overloads a(...) hand on to write* by argument type. The writer passed in is the AppSync
 * replacement's, which implements this interface.
 */
public interface d_2 extends InputFieldWriter {
    default void a(String name, String value) {
        try {
            writeString(name, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default void a(String name, Integer value) {
        try {
            writeInt(name, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default void a(String name, Double value) {
        try {
            writeDouble(name, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default void a(String name, Boolean value) {
        try {
            writeBoolean(name, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default void a(String name, ScalarType type, Object value) {
        try {
            writeCustom(name, type, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default void a(String name, InputFieldMarshaller marshaller) {
        try {
            writeObject(name, marshaller);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default void a(String name, b_2 listWriter) {
        try {
            writeList(name, listWriter);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.ListItemWriter */
    interface a extends InputFieldWriter.ListItemWriter {
        default void a(String value) {
            try {
                writeString(value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        default void a(Integer value) {
            try {
                writeInt(value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        default void a(Double value) {
            try {
                writeDouble(value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        default void a(ScalarType type, Object value) {
            try {
                writeCustom(type, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        default void a(InputFieldMarshaller marshaller) {
            try {
                writeObject(marshaller);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** InputFieldWriter.ListWriter: a(itemWriter) write */
    interface b_2 extends InputFieldWriter.ListWriter {
        void a(a itemWriter) throws IOException;

        @Override
        default void write(InputFieldWriter.ListItemWriter itemWriter) throws IOException {
            a((a) itemWriter);
        }
    }
}
