/*
 * Models one GraphQL mutation that sends a VaccineInput as the $input variable and reads back the
 * created record's __typename, id and created_at, exposed as createdAt. The operation is built
 * directly or through Builder, and either way the constructor wraps the input in Variables.
 * Variables writes the input under the key "input" and also holds it in a map. Data.DataMapper
 * decodes a response and hands the nested object to CreateVaccinationRecordMapper. Data and
 * CreateVaccinationRecord can be written back out through their marshallers, have only final data
 * fields, and cache their toString and hashCode on first use.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.VaccineInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreatePetVaccinationRecordMutation implements d.a.a.f.f_2<CreatePetVaccinationRecordMutation.Data, CreatePetVaccinationRecordMutation.Data, CreatePetVaccinationRecordMutation.Variables> {
    /**
     * Returned as-is by a(); it is a literal, so editing QUERY_DOCUMENT does not change it.
     */
    public static final String OPERATION_ID =
            "1d6d3420018aeb195647b23ffbdbf10c1895a0233947a24d9b7bfd18d5cc1f81";

    /**
     * The selection aliases created_at to createdAt, and CreateVaccinationRecord.$responseFields
     * declares the same response-name and field-name pair, so the alias and that declaration must
     * change together.
     */
    public static final String QUERY_DOCUMENT =
            "mutation CreatePetVaccinationRecord($input: CreateVaccinationRecordInput!) {\n"
                    + "  createVaccinationRecord(input: $input) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    createdAt: created_at\n"
                    + "  }\n"
                    + "}";

    /**
     * One instance is shared by every operation of this class; its name matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {

        @Override
        public String name() {
            return "CreatePetVaccinationRecord";
        }
    };

    /**
     * Built once in the constructor and handed out by d(), so repeated calls on one operation
     * return the same Variables object.
     */
    private final CreatePetVaccinationRecordMutation.Variables variables;

    /**
     * The input is passed to g_2.a with the message "input == null" before Variables is built;
     * Builder.build makes the same call first, so on the builder path it runs twice.
     */
    public CreatePetVaccinationRecordMutation(VaccineInput input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new CreatePetVaccinationRecordMutation.Variables(input);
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
     * The data and result type parameters are both Data, so the parsed data is returned unchanged
     * as the result.
     */
    @Override public CreatePetVaccinationRecordMutation.Data a(CreatePetVaccinationRecordMutation.Data data) {
        return data;
    }

    @Override
    public CreatePetVaccinationRecordMutation.Variables d() {
        return variables;
    }

    /**
     * Returns a new DataMapper on every call, and each DataMapper creates its own
     * CreateVaccinationRecordMapper.
     */
    @Override
    public d.a.a.f.m_2<CreatePetVaccinationRecordMutation.Data> b() {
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
     * The constructor is package-private, so code outside app.pet.mutation gets a Builder only
     * from builder(); setInput may be called more than once and the last value is used.
     */
    public static final class Builder {
        private VaccineInput input;

        Builder() {
        }

        public Builder setInput(VaccineInput input) {
            this.input = input;
            return this;
        }

        public CreatePetVaccinationRecordMutation build() {
            d.a.a.f.w.g_2.a(input, "input == null");
            return new CreatePetVaccinationRecordMutation(input);
        }
    }

    /**
     * Carries the single operation variable in two forms: a() serializes input through its own
     * marshaller, while b() exposes the raw object under the same key.
     */
    public static final class Variables extends d.a.a.f.g_2.b_2 {
        private final VaccineInput input;

        /**
         * LinkedHashMap keeps the variables in insertion order; transient leaves the map out of
         * Java serialization, unlike the input field.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(VaccineInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) {
                    // The key "input" has to match $input in QUERY_DOCUMENT and the variableName
                    // recorded in Data.$responseFields.
                    writer.a("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Gives a read-only view rather than a copy, so callers cannot add or remove entries;
            // it holds exactly one entry, "input".
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements d.a.a.f.g_2.a {
        // The field's "input" argument is bound to the operation variable $input.
        static final d.a.a.f.l_2[] $responseFields = {
                d.a.a.f.l_2.e("createVaccinationRecord", "createVaccinationRecord", new d.a.a.f.w.f_2<String, Object>(1)
                        .a("input", new d.a.a.f.w.f_2<String, Object>(2)
                                .a("kind", "Variable")
                                .a("variableName", "input")
                                .a()
                        )
                        .a(), true, Collections.emptyList())
        };

        /**
         * May be null: Data's marshaller, equals and hashCode each handle a null value explicitly.
         */
        final CreatePetVaccinationRecordMutation.CreateVaccinationRecord createVaccinationRecord;

        /**
         * Filled on the first toString call; because the rendered field is final, the cached text
         * stays accurate, and threads racing on the first call build equal strings.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(CreateVaccinationRecord createVaccinationRecord) {
            this.createVaccinationRecord = createVaccinationRecord;
        }

        @Override
        public d.a.a.f.n_2 a() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    // A missing nested record is written as null rather than calling marshaller()
                    // on it.
                    writer.a($responseFields[0], createVaccinationRecord != null ? createVaccinationRecord.marshaller() : null);
                }
            };
        }

        public CreateVaccinationRecord getCreateVaccinationRecord() {
            return this.createVaccinationRecord;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "createVaccinationRecord=" + createVaccinationRecord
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
                CreatePetVaccinationRecordMutation.Data that = (CreatePetVaccinationRecordMutation.Data) obj;
                return ((this.createVaccinationRecord == null) ? (that.createVaccinationRecord == null) : this.createVaccinationRecord.equals(that.createVaccinationRecord));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A separate flag marks the cache as filled because any int, including 0, can be a
            // real hash. Example: with createVaccinationRecord null, h = 1 * 1000003 = 1000003,
            // and XOR with 0 leaves 1000003, which is stored and returned.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (createVaccinationRecord == null) ? 0 : createVaccinationRecord.hashCode();
                // The hash is stored before the flag is set; both are volatile, so a thread that
                // reads the flag as true also reads the stored hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements d.a.a.f.m_2<CreatePetVaccinationRecordMutation.Data> {
            /**
             * Created once per DataMapper and reused for every response that mapper reads.
             */
            final CreatePetVaccinationRecordMutation.CreateVaccinationRecord.CreateVaccinationRecordMapper createVaccinationRecordFieldMapper = new CreatePetVaccinationRecordMutation.CreateVaccinationRecord.CreateVaccinationRecordMapper();

            @Override
            public CreatePetVaccinationRecordMutation.Data a(d.a.a.f.o_2 reader) {
                // The nested object is read through a callback that passes the sub-reader to the
                // field mapper; whatever reader.a returns is passed to Data unchanged, and Data
                // accepts null.
                final CreateVaccinationRecord createVaccinationRecord = reader.a($responseFields[0], new d.a.a.f.o_2.d_2<CreateVaccinationRecord>() {
                    @Override
                    public CreateVaccinationRecord a(d.a.a.f.o_2 reader) {
                        return createVaccinationRecordFieldMapper.a(reader);
                    }
                });
                return new CreatePetVaccinationRecordMutation.Data(createVaccinationRecord);
            }
        }
    }

    public static class CreateVaccinationRecord {
        /**
         * marshaller() and CreateVaccinationRecordMapper address these entries by index and cast
         * entries 1 and 2 to l_2.c_2, so reordering or inserting entries must be mirrored in both.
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

        public CreateVaccinationRecord(String typename,
                                          String id, String createdAt) {
            // Each value passes through g_2.a with a "== null" message before it is stored; equals
            // and hashCode dereference all three fields without a null check, so they rely on
            // non-null values here.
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

        public d.a.a.f.n_2 marshaller() {
            return new d.a.a.f.n_2() {
                @Override
                public void a(d.a.a.f.p_2 writer) {
                    writer.a($responseFields[0], typename);
                    // The casts to l_2.c_2 and Object select a different overload of writer.a than
                    // the one used for __typename, matching how the mapper reads entries 1 and 2.
                    writer.a((d.a.a.f.l_2.c_2) $responseFields[1], (Object) id);
                    writer.a((d.a.a.f.l_2.c_2) $responseFields[2], (Object) createdAt);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateVaccinationRecord{"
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
            if (obj instanceof CreateVaccinationRecord) {
                CreatePetVaccinationRecordMutation.CreateVaccinationRecord that = (CreatePetVaccinationRecordMutation.CreateVaccinationRecord) obj;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.createdAt.equals(that.createdAt);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The result is ((1000003 ^ typename.hashCode()) * 1000003 ^ id.hashCode()) *
                // 1000003 ^ createdAt.hashCode(), with int multiplication wrapping on overflow;
                // each step multiplies before the next XOR, so swapping the id and createdAt
                // values generally changes the hash.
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

        public static final class CreateVaccinationRecordMapper implements d.a.a.f.m_2<CreatePetVaccinationRecordMutation.CreateVaccinationRecord> {
            @Override
            public CreatePetVaccinationRecordMutation.CreateVaccinationRecord a(d.a.a.f.o_2 reader) {
                // Values are read by the same indexes and overloads that marshaller() writes with,
                // then handed to the constructor, which runs its g_2.a calls on them.
                final String __typename = reader.b($responseFields[0]);
                final String id = reader.a(((d.a.a.f.l_2.c_2) $responseFields[1]));
                final String createdAt = reader.a(((d.a.a.f.l_2.c_2) $responseFields[2]));
                return new CreatePetVaccinationRecordMutation.CreateVaccinationRecord(__typename, id, createdAt);
            }
        }
    }
}
