/*
 * Describes one GraphQL mutation, UpdatePetIncidentRecord, and turns its variables and its result
 * into calls on writer and reader objects and back. A caller creates the operation from an
 * IncidentRecord, either directly or through Builder. The record is kept in Variables, which
 * writes it under "input" to match $input in the query text. Parsing runs from Data.Mapper, which
 * reads the one updateIncidentRecord field, to UpdateIncidentRecord.Mapper, which reads
 * __typename, id and createdAt at fixed indexes. Both result classes are immutable and compute
 * toString and hashCode once, then reuse the cached value.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.IncidentRecord;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.f_2;
import d.a.a.f.g_2;
import d.a.a.f.h_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdatePetIncidentRecordMutation implements f_2<UpdatePetIncidentRecordMutation.Data, UpdatePetIncidentRecordMutation.Data, UpdatePetIncidentRecordMutation.Variables> {
    /**
     * Fixed identifier that a() returns unchanged; nothing in this class computes it or compares
     * it with QUERY_DOCUMENT.
     */
    private static final String OPERATION_ID = "2029bc6824b0c76ba4923f1f37e5fccefe4cb461eba0d60fa6bbb7d37b865faf";

    /**
     * Because of the alias createdAt: created_at, the response key is createdAt while the schema
     * field is created_at; UpdateIncidentRecord.FIELDS records both names in its third entry.
     */
    private static final String QUERY_DOCUMENT = "mutation UpdatePetIncidentRecord($input: UpdateIncidentRecordInput!) {\n"
            + "  updateIncidentRecord(input: $input) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    createdAt: created_at\n"
            + "  }\n"
            + "}";

    /**
     * One shared instance serves every operation of this class; its name() text matches the
     * operation name written in QUERY_DOCUMENT.
     */
    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "UpdatePetIncidentRecord";
        }
    };

    /**
     * Created once in the constructor, and d() returns this same object on every call.
     */
    private final UpdatePetIncidentRecordMutation.Variables variables;

    public UpdatePetIncidentRecordMutation(IncidentRecord input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new UpdatePetIncidentRecordMutation.Variables(input);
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
    public UpdatePetIncidentRecordMutation.Data a(UpdatePetIncidentRecordMutation.Data data) {
        // The raw and final result types are both Data, so the object is handed back unchanged.
        return data;
    }

    @Override
    public UpdatePetIncidentRecordMutation.Variables d() {
        return variables;
    }

    @Override
    public m_2<Data> b() {
        return new Data.Mapper();
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    public static UpdatePetIncidentRecordMutation.Builder builder() {
        return new UpdatePetIncidentRecordMutation.Builder();
    }

    /**
     * Holds the record between setInput and build. A later setInput replaces the earlier value,
     * and each build() call makes a new operation that holds the same record.
     */
    public static final class Builder {
        private IncidentRecord input;

        Builder() {
        }

        public Builder setInput(IncidentRecord input) {
            this.input = input;
            return this;
        }

        public UpdatePetIncidentRecordMutation build() {
            d.a.a.f.w.g_2.a(input, "input == null");
            return new UpdatePetIncidentRecordMutation(input);
        }
    }

    /**
     * The record is kept twice: in the input field for writing through its marshaller, and in
     * valueMap for callers that read the variables as a map.
     */
    public static final class Variables extends g_2.b_2 {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final IncidentRecord input;

        Variables(IncidentRecord input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    // Uses the same key as valueMap and takes the field-by-field output from the
                    // record's own marshaller.
                    writer.a("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // A read-only view backed by valueMap: callers cannot change it, but it is not a
            // snapshot.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements g_2.a {
        static final l_2[] FIELDS;

        // The field's "input" argument is bound to the $input variable of the operation.
        static {
            d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
            d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            FIELDS = new l_2[] {
                    l_2.e("updateIncidentRecord", "updateIncidentRecord", arguments.a(), true, Collections.emptyList())
            };
        }

        /**
         * The constructor does not check this field, so it may be null; the other methods in Data
         * each handle null explicitly.
         */
        final UpdateIncidentRecord updateIncidentRecord;

        private volatile String stringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        public Data(UpdateIncidentRecord updateIncidentRecord) {
            this.updateIncidentRecord = updateIncidentRecord;
        }

        public UpdateIncidentRecord getUpdateIncidentRecord() {
            return updateIncidentRecord;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // When there is no nested object, the writer gets null instead of a
                    // marshaller.
                    writer.a(FIELDS[0], updateIncidentRecord != null ? updateIncidentRecord.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Built once and reused. All the fields involved are final, so the cached text
                // cannot go out of date; two threads racing here only build the same string twice.
                stringCache = "Data{"
                        + "updateIncidentRecord=" + updateIncidentRecord
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.updateIncidentRecord == null) ? (that.updateIncidentRecord == null) : this.updateIncidentRecord.equals(that.updateIncidentRecord));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: when the field is null this gives 1 * 1000003 ^ 0 = 1000003; otherwise
                // it is 1000003 XOR the nested object's hash.
                h ^= (updateIncidentRecord == null) ? 0 : updateIncidentRecord.hashCode();
                hashCodeValue = h;
                // Setting the flag after the value means that a reader who sees the volatile flag
                // as true also sees the finished hash.
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements m_2<Data> {
            /**
             * One nested mapper per Data.Mapper, reused for every response it reads.
             */
            final UpdateIncidentRecord.Mapper updateIncidentRecordFieldMapper = new UpdateIncidentRecord.Mapper();

            @Override
            public UpdatePetIncidentRecordMutation.Data a(o_2 reader) {
                final UpdateIncidentRecord updateIncidentRecord = reader.a(FIELDS[0], new o_2.d_2<UpdateIncidentRecord>() {
                    @Override
                    public UpdateIncidentRecord a(o_2 reader) {
                        return updateIncidentRecordFieldMapper.a(reader);
                    }
                });
                return new UpdatePetIncidentRecordMutation.Data(updateIncidentRecord);
            }
        }
    }

    public static class UpdateIncidentRecord {
        /**
         * Index 0 is __typename, 1 is id and 2 is createdAt; marshaller and Mapper both rely on
         * this order, so the entries must not be reordered.
         */
        static final l_2[] FIELDS = new l_2[] {
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String createdAt;

        private volatile String stringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        public UpdateIncidentRecord(String typename, String id,
                String createdAt) {
            d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.typename = typename;
            d.a.a.f.w.g_2.a(id, "id == null");
            this.id = id;
            d.a.a.f.w.g_2.a(createdAt, "createdAt == null");
            this.createdAt = createdAt;
        }

        /**
         * The date-time the object was created.
         */
        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a((l_2.c_2) FIELDS[1], (Object) id);
                    writer.a((l_2.c_2) FIELDS[2], (Object) createdAt);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "UpdateIncidentRecord{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "createdAt=" + createdAt
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateIncidentRecord) {
                UpdateIncidentRecord that = (UpdateIncidentRecord) o;
                // All three fields are compared, including __typename, so records with equal id
                // and createdAt but a different typename are not equal.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.createdAt.equals(that.createdAt);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each step multiplies by 1000003 and XORs in the next field's hash; for example,
                // a typename "A" (hash 65) gives 1000003 ^ 65 = 999938 after the first field.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements m_2<UpdateIncidentRecord> {
            @Override
            public UpdateIncidentRecord a(o_2 reader) {
                final String typename = reader.b(FIELDS[0]);
                // The casts expect String values from the reader; any other type throws
                // ClassCastException here.
                final String id = (String) reader.a((l_2.c_2) FIELDS[1]);
                final String createdAt = (String) reader.a((l_2.c_2) FIELDS[2]);
                return new UpdateIncidentRecord(typename, id, createdAt);
            }
        }
    }
}
