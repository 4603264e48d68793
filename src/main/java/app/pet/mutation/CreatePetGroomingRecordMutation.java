/*
 * Defines a GraphQL mutation that creates a grooming record from a PetRecord input and turns the
 * server's reply into typed objects. Callers build it through the constructor or the builder, and
 * the input is then held in Variables both as an ordered name-to-value map and as a writer
 * callback for sending. The reply is read by DataMapper, which hands the nested
 * createGroomingRecord object to GroomingRecordMapper, giving a Data that wraps a GroomingRecord
 * of __typename, id and createdAt. Data and GroomingRecord can also be written back through their
 * marshallers, and both compute toString and hashCode once and reuse them.
 */
package app.pet.mutation;

import app.pet.records.PetRecord;
import app.pet.records.ScalarType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreatePetGroomingRecordMutation implements d.a.a.f.f_2 {
    private static final String OPERATION_ID = "faef81c9ec8369b628916a3f01bc6f69efe91f71084b2e36b418c1672a0d0757";

    /**
     * The created_at field is aliased to createdAt here, and GroomingRecord.FIELDS pairs the same
     * two names, so both places must change together.
     */
    private static final String QUERY_DOCUMENT = "mutation CreatePetGroomingRecord($input: CreateGroomingRecordInput!) {\n"
            + "  createGroomingRecord(input: $input) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    createdAt: created_at\n"
            + "  }\n"
            + "}";

    /**
     * One instance is shared by every mutation of this type; the name it returns matches the
     * operation name declared in QUERY_DOCUMENT.
     */
    private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {
        @Override
        public String name() {
            return "CreatePetGroomingRecord";
        }
    };

    private final Variables variables;

    /**
     * Passes input and its message to g_2.a before building Variables; the builder's build() makes
     * the same call, so both ways of creating the mutation go through it.
     */
    public CreatePetGroomingRecordMutation(PetRecord input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The cast expects the object produced by the mapper from b(); any other implementation of the
     * interface fails here with ClassCastException. The value wrapData returns is ignored, and the
     * cast object itself comes back.
     */
    @Override
    public Object a(d.a.a.f.g_2.a data) {
        Data result = (Data) data;
        wrapData(result);
        return result;
    }

    @Override
    public Variables d() {
        return variables;
    }

    @Override
    public d.a.a.f.m_2<Data> b() {
        // A fresh mapper is made on each call; its only field is a GroomingRecordMapper with no
        // state, so one instance is as good as another.
        return new Data.DataMapper();
    }

    @Override
    public d.a.a.f.h_2 name() {
        return OPERATION_NAME;
    }

    public static CreatePetGroomingRecordBuilder builder() {
        return new CreatePetGroomingRecordBuilder();
    }

    /**
     * Collects input across calls, where a later input(...) replaces an earlier one, and build()
     * passes the last value to the constructor.
     */
    public static final class CreatePetGroomingRecordBuilder {
        private PetRecord input;

        CreatePetGroomingRecordBuilder() {
        }

        public CreatePetGroomingRecordBuilder input(PetRecord input) {
            this.input = input;
            return this;
        }

        public CreatePetGroomingRecordMutation build() {
            d.a.a.f.w.g_2.a(input, "input == null");
            return new CreatePetGroomingRecordMutation(input);
        }
    }

    /**
     * Holds the single variable in two forms, in valueMap for lookup by name and in the writer
     * from a(), both under the key input that matches $input in the document.
     */
    public static final class Variables extends d.a.a.f.g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order for the view that b() returns; transient makes Java
         * serialization skip the map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final PetRecord input;

        Variables(PetRecord input) {
            this.input = input;

            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) {
                    // Each call to a() makes a new callback, and all of them read the same final
                    // input and write whatever input.a() returns under the name input.
                    writer.a("input", Variables.this.input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Wraps valueMap without copying, so callers see the live map but cannot put into it;
            // nothing adds to the map after the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements d.a.a.f.g_2.a {
        static final d.a.a.f.l_2[] FIELDS;

        static {
            // The input argument is given as kind Variable with variableName input, which ties
            // createGroomingRecord's argument to the value held in Variables instead of an inline
            // literal.
            d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
            d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            FIELDS = new d.a.a.f.l_2[]{
                    d.a.a.f.l_2.e(
                            "createGroomingRecord",
                            "createGroomingRecord",
                            arguments.a(),
                            true,
                            Collections.emptyList()
                    )
            };
        }

        /**
         * May be null, because DataMapper passes on whatever the reader returns; a(), equals and
         * hashCode each check for null before using it.
         */
        final GroomingRecord groomingRecord;

        /**
         * Filled on first use; two threads may both compute it, but they get equal results because
         * everything it reads is final.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(GroomingRecord groomingRecord) {
            this.groomingRecord = groomingRecord;
        }

        public GroomingRecord getGroomingRecord() {
            return groomingRecord;
        }

        @Override
        public d.a.a.f.n_2 a() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    // A null record is written as null rather than calling marshaller() on it.
                    writer.a(Data.FIELDS[0], Data.this.groomingRecord != null ? Data.this.groomingRecord.marshaller() : null);
                }
            };
        }

        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "createGroomingRecord=" + this.groomingRecord
                        + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else {
                boolean result;
                if(o instanceof Data) {
                    Data that = (Data)o;
                    GroomingRecord record = this.groomingRecord;
                    result = record == null?that.groomingRecord == null:record.equals(that.groomingRecord);
                } else {
                    result = false;
                }

                return result;
            }
        }

        /**
         * Worked example: with no record, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
         * 1000003; with a record the result is 1000003 XOR that record's own hash.
         */
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                GroomingRecord record = this.groomingRecord;
                h ^= record == null?0:record.hashCode();
                // cachedHashCode is stored before the flag and both are volatile, so a thread that
                // sees hashCodeComputed as true also sees the finished value.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class DataMapper implements d.a.a.f.m_2<Data> {
            final GroomingRecord.GroomingRecordMapper groomingRecordMapper = new GroomingRecord.GroomingRecordMapper();

            public DataMapper() {
            }

            @Override
            public Data a(d.a.a.f.o_2 reader) {
                // The nested-object callback defers to this mapper's GroomingRecordMapper, and
                // whatever comes back, null included, goes straight into Data.
                GroomingRecord groomingRecord = reader.a(Data.FIELDS[0], new d.a.a.f.o_2.d_2<GroomingRecord>() {
                    @Override
                    public GroomingRecord a(d.a.a.f.o_2 reader) {
                        return DataMapper.this.groomingRecordMapper.a(reader);
                    }
                });
                return new Data(groomingRecord);
            }
        }
    }

    public static class GroomingRecord {
        /**
         * marshaller() and GroomingRecordMapper look these entries up by position and cast entries
         * 1 and 2 to l_2.c_2, so the order typename, id, createdAt must stay; the createdAt entry
         * pairs the response name with created_at, as the document's alias does.
         */
        static final d.a.a.f.l_2[] FIELDS = {d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()), d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()), d.a.a.f.l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())};
        final String typename;
        final String id;
        final String createdAt;
        private volatile String cachedToString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        /**
         * equals and hashCode call methods on all three fields without null checks, so they depend
         * on every value being passed to g_2.a and set here.
         */
        public GroomingRecord(String typename, String id, String createdAt) {
            d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.typename = typename;
            d.a.a.f.w.g_2.a(id, "id == null");
            this.id = id;
            d.a.a.f.w.g_2.a(createdAt, "createdAt == null");
            this.createdAt = createdAt;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getId() {
            return this.id;
        }

        public d.a.a.f.n_2 marshaller() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    writer.a(GroomingRecord.FIELDS[0], GroomingRecord.this.typename);
                    // id and createdAt are written through the cast FIELDS entries as plain
                    // Objects, while __typename uses its entry uncast.
                    writer.a((d.a.a.f.l_2.c_2) GroomingRecord.FIELDS[1], (Object) GroomingRecord.this.id);
                    writer.a((d.a.a.f.l_2.c_2) GroomingRecord.FIELDS[2], (Object) GroomingRecord.this.createdAt);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GroomingRecord) {
                    GroomingRecord that = (GroomingRecord) o;
                    return this.typename.equals(that.typename) && this.id.equals(that.id) && this.createdAt.equals(that.createdAt);
                } else {
                    return false;
                }
            }
        }

        /**
         * Multiplies then XORs over the three fields in order, and the int products wrap on
         * overflow. As a first step, a typename of "A" (hash 65) gives 1000003 XOR 65 = 999938
         * before the next multiply.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.createdAt.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CreateGroomingRecord{"
                        + "__typename=" + this.typename + ", "
                        + "id=" + this.id + ", "
                        + "createdAt=" + this.createdAt
                        + "}";
            }
            return this.cachedToString;
        }
        public static final class GroomingRecordMapper implements d.a.a.f.m_2<GroomingRecord> {
            @Override
            public GroomingRecord a(d.a.a.f.o_2 reader) {
                // Reads the fields in FIELDS order; id and createdAt come back as Object and are
                // cast to String, then all three go to the constructor.
                String typename = reader.b(GroomingRecord.FIELDS[0]);
                String id = (String) reader.a((d.a.a.f.l_2.c_2) GroomingRecord.FIELDS[1]);
                String createdAt = (String) reader.a((d.a.a.f.l_2.c_2) GroomingRecord.FIELDS[2]);
                return new GroomingRecord(typename, id, createdAt);
            }
        }
    }
}
