/*
 * Describes one GraphQL mutation, UpdatePetHygieneRecord, and turns its variables and its result
 * into calls on writer and reader objects and back. A caller creates the operation from a
 * VisitRecord, either directly or through Builder. The record goes into Variables, whose a()
 * writes it under the name "input", the name the query text binds to $input. On the way back,
 * Data.Mapper reads the single updateHygieneRecord field and passes the nested object to
 * UpdateHygieneRecord.Mapper, which reads __typename, id and createdAt. Both result classes are
 * immutable and cache their toString and hashCode values after the first call.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.VisitRecord;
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

public final class UpdatePetHygieneRecordMutation implements f_2<UpdatePetHygieneRecordMutation.Data, UpdatePetHygieneRecordMutation.Data, UpdatePetHygieneRecordMutation.Variables> {
    /**
     * Fixed identifier that a() returns unchanged; nothing in this class computes it or checks it
     * against QUERY_DOCUMENT.
     */
    private static final String OPERATION_ID = "85bfccac6a39e11e34a2b7bf4c142c550476499bb9db79e47265c72b00418c98";

    /**
     * The alias createdAt: created_at makes the response use the key createdAt, which is why
     * UpdateHygieneRecord.FIELDS pairs createdAt with created_at; the three selected fields line
     * up with indexes 0, 1 and 2 of that array.
     */
    private static final String QUERY_DOCUMENT = "mutation UpdatePetHygieneRecord($input: UpdateHygieneRecordInput!) {\n"
            + "  updateHygieneRecord(input: $input) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    createdAt: created_at\n"
            + "  }\n"
            + "}";

    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "UpdatePetHygieneRecord";
        }
    };

    private final UpdatePetHygieneRecordMutation.Variables variables;

    /**
     * Builder.build makes the same call with the same message before it reaches this constructor,
     * so a record that comes through the builder meets the check twice.
     */
    public UpdatePetHygieneRecordMutation(VisitRecord input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new UpdatePetHygieneRecordMutation.Variables(input);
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
    public UpdatePetHygieneRecordMutation.Data a(UpdatePetHygieneRecordMutation.Data data) {
        return data;
    }

    @Override
    public UpdatePetHygieneRecordMutation.Variables d() {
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

    public static UpdatePetHygieneRecordMutation.Builder builder() {
        return new UpdatePetHygieneRecordMutation.Builder();
    }

    /**
     * setInput may be called more than once and the last value wins; build() may also be called
     * more than once, and each call makes a new operation that holds the same record.
     */
    public static final class Builder {
        private VisitRecord input;

        Builder() {
        }

        public Builder setInput(VisitRecord input) {
            this.input = input;
            return this;
        }

        public UpdatePetHygieneRecordMutation build() {
            d.a.a.f.w.g_2.a(input, "input == null");
            return new UpdatePetHygieneRecordMutation(input);
        }
    }

    public static final class Variables extends g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order; transient leaves the map out of Java serialization
         * of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final VisitRecord input;

        Variables(VisitRecord input) {
            this.input = input;
            // This key must match $input in QUERY_DOCUMENT and the "variableName" entry set in
            // Data's static block.
            this.valueMap.put("input", input);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    writer.a("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // A read-only view: callers cannot add or remove entries, but it is backed by
            // valueMap, not a copy of it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements g_2.a {
        /**
         * It has one entry, which Mapper reads and a() writes at index 0. It is filled in the
         * static block because its argument map has to be built first.
         */
        static final l_2[] FIELDS;

        // The field's "input" argument is bound to the $input variable of the operation.
        static {
            d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
            d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            FIELDS = new l_2[] {
                    l_2.e("updateHygieneRecord", "updateHygieneRecord", arguments.a(), true, Collections.emptyList())
            };
        }

        /**
         * The constructor does not check this field, so it may be null; equals, hashCode and a()
         * each handle null, and toString prints "null".
         */
        final UpdateHygieneRecord updateHygieneRecord;

        private volatile String stringCache;

        private volatile int hashCodeValue;

        /**
         * A separate flag is needed because a computed hash can be 0, so hashCodeValue alone could
         * not show that the cache is filled.
         */
        private volatile boolean hashCodeComputed;

        public Data(UpdateHygieneRecord updateHygieneRecord) {
            this.updateHygieneRecord = updateHygieneRecord;
        }

        public UpdateHygieneRecord getUpdateHygieneRecord() {
            return updateHygieneRecord;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], updateHygieneRecord != null ? updateHygieneRecord.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "updateHygieneRecord=" + updateHygieneRecord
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
                return ((this.updateHygieneRecord == null) ? (that.updateHygieneRecord == null) : this.updateHygieneRecord.equals(that.updateHygieneRecord));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Example: with a null field the result is 1 * 1000003 ^ 0 = 1000003, so every
                // such Data hashes to 1000003.
                h *= 1000003;
                h ^= (updateHygieneRecord == null) ? 0 : updateHygieneRecord.hashCode();
                // The value is stored before the volatile flag is set, so a thread that sees
                // hashCodeComputed as true also sees the stored value.
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements m_2<Data> {
            final UpdateHygieneRecord.Mapper updateHygieneRecordFieldMapper = new UpdateHygieneRecord.Mapper();

            @Override
            public UpdatePetHygieneRecordMutation.Data a(o_2 reader) {
                final UpdateHygieneRecord updateHygieneRecord = reader.a(FIELDS[0], new o_2.d_2<UpdateHygieneRecord>() {
                    @Override
                    public UpdateHygieneRecord a(o_2 reader) {
                        return updateHygieneRecordFieldMapper.a(reader);
                    }
                });
                return new UpdatePetHygieneRecordMutation.Data(updateHygieneRecord);
            }
        }
    }

    public static class UpdateHygieneRecord {
        /**
         * marshaller and Mapper share this index order, so reordering the entries would make both
         * of them write and read the wrong values. id and createdAt carry ScalarType.ID and
         * ScalarType.AWSDATETIME.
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

        /**
         * Each argument is passed with its own "== null" message before it is stored. equals and
         * hashCode later call methods on all three fields directly, so they depend on none of them
         * being null.
         */
        public UpdateHygieneRecord(String typename, String id,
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
                stringCache = "UpdateHygieneRecord{"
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
            if (o instanceof UpdateHygieneRecord) {
                UpdateHygieneRecord that = (UpdateHygieneRecord) o;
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
                // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash,
                // and int overflow wraps silently. For example, a typename of "A" (hash 65) gives
                // 1000003 ^ 65 = 999938 after this step.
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

        public static final class Mapper implements m_2<UpdateHygieneRecord> {
            @Override
            public UpdateHygieneRecord a(o_2 reader) {
                final String typename = reader.b(FIELDS[0]);
                // The cast expects a String from the reader; any other type fails here with
                // ClassCastException, while null passes through to the constructor.
                final String id = (String) reader.a((l_2.c_2) FIELDS[1]);
                final String createdAt = (String) reader.a((l_2.c_2) FIELDS[2]);
                return new UpdateHygieneRecord(typename, id, createdAt);
            }
        }
    }
}
