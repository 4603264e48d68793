/*
 * Describes one GraphQL mutation, DocumentMetadata, which carries a RecordInput as its $input
 * variable and reads back the __typename and id of the updated item. The outer class holds the
 * query text, a fixed operation id, the operation name and the Variables, and its b() hands out a
 * DataMapper. That mapper turns a response reader into Data, which wraps an UpdateDocMetadata.
 * Variables serialises the input by delegating to RecordInput.a(), and the nested marshallers
 * write the fields back in FIELDS order.
 */
package app.documents;

import d.a.a.f.f_2;
import d.a.a.f.h_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;

import app.graphql.types.RecordInput;
import app.pet.records.ScalarType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDocMetadataMutation implements f_2 {
    /**
     * Returned unchanged by a() as the identifier of this operation; it is the same for every
     * instance whatever the variables.
     */
    public static final String OPERATION_ID = "bbcb8552ad9fc2f963f99bfdd40bfd7042d549633346fc6be491386d0654e2a1";

    /**
     * Returned by c(); the selected fields (__typename, id) must stay in step with
     * UpdateDocMetadata.FIELDS, because the mapper reads exactly those two response names.
     */
    public static final String QUERY_DOCUMENT = "mutation DocumentMetadata($input: UpdateDocMetadataInput!) {\n" +
            "  updateDocMetadata(input: $input) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}";

    /**
     * One shared instance is returned by name(); its name matches the operation name written in
     * QUERY_DOCUMENT.
     */
    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "DocumentMetadata";
        }
    };

    private final Variables variables;

    public UpdateDocMetadataMutation(RecordInput input) {
        // Passes input to g_2.a with the message "input == null" before wrapping it, so direct
        // construction and Builder.build go through the same call.
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new Variables(input);
    }

    public static class UpdateDocMetadata {
        /**
         * Index order matters: the marshaller and UpdateDocMetadataMapper reach __typename as
         * FIELDS[0] and id as FIELDS[1], and id is cast to l_2.c_2 wherever it is read or written.
         */
        static final l_2[] FIELDS = new l_2[]{
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList())
        };

        final String typename;

        final String id;

        private volatile String cachedToString;

        /**
         * hashCodeComputed guards this value, so a hash that happens to be 0 is still remembered;
         * the computation only reads final fields, so threads racing on it at worst compute the
         * same number twice.
         */
        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public UpdateDocMetadata(String typename, String id) {
            // The stored value is whatever g_2.a returns for each argument, called with a message
            // naming the field.
            this.typename = d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = d.a.a.f.w.g_2.a(id, "id == null");
        }

        public String getId() {
            return this.id;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // Writes in FIELDS order, the same order the mapper reads.
                    writer.a(FIELDS[0], typename);
                    // The Object cast selects the custom-type overload for the ID field
                    writer.a((l_2.c_2) FIELDS[1], (Object) id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateDocMetadata) {
                UpdateDocMetadata that = (UpdateDocMetadata) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1 and alternates multiply by 1000003 with xor: h = ((1 * 1000003) ^
            // typename.hashCode()) * 1000003 ^ id.hashCode(), with int overflow wrapping silently.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once on first call; since strings are immutable, a duplicate build under
            // concurrency yields an equal string.
            if (cachedToString == null) {
                cachedToString = "UpdateDocMetadata{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return cachedToString;
        }

        public static final class UpdateDocMetadataMapper implements m_2<UpdateDocMetadata> {
            @Override
            public UpdateDocMetadata a(o_2 reader) {
                // Reads __typename through reader.b and id through the l_2.c_2 overload of
                // reader.a, then lets the constructor apply its checks to both.
                final String typename = reader.b(FIELDS[0]);
                final String id = reader.a((l_2.c_2) FIELDS[1]);
                return new UpdateDocMetadata(typename, id);
            }
        }
    }

    public static class Data implements d.a.a.f.g_2.a {
        static final l_2[] FIELDS;

        static {
            // updateDocMetadata takes its "input" argument from the $input variable
            d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
            // Builds the argument value {kind: "Variable", variableName: "input"}, stored under
            // the argument key "input" in a one-entry map.
            d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            // The only field; Data's writer and DataMapper both refer to it as FIELDS[0].
            FIELDS = new l_2[]{
                    l_2.e("updateDocMetadata", "updateDocMetadata", arguments.a(), true, Collections.emptyList())
            };
        }

        final UpdateDocMetadata updateDocMetadata;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * updateDocMetadata may be null; the writer, equals, hashCode and toString each handle
         * that case.
         */
        public Data(UpdateDocMetadata updateDocMetadata) {
            this.updateDocMetadata = updateDocMetadata;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // A null result is still written, as a null marshaller, rather than skipped.
                    writer.a(FIELDS[0], updateDocMetadata != null ? updateDocMetadata.marshaller() : null);
                }
            };
        }

        public UpdateDocMetadata getUpdateDocMetadata() {
            return this.updateDocMetadata;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.updateDocMetadata == null ? that.updateDocMetadata == null : this.updateDocMetadata.equals(that.updateDocMetadata));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null child adds 0, so new Data(null).hashCode() is 1 * 1000003 ^ 0 = 1000003.
                h ^= (updateDocMetadata == null) ? 0 : updateDocMetadata.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "updateDocMetadata=" + updateDocMetadata
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements m_2<Data> {
            /**
             * One child mapper is created per DataMapper and reused on each call; b() creates a
             * fresh DataMapper every time.
             */
            final UpdateDocMetadata.UpdateDocMetadataMapper updateDocMetadataMapper = new UpdateDocMetadata.UpdateDocMetadataMapper();

            @Override
            public Data a(o_2 reader) {
                // The callback reads the nested object under FIELDS[0] by delegating to
                // updateDocMetadataMapper.
                final UpdateDocMetadata updateDocMetadata = reader.a(FIELDS[0], new o_2.d_2<UpdateDocMetadata>() {
                    @Override
                    public UpdateDocMetadata a(o_2 reader) {
                        return updateDocMetadataMapper.a(reader);
                    }
                });
                return new Data(updateDocMetadata);
            }
        }
    }

    public static final class Variables extends d.a.a.f.g_2.b_2 {
        private final RecordInput input;

        /**
         * Holds the same input under the key "input" for b(); transient excludes it from Java
         * serialization, and b() wraps it as unmodifiable so callers cannot change it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(RecordInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) {
                    // The shape of $input is decided entirely by the keys RecordInput.a() writes.
                    writer.a("input", input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RecordInput input;

        Builder() {
        }

        public Builder setInput(RecordInput input) {
            this.input = input;
            return this;
        }

        public UpdateDocMetadataMutation build() {
            // Calls g_2.a with the same message that the constructor then uses again on the same
            // input.
            d.a.a.f.w.g_2.a(input, "input == null");
            return new UpdateDocMetadataMutation(input);
        }
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables d() {
        return variables;
    }

    @Override
    public m_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Identity hook: a() casts the response to Data and passes it through here unchanged.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public Object a(d.a.a.f.g_2.a data) {
        // The cast expects the Data built by the mapper from b(); any other g_2.a implementation
        // fails with ClassCastException.
        return (Object) adaptData((Data) data);
    }
}
