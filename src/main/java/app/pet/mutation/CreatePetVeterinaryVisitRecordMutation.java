/*
 * Models one GraphQL mutation that sends a CheckupInput as the $input variable and reads back the
 * created record's __typename, id and created_at, exposed under the alias createdAt. Whether made
 * by its constructor or by Builder.build, the operation wraps the input in Variables, which writes
 * the input under the key "input" and keeps the same value in a read-only map. Data.DataMapper
 * parses a response by delegating the createVeterinaryVisitRecord object to
 * CreateVeterinaryVisitRecordMapper. The two response classes can be re-serialized through their
 * marshallers, and each lazily caches its toString and hashCode.
 */
package app.pet.mutation;

import app.pet.records.CheckupInput;
import app.pet.records.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreatePetVeterinaryVisitRecordMutation implements d.a.a.f.f_2<CreatePetVeterinaryVisitRecordMutation.Data, CreatePetVeterinaryVisitRecordMutation.Data, CreatePetVeterinaryVisitRecordMutation.Variables> {
    /**
     * A literal returned unchanged by a(); nothing here links it to QUERY_DOCUMENT, so a query
     * edit leaves it as it is.
     */
    public static final String OPERATION_ID =
            "63538fb016130fb3c6d9272fe456c2210c2f75ac824b6ecec8baf5c948a23865";

    /**
     * created_at is aliased to createdAt here, and entry 2 of
     * CreateVeterinaryVisitRecord.$responseFields uses the same pair of names, so the two must be
     * kept in step.
     */
    public static final String QUERY_DOCUMENT =
            "mutation CreatePetVeterinaryVisitRecord($input: CreateVeterinaryVisitRecordInput!) {\n"
                    + "  createVeterinaryVisitRecord(input: $input) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    createdAt: created_at\n"
                    + "  }\n"
                    + "}";

    /**
     * A single static instance serves every operation object; its name is the same one declared
     * after the mutation keyword in QUERY_DOCUMENT.
     */
    private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {

        @Override
        public String name() {
            return "CreatePetVeterinaryVisitRecord";
        }
    };

    /**
     * Assigned once in the constructor and returned by d(), so each operation always reports the
     * same Variables object.
     */
    private final CreatePetVeterinaryVisitRecordMutation.Variables variables;

    /**
     * g_2.a receives the input with the message "input == null" before Variables is created;
     * Builder.build issues the same call beforehand, so a built operation passes through it twice.
     */
    public CreatePetVeterinaryVisitRecordMutation(CheckupInput input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new CreatePetVeterinaryVisitRecordMutation.Variables(input);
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
     * With Data used as both the data and the result type, the parsed data itself is the result.
     */
    @Override public CreatePetVeterinaryVisitRecordMutation.Data a(CreatePetVeterinaryVisitRecordMutation.Data data) {
        return data;
    }

    @Override
    public CreatePetVeterinaryVisitRecordMutation.Variables d() {
        return variables;
    }

    /**
     * A fresh DataMapper is created for each call, and each one builds its own nested-record
     * mapper.
     */
    @Override
    public d.a.a.f.m_2<CreatePetVeterinaryVisitRecordMutation.Data> b() {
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
     * Builder's constructor is package-private, so outside app.pet.mutation an instance comes only
     * from builder(). Repeated setInput calls overwrite the stored input.
     */
    public static final class Builder {
        private CheckupInput input;

        Builder() {
        }

        public Builder setInput(CheckupInput input) {
            this.input = input;
            return this;
        }

        /**
         * Performs the same g_2.a call on the stored input as the constructor does, then passes
         * the input to that constructor.
         */
        public CreatePetVeterinaryVisitRecordMutation build() {
            d.a.a.f.w.g_2.a(input, "input == null");
            return new CreatePetVeterinaryVisitRecordMutation(input);
        }
    }

    /**
     * Stores the one operation variable twice over: a() writes it through CheckupInput's
     * marshaller, and b() exposes the object itself keyed by "input".
     */
    public static final class Variables extends d.a.a.f.g_2.b_2 {
        private final CheckupInput input;

        /**
         * Insertion order is kept by LinkedHashMap; being transient, the map is skipped by Java
         * serialization while input is not.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(CheckupInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) {
                    // "input" must agree with the $input variable in QUERY_DOCUMENT and with
                    // variableName in Data.$responseFields.
                    writer.a("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // An unmodifiable view of valueMap rather than a copy; it always has one entry, added
            // in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements d.a.a.f.g_2.a {
        // The field's "input" argument is bound to the operation variable $input.
        static final d.a.a.f.l_2[] $responseFields = {
                d.a.a.f.l_2.e("createVeterinaryVisitRecord", "createVeterinaryVisitRecord", new d.a.a.f.w.f_2<String, Object>(1)
                        .a("input", new d.a.a.f.w.f_2<String, Object>(2)
                                .a("kind", "Variable")
                                .a("variableName", "input")
                                .a()
                        )
                        .a(), true, Collections.emptyList())
        };

        /**
         * Can be null, which Data's marshaller, equals and hashCode each handle explicitly.
         */
        final CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord createVeterinaryVisitRecord;

        /**
         * Null until toString is first called; the rendered field is final, so the cached text
         * never goes stale, and a first-call race only builds the same string twice.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(CreateVeterinaryVisitRecord createVeterinaryVisitRecord) {
            this.createVeterinaryVisitRecord = createVeterinaryVisitRecord;
        }

        @Override
        public d.a.a.f.n_2 a() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    // When there is no nested record, null is written instead of calling its
                    // marshaller.
                    writer.a($responseFields[0], createVeterinaryVisitRecord != null ? createVeterinaryVisitRecord.marshaller() : null);
                }
            };
        }

        public CreateVeterinaryVisitRecord getCreateVeterinaryVisitRecord() {
            return this.createVeterinaryVisitRecord;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "createVeterinaryVisitRecord=" + createVeterinaryVisitRecord
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Equal when both nested records are null, or when they are equal by
            // CreateVeterinaryVisitRecord.equals.
            if (obj instanceof Data) {
                CreatePetVeterinaryVisitRecordMutation.Data that = (CreatePetVeterinaryVisitRecordMutation.Data) obj;
                return ((this.createVeterinaryVisitRecord == null) ? (that.createVeterinaryVisitRecord == null) : this.createVeterinaryVisitRecord.equals(that.createVeterinaryVisitRecord));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A boolean flag records whether the cache is filled, since 0 is a valid hash value.
            // Example: with createVeterinaryVisitRecord null, h becomes 1 * 1000003 = 1000003, XOR
            // 0 keeps it at 1000003, and that value is cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (createVeterinaryVisitRecord == null) ? 0 : createVeterinaryVisitRecord.hashCode();
                // Writing the hash before setting the volatile flag means a thread that sees the
                // flag set also sees the hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements d.a.a.f.m_2<CreatePetVeterinaryVisitRecordMutation.Data> {
            /**
             * One nested mapper per DataMapper, reused across every response that DataMapper
             * parses.
             */
            final CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord.CreateVeterinaryVisitRecordMapper createVeterinaryVisitRecordFieldMapper = new CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord.CreateVeterinaryVisitRecordMapper();

            @Override
            public CreatePetVeterinaryVisitRecordMutation.Data a(d.a.a.f.o_2 reader) {
                // reader.a is given response field 0 and a callback that forwards the sub-reader
                // to the nested mapper; its return value goes into Data as is, and Data accepts
                // null.
                final CreateVeterinaryVisitRecord createVeterinaryVisitRecord = reader.a($responseFields[0], new d.a.a.f.o_2.d_2<CreateVeterinaryVisitRecord>() {
                    @Override
                    public CreateVeterinaryVisitRecord a(d.a.a.f.o_2 reader) {
                        return createVeterinaryVisitRecordFieldMapper.a(reader);
                    }
                });
                return new CreatePetVeterinaryVisitRecordMutation.Data(createVeterinaryVisitRecord);
            }
        }
    }

    public static class CreateVeterinaryVisitRecord {
        /**
         * Index positions matter: marshaller() and the mapper read these entries by index and cast
         * entries 1 and 2 to l_2.c_2, so any change in order or count must be applied to both.
         */
        static final d.a.a.f.l_2[] $responseFields = {
                d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                d.a.a.f.l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String createdAt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public CreateVeterinaryVisitRecord(String typename,
                                          String id, String createdAt) {
            // Each argument goes through g_2.a with a "== null" message before being assigned;
            // equals and hashCode call methods on all three fields without checking for null, so
            // they assume non-null values here.
            this.typename = d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = d.a.a.f.w.g_2.a(id, "id == null");
            this.createdAt = d.a.a.f.w.g_2.a(createdAt, "createdAt == null");
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Writes the fields in $responseFields order; Data's marshaller calls this for its nested
         * object.
         */
        public d.a.a.f.n_2 marshaller() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    writer.a($responseFields[0], typename);
                    // Casting to l_2.c_2 and Object chooses a different writer.a overload than the
                    // one used for __typename, mirroring how the mapper reads these two entries.
                    writer.a((d.a.a.f.l_2.c_2) $responseFields[1], (Object) id);
                    writer.a((d.a.a.f.l_2.c_2) $responseFields[2], (Object) createdAt);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateVeterinaryVisitRecord{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "createdAt=" + createdAt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CreateVeterinaryVisitRecord) {
                CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord that = (CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord) obj;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.createdAt.equals(that.createdAt);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Computes ((1000003 ^ typename.hashCode()) * 1000003 ^ id.hashCode()) * 1000003 ^
                // createdAt.hashCode(), with int overflow wrapping; since each XOR follows a
                // multiplication, exchanging the id and createdAt values generally gives a
                // different hash. It must use the same fields as equals.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CreateVeterinaryVisitRecordMapper implements d.a.a.f.m_2<CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord> {
            @Override
            public CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord a(d.a.a.f.o_2 reader) {
                // Reads each entry with the same index and overload that marshaller() uses to
                // write it, so a round trip restores the three values before the constructor's
                // g_2.a calls run.
                final String __typename = reader.b($responseFields[0]);
                final String id = reader.a(((d.a.a.f.l_2.c_2) $responseFields[1]));
                final String createdAt = reader.a(((d.a.a.f.l_2.c_2) $responseFields[2]));
                return new CreatePetVeterinaryVisitRecordMutation.CreateVeterinaryVisitRecord(__typename, id, createdAt);
            }
        }
    }
}
