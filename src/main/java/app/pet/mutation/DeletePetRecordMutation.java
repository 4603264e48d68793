/*
 * Models a GraphQL mutation that sends a RecordKeyInput as the $input variable and reads
 * __typename and id back from the deletePetRecord field. The constructor, reached directly or
 * through Builder.build, stores the input in Variables, which writes it under the key "input" and
 * also exposes it in a read-only map. Data.DataMapper parses the response and delegates the nested
 * object to DeletePetRecordMapper. Data and DeletePetRecord can be written back out through their
 * marshallers and cache their toString and hashCode on first use.
 */
package app.pet.mutation;

import app.pet.records.RecordKeyInput;
import app.pet.records.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeletePetRecordMutation implements d.a.a.f.f_2<DeletePetRecordMutation.Data, DeletePetRecordMutation.Data, DeletePetRecordMutation.Variables> {
    /**
     * Literal value returned by a(); it is not derived from QUERY_DOCUMENT here, so changing the
     * query does not change it.
     */
    public static final String OPERATION_ID =
            "b23f3b490bcce911ad96a9776ec15abbba19915a85c99bae51d4269e6c256d71";

    /**
     * Only __typename and id are selected, matching the two entries of
     * DeletePetRecord.$responseFields.
     */
    public static final String QUERY_DOCUMENT =
            "mutation DeletePetRecord($input: DeletePetRecordInput!) {\n"
                    + "  deletePetRecord(input: $input) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "  }\n"
                    + "}";

    /**
     * Shared across all operations of this class; its name repeats the operation name in
     * QUERY_DOCUMENT.
     */
    private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {

        @Override
        public String name() {
            return "DeletePetRecord";
        }
    };

    private final DeletePetRecordMutation.Variables variables;

    /**
     * The input goes to g_2.a with the message "input == null" before Variables is built, and
     * Builder.build makes the same call just before constructing.
     */
    public DeletePetRecordMutation(RecordKeyInput input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new DeletePetRecordMutation.Variables(input);
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the data and the result type, so the parsed data is returned unchanged.
     */
    @Override public DeletePetRecordMutation.Data a(DeletePetRecordMutation.Data data) {
        return data;
    }

    @Override
    public DeletePetRecordMutation.Variables d() {
        return variables;
    }

    @Override
    public d.a.a.f.m_2<DeletePetRecordMutation.Data> b() {
        // Each call yields a new DataMapper holding its own DeletePetRecordMapper.
        return new Data.DataMapper();
    }

    @Override
    public d.a.a.f.h_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * With a package-private constructor, code outside app.pet.mutation can obtain a Builder only
     * through builder(); the last setInput value is the one build() uses.
     */
    public static final class Builder {
        private RecordKeyInput input;

        Builder() {
        }

        public Builder setInput(RecordKeyInput input) {
            this.input = input;
            return this;
        }

        public DeletePetRecordMutation build() {
            d.a.a.f.w.g_2.a(input, "input == null");
            return new DeletePetRecordMutation(input);
        }
    }

    /**
     * The input is held once as a field, which a() writes through RecordKeyInput's marshaller, and
     * once in valueMap, which b() exposes.
     */
    public static final class Variables extends d.a.a.f.g_2.b_2 {
        private final RecordKeyInput input;

        /**
         * LinkedHashMap preserves insertion order, and transient drops the map from Java
         * serialization while the input field is kept.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(RecordKeyInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) {
                    // The key must equal $input in QUERY_DOCUMENT and the variableName in
                    // Data.$responseFields.
                    writer.a("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Callers get an unmodifiable view of the single-entry map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements d.a.a.f.g_2.a {
        // The field's "input" argument is bound to the operation variable $input.
        static final d.a.a.f.l_2[] $responseFields = {
                d.a.a.f.l_2.e("deletePetRecord", "deletePetRecord", new d.a.a.f.w.f_2<String, Object>(1)
                        .a("input", new d.a.a.f.w.f_2<String, Object>(2)
                                .a("kind", "Variable")
                                .a("variableName", "input")
                                .a()
                        )
                        .a(), true, Collections.emptyList())
        };

        /**
         * Package-private with no getter, so code outside app.pet.mutation reaches it only through
         * toString, equals and the marshaller; it may be null, which every method of Data handles.
         */
        final DeletePetRecordMutation.DeletePetRecord deletePetRecord;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(DeletePetRecord deletePetRecord) {
            this.deletePetRecord = deletePetRecord;
        }

        @Override
        public d.a.a.f.n_2 a() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    // A null record is written as null instead of calling marshaller() on it.
                    writer.a($responseFields[0], deletePetRecord != null ? deletePetRecord.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deletePetRecord=" + deletePetRecord
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                DeletePetRecordMutation.Data that = (DeletePetRecordMutation.Data) obj;
                return ((this.deletePetRecord == null) ? (that.deletePetRecord == null) : this.deletePetRecord.equals(that.deletePetRecord));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The boolean flag, not a sentinel value, shows the cache is filled, because 0 is a
            // valid hash. Example: with deletePetRecord null, h = 1 * 1000003 = 1000003, and XOR 0
            // leaves 1000003. The hash is stored before the volatile flag is set, so a reader that
            // sees the flag also sees the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (deletePetRecord == null) ? 0 : deletePetRecord.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements d.a.a.f.m_2<DeletePetRecordMutation.Data> {
            /**
             * Created once per DataMapper and reused for every response it parses.
             */
            final DeletePetRecordMutation.DeletePetRecord.DeletePetRecordMapper deletePetRecordFieldMapper = new DeletePetRecordMutation.DeletePetRecord.DeletePetRecordMapper();

            @Override
            public DeletePetRecordMutation.Data a(d.a.a.f.o_2 reader) {
                // The callback passes the sub-reader to the nested mapper, and whatever reader.a
                // returns, null included, is stored in Data unchanged.
                final DeletePetRecord deletePetRecord = reader.a($responseFields[0], new d.a.a.f.o_2.d_2<DeletePetRecord>() {
                    @Override
                    public DeletePetRecord a(d.a.a.f.o_2 reader) {
                        return deletePetRecordFieldMapper.a(reader);
                    }
                });
                return new DeletePetRecordMutation.Data(deletePetRecord);
            }
        }
    }

    public static class DeletePetRecord {
        /**
         * marshaller() and DeletePetRecordMapper read these entries by index and cast entry 1 to
         * l_2.c_2, so any reordering must be mirrored in both.
         */
        static final d.a.a.f.l_2[] $responseFields = {
                d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList())
        };

        /**
         * DeletePetRecord has no getters; its package-private fields are visible outside this
         * package only through toString and the marshaller.
         */
        final String typename;

        final String id;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public DeletePetRecord(String typename,
                                          String id) {
            // Both values pass through g_2.a with a "== null" message; equals and hashCode call
            // methods on both fields without null checks, so they rely on non-null values here.
            this.typename = d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = d.a.a.f.w.g_2.a(id, "id == null");
        }

        public d.a.a.f.n_2 marshaller() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    writer.a($responseFields[0], typename);
                    // The casts to l_2.c_2 and Object pick a different writer.a overload than the
                    // one used for __typename, matching how the mapper reads id.
                    writer.a((d.a.a.f.l_2.c_2) $responseFields[1], (Object) id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DeletePetRecord{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DeletePetRecord) {
                DeletePetRecordMutation.DeletePetRecord that = (DeletePetRecordMutation.DeletePetRecord) obj;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The result is (1000003 ^ typename.hashCode()) * 1000003 ^ id.hashCode(), with
                // int multiplication wrapping on overflow; it covers the same two fields as
                // equals, so equal records hash alike.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DeletePetRecordMapper implements d.a.a.f.m_2<DeletePetRecordMutation.DeletePetRecord> {
            @Override
            public DeletePetRecordMutation.DeletePetRecord a(d.a.a.f.o_2 reader) {
                // Reads use the same indexes and overloads that marshaller() writes with, and the
                // values then go through the constructor's g_2.a calls.
                final String __typename = reader.b($responseFields[0]);
                final String id = reader.a(((d.a.a.f.l_2.c_2) $responseFields[1]));
                return new DeletePetRecordMutation.DeletePetRecord(__typename, id);
            }
        }
    }
}
