/*
 * Describes one GraphQL mutation, AddActivity, which sends a CreateActivityInput as $input and
 * reads back the created activity. The outer class supplies the query text, a constant hash
 * string, the operation name, the variables and a response mapper through its overridden methods.
 * Variables carries the input both as a key map and as a writer callback.
 * CreateActivityData.CreateActivityDataMapper turns a reader into a CreateActivityData and hands
 * the nested object to CreateActivity.CreateActivityMapper. Both result classes cache their hash
 * code and string form after first use, which works because their fields are final.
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
import app.filter.criteria.ActivityType;
import app.filter.criteria.CreateActivityInput;
import app.pet.records.ScalarType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddActivityMutation implements f_2 {
    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "AddActivity";
        }
    };

    private final Variables variables;

    /**
     * The input is passed to g_2.a with the message "input == null" before it is stored; the only
     * per-instance state is the Variables built from it.
     */
    public AddActivityMutation(CreateActivityInput input) {
        g_2.a(input, "input == null");
        this.variables = new Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The aliases calBurn and createDate rename the server fields cal_burn and create_date. The
     * same name pairs appear as the first two arguments of the CreateActivity.FIELDS entries, so
     * the two must be kept in step.
     */
    @Override
    public String c() {
        return "mutation AddActivity($input: CreateActivityInput!) {\n  createActivity(input: $input) {\n    __typename\n    activity_type\n    duration\n    calBurn: cal_burn\n    createDate: create_date\n  }\n}";
    }

    @Override
    public String a() {
        return "795bb53ea58c1d462c548c4fbd239e98907da07160cd2ba74b857817765c6783";
    }

    @Override
    public Variables d() {
        return this.variables;
    }

    @Override
    public m_2<CreateActivityData> b() {
        return new CreateActivityData.CreateActivityDataMapper();
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    public CreateActivityData passThrough(CreateActivityData data) {
        return data;
    }

    /**
     * The argument must be a CreateActivityData or the cast throws ClassCastException; passThrough
     * returns it unchanged, so the caller gets back the same object it passed in.
     */
    @Override
    public Object a(d.a.a.f.g_2.a data) {
        CreateActivityData createActivityData = (CreateActivityData) data;
        passThrough(createActivityData);
        return createActivityData;
    }

    public static final class Builder {
        private CreateActivityInput input;

        Builder() {}

        public Builder setInput(CreateActivityInput input) {
            this.input = input;
            return this;
        }

        /**
         * The builder has no default input, so calling build without setInput hands null to g_2.a
         * here; the constructor then repeats the same call on the value.
         */
        public AddActivityMutation build() {
            g_2.a(this.input, "input == null");
            return new AddActivityMutation(this.input);
        }
    }

    /**
     * Keeps the input in two forms: valueMap for key-based access, and the callback from a(),
     * which writes the input's own a() result under "input".
     */
    public static final class Variables extends d.a.a.f.g_2.b_2 {
        private final CreateActivityInput input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(CreateActivityInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) {
                    writer.a("input", AddActivityMutation.Variables.this.input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class CreateActivity {
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * The marshaller and mapper index this array by position (0 __typename, 1 activity_type, 2
         * duration, 3 calBurn, 4 createDate), so reordering the entries breaks both. Only the
         * duration entry passes true as its fourth argument, matching duration being the only
         * boxed field that the constructor leaves unchecked.
         */
        static final l_2[] FIELDS = new l_2[] {
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.f("activity_type", "activity_type", null, false, Collections.emptyList()),
                l_2.c("duration", "duration", null, true, Collections.emptyList()),
                l_2.b("calBurn", "cal_burn", null, false, Collections.emptyList()),
                l_2.a("createDate", "create_date", null, false, ScalarType.AWSDATE, Collections.emptyList())
        };

        final String __typename;

        final ActivityType activityType;

        final Integer duration;

        final double calBurn;

        final String createDate;

        /**
         * typename, activityType and createDate each go through g_2.a with a message naming the
         * field. duration is stored as given and may be null, while calBurn is a primitive and
         * cannot be.
         */
        public CreateActivity(String typename, ActivityType activityType, Integer duration, double calBurn, String createDate) {
            g_2.a(typename, "__typename == null");
            this.__typename = typename;
            g_2.a(activityType, "activity_type == null");
            this.activityType = activityType;
            this.duration = duration;
            this.calBurn = calBurn;
            g_2.a(createDate, "createDate == null");
            this.createDate = createDate;
        }

        /**
         * Writes the five values in FIELDS order. activity_type goes out as its name() string,
         * calBurn is boxed with Double.valueOf, and duration is written even when it is null.
         */
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(AddActivityMutation.CreateActivity.FIELDS[0], AddActivityMutation.CreateActivity.this.__typename);
                    writer.a(AddActivityMutation.CreateActivity.FIELDS[1], AddActivityMutation.CreateActivity.this.activityType.name());
                    writer.a(AddActivityMutation.CreateActivity.FIELDS[2], AddActivityMutation.CreateActivity.this.duration);
                    writer.a(AddActivityMutation.CreateActivity.FIELDS[3], Double.valueOf(AddActivityMutation.CreateActivity.this.calBurn));
                    writer.a((l_2.c_2)AddActivityMutation.CreateActivity.FIELDS[4], (Object) AddActivityMutation.CreateActivity.this.createDate);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (other instanceof CreateActivity) {
                CreateActivity createActivity = (CreateActivity)other;
                // calBurn is compared by Double.doubleToLongBits rather than ==, so two NaN values
                // count as equal while 0.0 and -0.0 do not, which agrees with the Double hash used
                // below. duration is compared null-safely; the other fields are dereferenced
                // directly.
                return (this.__typename.equals(createActivity.__typename) && this.activityType
                        .equals(createActivity.activityType) && (this.duration == null ? (createActivity.duration == null) : this.duration
                        .equals(createActivity.duration)) && Double.doubleToLongBits(this.calBurn) == Double.doubleToLongBits(createActivity.calBurn) && this.createDate
                        .equals(createActivity.createDate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and then cached. Because every input field is final, two
            // threads racing here compute the same value. $hashCode is written before the volatile
            // flag, so a thread that sees the flag set also sees the hash.
            if (!this.$hashCodeMemoized) {
                int i = this.__typename.hashCode();
                int j = this.activityType.hashCode();
                Integer integer = this.duration;
                // Each step XORs in one field and multiplies by 1000003; the seed 0xF4243 is
                // 1000003 written in hex. A null duration contributes 0.
                this.$hashCode = (((((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ ((integer == null) ? 0 : integer.hashCode())) * 1000003 ^
                        Double.valueOf(this.calBurn).hashCode()) * 1000003 ^ this.createDate.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "CreateActivity{__typename=" + this.__typename + ", activity_type=" + this.activityType + ", duration=" + this.duration + ", calBurn=" + this.calBurn + ", createDate=" + this.createDate + "}";
            return this.$toString;
        }

        public static final class CreateActivityMapper implements m_2<CreateActivity> {
            @Override
            public AddActivityMutation.CreateActivity a(o_2 reader) {
                String typename = reader.b(AddActivityMutation.CreateActivity.FIELDS[0]);
                String activityTypeName = reader.b(AddActivityMutation.CreateActivity.FIELDS[1]);
                // A null name skips valueOf and passes null on to the constructor's activity_type
                // check.
                ActivityType activityType = (activityTypeName != null) ? ActivityType.valueOf(activityTypeName) : null;
                Integer integer = reader.a(AddActivityMutation.CreateActivity.FIELDS[2]);
                double d = reader.d(AddActivityMutation.CreateActivity.FIELDS[3]);
                String createDate = reader.a((l_2.c_2)AddActivityMutation.CreateActivity.FIELDS[4]);
                return new AddActivityMutation.CreateActivity(typename, activityType, integer, d, createDate);
            }
        }
    }

    public static class CreateActivityData implements d.a.a.f.g_2.a {
        static final l_2[] FIELDS;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        final AddActivityMutation.CreateActivity createActivity;

        static {
            // Builds the arguments for the createActivity field. Its input argument is an entry
            // with kind "Variable" and variableName "input", which ties it to $input in the
            // mutation text rather than to a literal value.
            d.a.a.f.w.f_2 inputArgs0 =
                    new d.a.a.f.w.f_2<>(1);
            d.a.a.f.w.f_2 input = new d.a.a.f.w.f_2<>(2);
            input.a("kind", "Variable");
            input.a("variableName", "input");
            inputArgs0.a("input", input.a());
            FIELDS = new l_2[] {
                    l_2.e("createActivity", "createActivity", inputArgs0.a(), true, Collections.emptyList())
            };
        }

        public CreateActivityData(AddActivityMutation.CreateActivity createActivity) {
            this.createActivity = createActivity;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // When createActivity is null, the field is written as null instead of calling
                    // marshaller() on a null reference.
                    writer.a(AddActivityMutation.CreateActivityData.FIELDS[0], (AddActivityMutation.CreateActivityData.this.createActivity != null) ? AddActivityMutation.CreateActivityData.this.createActivity.marshaller() : null);
                }
            };
        }

        public AddActivityMutation.CreateActivity getCreateActivity() {
            return this.createActivity;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (other instanceof CreateActivityData) {
                CreateActivityData createActivityData = (CreateActivityData)other;
                return (this.createActivity == null) ? ((createActivityData.createActivity == null)) : this.createActivity
                        .equals(createActivityData.createActivity);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null createActivity, j is 0 and the hash is 0xF4243 ^ 0 = 1000003; otherwise
            // it is 1000003 XOR the nested object's cached hash.
            if (!this.$hashCodeMemoized) {
                int i = 0xF4243;
                AddActivityMutation.CreateActivity createActivity2 = this.createActivity;
                int j = (createActivity2 == null) ? 0 : createActivity2.hashCode();
                this.$hashCode = i ^ j;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Data{createActivity=" + this.createActivity + "}";
            return this.$toString;
        }

        public static final class CreateActivityDataMapper implements m_2<CreateActivityData> {
            final AddActivityMutation.CreateActivity.CreateActivityMapper createActivityMapper = new AddActivityMutation.CreateActivity.CreateActivityMapper();

            @Override
            public AddActivityMutation.CreateActivityData a(o_2 reader) {
                // The callback sends the nested object reader for FIELDS[0] to the shared
                // CreateActivityMapper. Whatever reader.a returns is cast back to CreateActivity
                // and wrapped, null included.
                AddActivityMutation.CreateActivity createActivity = (AddActivityMutation.CreateActivity)reader.a(AddActivityMutation.CreateActivityData.FIELDS[0], new o_2.d_2<AddActivityMutation.CreateActivity>() {
                    @Override
                    public AddActivityMutation.CreateActivity a(o_2 objectReader) {
                        return AddActivityMutation.CreateActivityData.CreateActivityDataMapper.this.createActivityMapper.a(objectReader);
                    }
                });
                return new AddActivityMutation.CreateActivityData(createActivity);
            }
        }
    }
}
