/*
 * Describes the AddWaterIntake GraphQL mutation, which sends a WaterIntakeInput as $input of type
 * PutWaterIntakeInput and reads the stored entry back from the putWaterIntake field. The outer
 * class returns the query text, a constant hash string, the operation name, the variables and a
 * response mapper. PutWaterIntakeData.PutWaterIntakeDataMapper reads the top-level field and
 * passes its nested object to PutWaterIntake.PutWaterIntakeMapper. Both result classes cache their
 * hash code and string form on first use.
 */
package app.activity;

import d.a.a.f.f_2;
import d.a.a.f.h_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;
import d.a.a.f.w.g_2;
import app.pet.records.ScalarType;
import app.filter.criteria.WaterIntakeInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddWaterIntakeMutation implements f_2 {
    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "AddWaterIntake";
        }
    };

    private final Variables variables;

    /**
     * The input is passed to g_2.a with the message "input == null" and then wrapped in Variables,
     * which is this object's only state.
     */
    public AddWaterIntakeMutation(WaterIntakeInput input) {
        g_2.a(input, "input == null");
        this.variables = new Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only createDate is aliased, from create_date. __typename and quantity keep their server
     * names, and all three names appear as the first arguments of the PutWaterIntake.FIELDS
     * entries.
     */
    @Override
    public String c() {
        return "mutation AddWaterIntake($input: PutWaterIntakeInput!) {\n  putWaterIntake(input: $input) {\n    __typename\n    quantity\n    createDate: create_date\n  }\n}";
    }

    @Override
    public String a() {
        return "ebeb11a255997d032dc6e01168c87e739897469602d35fba3555d8b505c368bc";
    }

    @Override
    public Variables d() {
        return this.variables;
    }

    @Override
    public m_2<PutWaterIntakeData> b() {
        return new PutWaterIntakeData.PutWaterIntakeDataMapper();
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    public PutWaterIntakeData passThrough(PutWaterIntakeData data) {
        return data;
    }

    /**
     * The argument must be a PutWaterIntakeData or the cast throws ClassCastException; passThrough
     * hands it back unchanged, so the same object is returned.
     */
    @Override
    public Object a(d.a.a.f.g_2.a data) {
        PutWaterIntakeData putWaterIntakeData = (PutWaterIntakeData) data;
        passThrough(putWaterIntakeData);
        return putWaterIntakeData;
    }

    public static final class Builder {
        private WaterIntakeInput input;

        Builder() {}

        public Builder setInput(WaterIntakeInput input) {
            this.input = input;
            return this;
        }

        /**
         * With no setInput call the stored input is still null when it reaches g_2.a here, and the
         * constructor repeats that call.
         */
        public AddWaterIntakeMutation build() {
            g_2.a(this.input, "input == null");
            return new AddWaterIntakeMutation(this.input);
        }
    }

    public static final class Variables extends d.a.a.f.g_2.b_2 {
        private final WaterIntakeInput input;

        /**
         * Marked transient, so Java serialization skips it; it holds the single key "input".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(WaterIntakeInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) {
                    // Writes the wrapped input's own a() result under "input", the same key that
                    // valueMap uses.
                    writer.a("input", AddWaterIntakeMutation.Variables.this.input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class PutWaterIntake {
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * The marshaller and mapper index this array by position (0 __typename, 1 quantity, 2
         * createDate). Every entry here passes false as its fourth argument, and quantity is a
         * primitive int.
         */
        static final l_2[] FIELDS = new l_2[] {
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.c("quantity", "quantity", null, false, Collections.emptyList()),
                l_2.a("createDate", "create_date", null, false, ScalarType.AWSDATE, Collections.emptyList())
        };

        final String __typename;

        final int quantity;

        final String createDate;

        /**
         * quantity is a primitive and needs no check; each of the two strings goes through g_2.a
         * with its own message.
         */
        public PutWaterIntake(String typename, int quantity, String createDate) {
            g_2.a(typename, "__typename == null");
            this.__typename = typename;
            this.quantity = quantity;
            g_2.a(createDate, "createDate == null");
            this.createDate = createDate;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(AddWaterIntakeMutation.PutWaterIntake.FIELDS[0], AddWaterIntakeMutation.PutWaterIntake.this.__typename);
                    // quantity is boxed with Integer.valueOf before writing; createDate is written
                    // through FIELDS[2] cast to l_2.c_2.
                    writer.a(AddWaterIntakeMutation.PutWaterIntake.FIELDS[1], Integer.valueOf(AddWaterIntakeMutation.PutWaterIntake.this.quantity));
                    writer.a((l_2.c_2)AddWaterIntakeMutation.PutWaterIntake.FIELDS[2], (Object) AddWaterIntakeMutation.PutWaterIntake.this.createDate);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (other instanceof PutWaterIntake) {
                PutWaterIntake putWaterIntake = (PutWaterIntake)other;
                // quantity is compared with ==; the strings use equals, which dereferences them
                // directly.
                return (this.__typename.equals(putWaterIntake.__typename) && this.quantity == putWaterIntake.quantity && this.createDate
                        .equals(putWaterIntake.createDate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached. Since all fields are final, a racing
            // recomputation yields the same value, and the hash is written before the volatile
            // flag that readers check.
            if (!this.$hashCodeMemoized) {
                int i = this.__typename.hashCode();
                // An int's hash is its own value, so quantity is XORed in unchanged. For
                // __typename hash h, quantity 250 and createDate hash d, the result is ((h ^
                // 1000003) * 1000003 ^ 250) * 1000003 ^ d, where 0xF4243 equals 1000003.
                this.$hashCode = ((i ^ 0xF4243) * 1000003 ^ this.quantity) * 1000003 ^ this.createDate.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "PutWaterIntake{__typename=" + this.__typename + ", quantity=" + this.quantity + ", createDate=" + this.createDate + "}";
            return this.$toString;
        }

        public static final class PutWaterIntakeMapper implements m_2<PutWaterIntake> {
            @Override
            public AddWaterIntakeMutation.PutWaterIntake a(o_2 reader) {
                String typename = reader.b(AddWaterIntakeMutation.PutWaterIntake.FIELDS[0]);
                // intValue unboxes the reader's result, so a null quantity would throw
                // NullPointerException here instead of reaching the constructor.
                int quantity = reader.a(AddWaterIntakeMutation.PutWaterIntake.FIELDS[1]).intValue();
                String createDate = reader.a((l_2.c_2)AddWaterIntakeMutation.PutWaterIntake.FIELDS[2]);
                return new AddWaterIntakeMutation.PutWaterIntake(typename, quantity, createDate);
            }
        }
    }

    public static class PutWaterIntakeData implements d.a.a.f.g_2.a {
        static final l_2[] FIELDS;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        final AddWaterIntakeMutation.PutWaterIntake putWaterIntake;

        static {
            // The putWaterIntake field's input argument is an entry with kind "Variable" and
            // variableName "input", which links it to $input in the mutation text instead of to a
            // literal value.
            d.a.a.f.w.f_2 inputArgs0 =
                    new d.a.a.f.w.f_2<>(1);
            d.a.a.f.w.f_2 input = new d.a.a.f.w.f_2<>(2);
            input.a("kind", "Variable");
            input.a("variableName", "input");
            inputArgs0.a("input", input.a());
            FIELDS = new l_2[] {
                    l_2.e("putWaterIntake", "putWaterIntake", inputArgs0.a(), true, Collections.emptyList())
            };
        }

        public PutWaterIntakeData(AddWaterIntakeMutation.PutWaterIntake putWaterIntake) {
            this.putWaterIntake = putWaterIntake;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // A null putWaterIntake is written as null rather than calling marshaller() on
                    // it.
                    writer.a(AddWaterIntakeMutation.PutWaterIntakeData.FIELDS[0], (AddWaterIntakeMutation.PutWaterIntakeData.this.putWaterIntake != null) ? AddWaterIntakeMutation.PutWaterIntakeData.this.putWaterIntake.marshaller() : null);
                }
            };
        }

        public AddWaterIntakeMutation.PutWaterIntake getPutWaterIntake() {
            return this.putWaterIntake;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (other instanceof PutWaterIntakeData) {
                PutWaterIntakeData putWaterIntakeData = (PutWaterIntakeData)other;
                return (this.putWaterIntake == null) ? ((putWaterIntakeData.putWaterIntake == null)) : this.putWaterIntake
                        .equals(putWaterIntakeData.putWaterIntake);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a null putWaterIntake, j is 0 and the hash is 0xF4243 ^ 0 = 1000003;
                // otherwise it is 1000003 XOR the nested object's hash.
                int i = 0xF4243;
                AddWaterIntakeMutation.PutWaterIntake putWaterIntake2 = this.putWaterIntake;
                int j = (putWaterIntake2 == null) ? 0 : putWaterIntake2.hashCode();
                this.$hashCode = i ^ j;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Data{putWaterIntake=" + this.putWaterIntake + "}";
            return this.$toString;
        }

        public static final class PutWaterIntakeDataMapper implements m_2<PutWaterIntakeData> {
            final AddWaterIntakeMutation.PutWaterIntake.PutWaterIntakeMapper putWaterIntakeMapper = new AddWaterIntakeMutation.PutWaterIntake.PutWaterIntakeMapper();

            @Override
            public AddWaterIntakeMutation.PutWaterIntakeData a(o_2 reader) {
                // The callback gives the nested object reader to the single PutWaterIntakeMapper
                // held by this mapper, and reader.a's result is cast back and wrapped as is.
                AddWaterIntakeMutation.PutWaterIntake putWaterIntake = (AddWaterIntakeMutation.PutWaterIntake)reader.a(AddWaterIntakeMutation.PutWaterIntakeData.FIELDS[0], new o_2.d_2<AddWaterIntakeMutation.PutWaterIntake>() {
                    @Override
                    public AddWaterIntakeMutation.PutWaterIntake a(o_2 objectReader) {
                        return AddWaterIntakeMutation.PutWaterIntakeData.PutWaterIntakeDataMapper.this.putWaterIntakeMapper.a(objectReader);
                    }
                });
                return new AddWaterIntakeMutation.PutWaterIntakeData(putWaterIntake);
            }
        }
    }
}
