/*
 * Describes one GraphQL mutation, UpdatePetMeasurementRecord, and turns its variables and its
 * result into calls on writer and reader objects and back. The operation is created from a
 * MeasurementRecord, either directly or through Builder. That record is held by Variables, whose
 * a() writes it under "input", the variable the query text binds to $input. When a result arrives,
 * Data.Mapper reads the updateMeasurementRecord field and delegates the nested object to
 * UpdateMeasurementRecord.Mapper, which reads __typename, id and createdAt. Data and
 * UpdateMeasurementRecord are immutable, and each caches its toString and hashCode values after
 * the first call.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.MeasurementRecord;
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

public final class UpdatePetMeasurementRecordMutation implements f_2<UpdatePetMeasurementRecordMutation.Data, UpdatePetMeasurementRecordMutation.Data, UpdatePetMeasurementRecordMutation.Variables> {
    /**
     * Fixed identifier returned unchanged by a(); this class never computes it or relates it to
     * QUERY_DOCUMENT.
     */
    private static final String OPERATION_ID = "2b33943fd0adf7fc7aecab2fd6e5dcddc96c3b64e46af77ba5e42369c2851138";

    /**
     * Selection order here matches indexes 0, 1 and 2 of UpdateMeasurementRecord.FIELDS. The alias
     * createdAt: created_at is why that array pairs createdAt with created_at.
     */
    private static final String QUERY_DOCUMENT = "mutation UpdatePetMeasurementRecord($input: UpdateMeasurementRecordInput!) {\n"
            + "  updateMeasurementRecord(input: $input) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    createdAt: created_at\n"
            + "  }\n"
            + "}";

    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "UpdatePetMeasurementRecord";
        }
    };

    private final UpdatePetMeasurementRecordMutation.Variables variables;

    /**
     * Builder.build makes the same call with the same message first, so records passed through the
     * builder are checked twice.
     */
    public UpdatePetMeasurementRecordMutation(MeasurementRecord input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        variables = new UpdatePetMeasurementRecordMutation.Variables(input);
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
    public UpdatePetMeasurementRecordMutation.Data a(UpdatePetMeasurementRecordMutation.Data data) {
        // Both result type parameters are Data, so no conversion is done.
        return data;
    }

    @Override
    public UpdatePetMeasurementRecordMutation.Variables d() {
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

    public static UpdatePetMeasurementRecordMutation.Builder builder() {
        return new UpdatePetMeasurementRecordMutation.Builder();
    }

    /**
     * The last setInput value wins. build() can run repeatedly, and each call makes a new
     * operation that shares the same record.
     */
    public static final class Builder {
        private MeasurementRecord input;

        Builder() {
        }

        public Builder setInput(MeasurementRecord input) {
            this.input = input;
            return this;
        }

        public UpdatePetMeasurementRecordMutation build() {
            d.a.a.f.w.g_2.a(input, "input == null");
            return new UpdatePetMeasurementRecordMutation(input);
        }
    }

    public static final class Variables extends g_2.b_2 {
        /**
         * Insertion-ordered, so "input" comes first when the map is read; transient leaves it out
         * of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final MeasurementRecord input;

        Variables(MeasurementRecord input) {
            this.input = input;
            // This key has to match $input in QUERY_DOCUMENT and the "variableName" entry in
            // Data's static block, or the variable would not line up with the argument.
            this.valueMap.put("input", input);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    // Writes under the same key used in valueMap, delegating the content to the
                    // record's marshaller.
                    writer.a("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Callers get a view they cannot modify, backed by valueMap rather than copied from
            // it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements g_2.a {
        /**
         * A single entry at index 0, used by both a() and Mapper; it is assigned in the static
         * block after the argument map has been assembled.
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
                    l_2.e("updateMeasurementRecord", "updateMeasurementRecord", arguments.a(), true, Collections.emptyList())
            };
        }

        /**
         * May be null because the constructor does not check it; equals, hashCode and a() each
         * test for null, and toString prints "null".
         */
        final UpdateMeasurementRecord updateMeasurementRecord;

        private volatile String stringCache;

        private volatile int hashCodeValue;

        /**
         * Kept apart from hashCodeValue because 0 is a possible hash value and could not serve as
         * an "empty" marker.
         */
        private volatile boolean hashCodeComputed;

        public Data(UpdateMeasurementRecord updateMeasurementRecord) {
            this.updateMeasurementRecord = updateMeasurementRecord;
        }

        public UpdateMeasurementRecord getUpdateMeasurementRecord() {
            return updateMeasurementRecord;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // A missing nested object is written as null rather than through a marshaller.
                    writer.a(FIELDS[0], updateMeasurementRecord != null ? updateMeasurementRecord.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "updateMeasurementRecord=" + updateMeasurementRecord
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
                return ((this.updateMeasurementRecord == null) ? (that.updateMeasurementRecord == null) : this.updateMeasurementRecord.equals(that.updateMeasurementRecord));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: a null field gives 1 * 1000003 ^ 0 = 1000003, the same hash for every
                // such Data.
                h ^= (updateMeasurementRecord == null) ? 0 : updateMeasurementRecord.hashCode();
                hashCodeValue = h;
                // The value is written before the volatile flag, so any thread that sees the flag
                // as true also sees the value.
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements m_2<Data> {
            final UpdateMeasurementRecord.Mapper updateMeasurementRecordFieldMapper = new UpdateMeasurementRecord.Mapper();

            @Override
            public UpdatePetMeasurementRecordMutation.Data a(o_2 reader) {
                // The callback only forwards the reader it receives to the shared nested mapper
                // for the object at FIELDS[0].
                final UpdateMeasurementRecord updateMeasurementRecord = reader.a(FIELDS[0], new o_2.d_2<UpdateMeasurementRecord>() {
                    @Override
                    public UpdateMeasurementRecord a(o_2 reader) {
                        return updateMeasurementRecordFieldMapper.a(reader);
                    }
                });
                return new UpdatePetMeasurementRecordMutation.Data(updateMeasurementRecord);
            }
        }
    }

    public static class UpdateMeasurementRecord {
        /**
         * marshaller and Mapper both address these entries by index, so the order __typename, id,
         * createdAt must not change. id and createdAt use ScalarType.ID and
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
         * Each argument goes through the "== null" call with its own message. equals and hashCode
         * call methods on these fields directly, so they depend on all three being non-null.
         */
        public UpdateMeasurementRecord(String typename, String id,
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
                stringCache = "UpdateMeasurementRecord{"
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
            if (o instanceof UpdateMeasurementRecord) {
                UpdateMeasurementRecord that = (UpdateMeasurementRecord) o;
                // Typename is part of equality, so the same id and createdAt with a different
                // __typename gives false.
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
                // Mixes in fields in order by multiplying by 1000003 and XOR-ing each hash, and
                // int overflow wraps. For example, typename "A" (hash 65) gives 1000003 ^ 65 =
                // 999938 after the first field.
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

        public static final class Mapper implements m_2<UpdateMeasurementRecord> {
            @Override
            public UpdateMeasurementRecord a(o_2 reader) {
                final String typename = reader.b(FIELDS[0]);
                // Reads in the same index order that marshaller writes; a non-String value makes
                // this cast throw ClassCastException.
                final String id = (String) reader.a((l_2.c_2) FIELDS[1]);
                final String createdAt = (String) reader.a((l_2.c_2) FIELDS[2]);
                return new UpdateMeasurementRecord(typename, id, createdAt);
            }
        }
    }
}
