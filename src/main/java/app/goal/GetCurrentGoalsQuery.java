/*
 * Builds the GraphQL query that fetches a pet's current goal and maps its JSON response into typed
 * objects through the Apollo runtime. A pet id input, given directly or through the builder, is
 * held in a variables object and written under the name input, matching $input in the query text.
 * On a response, GetCurrentGoalsDataMapper reads the root getCurrentGoal object and delegates to
 * GetCurrentGoalMapper, which reads five fields by their index in GetCurrentGoal.FIELDS. The
 * marshallers walk the same FIELDS arrays to write objects back out, and read-only getters expose
 * the parsed values.
 */
package app.goal;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.pet.records.ScalarType;
import app.pet.intake.PetIdInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetCurrentGoalsQuery implements Query {
    /**
     * One object shared by all instances. Its name getCurrentGoals is the operation name in the
     * query text, which is not the same as the root field getCurrentGoal that the mapper reads.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCurrentGoals";
        }
    };

    private final GetCurrentGoalsVariables variables;

    /**
     * Rejecting null here means the variables marshaller can call input.marshaller() without its
     * own check.
     */
    public GetCurrentGoalsQuery(PetIdInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new GetCurrentGoalsVariables(input);
    }

    @Override
    public String operationId() {
        // A constant identifier, the same for every instance whatever pet id it was built with.
        return "8b5876af72c12996b2c187c693e339b485a4338d61adfacd38000d88886c4abf";
    }

    @Override
    public String queryDocument() {
        // Fields are selected in the order water_intake, cal_intake, cal_burn, matching
        // GetCurrentGoal.FIELDS. This order differs from CreateGoal's, so the two classes' index
        // layouts cannot be used interchangeably.
        return "query getCurrentGoals($input: GetCurrentGoalInput!) {\n" +
                "  getCurrentGoal(input: $input) {\n" +
                "    __typename\n" +
                "    pet_id\n" +
                "    water_intake\n" +
                "    cal_intake\n" +
                "    cal_burn\n" +
                "  }\n" +
                "}";
    }

    @Override
    public GetCurrentGoalsVariables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetCurrentGoalsData> responseFieldMapper() {
        return new GetCurrentGoalsData.GetCurrentGoalsDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument unchanged; wrapData calls it on each parsed result and returns that
     * same object.
     */
    public GetCurrentGoalsData processData(GetCurrentGoalsData data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException if the runtime passes data that
        // GetCurrentGoalsDataMapper did not produce.
        GetCurrentGoalsData getCurrentGoalsData = (GetCurrentGoalsData) data;
        processData(getCurrentGoalsData);
        return getCurrentGoalsData;
    }

    public static GetCurrentGoalsQueryBuilder newBuilder() {
        return new GetCurrentGoalsQueryBuilder();
    }

    /**
     * setInput may be called more than once, and the last value wins. build rejects a missing
     * input before the constructor runs.
     */
    public static final class GetCurrentGoalsQueryBuilder {
        private PetIdInput input;

        GetCurrentGoalsQueryBuilder() {
        }

        public GetCurrentGoalsQueryBuilder setInput(PetIdInput input) {
            this.input = input;
            return this;
        }

        public GetCurrentGoalsQuery build() {
            Utils.checkNotNull(input, "input == null");
            return new GetCurrentGoalsQuery(input);
        }
    }

    public static final class GetCurrentGoalsVariables extends Operation.Variables {
        /**
         * transient keeps the map out of Java serialization. valueMap returns a read-only view
         * whose single key, input, matches the name the marshaller writes.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        private final PetIdInput input;

        GetCurrentGoalsVariables(PetIdInput input) {
            this.input = input;
            variablesMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The nested layout of the pet id input is left to PetIdInput's own
                    // marshaller.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(variablesMap);
        }
    }

    public static class GetCurrentGoalsData implements Operation.Data {
        /**
         * Holds one entry, for the root field getCurrentGoal. Its argument map binds the field's
         * input argument to the operation variable input, and the true flag marks the field
         * optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("getCurrentGoal", "getCurrentGoal", new UnmodifiableMapBuilder(1)
                        .put("input", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final GetCurrentGoal getCurrentGoal;

        /**
         * Lazily filled caches built from a final field. A race between threads only repeats the
         * same work and stores equal values.
         */
        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        public GetCurrentGoalsData(GetCurrentGoal getCurrentGoal) {
            this.getCurrentGoal = getCurrentGoal;
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null goal is written as null rather than calling marshaller() on it.
                    writer.writeObject(FIELDS[0], getCurrentGoal != null ? getCurrentGoal.marshaller() : null);
                }
            };
        }

        /**
         * May return null, because the root field is optional and the mapper stores whatever
         * readObject gives back.
         */
        public GetCurrentGoal getCurrentGoal() {
            return getCurrentGoal;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetCurrentGoalsData) {
                GetCurrentGoalsData that = (GetCurrentGoalsData) o;
                return ((this.getCurrentGoal == null) ? (that.getCurrentGoal == null) : this.getCurrentGoal.equals(that.getCurrentGoal));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is stored before the volatile flag is set, so a reader that sees the flag
            // also sees the value. With getCurrentGoal null, the result is 1 * 1000003 ^ 0 =
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (getCurrentGoal == null) ? 0 : getCurrentGoal.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "getCurrentGoal=" + getCurrentGoal
                        + "}";
            }
            return toStringCache;
        }

        public static final class GetCurrentGoalsDataMapper implements ResponseFieldMapper<GetCurrentGoalsData> {
            final GetCurrentGoal.GetCurrentGoalMapper getCurrentGoalMapper = new GetCurrentGoal.GetCurrentGoalMapper();

            @Override
            public GetCurrentGoalsData map(ResponseReader reader) {
                // A null field in the response yields null without calling the nested mapper.
                final GetCurrentGoal getCurrentGoal = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetCurrentGoal>() {
                    @Override
                    public GetCurrentGoal read(ResponseReader reader) {
                        return getCurrentGoalMapper.map(reader);
                    }
                });
                return new GetCurrentGoalsData(getCurrentGoal);
            }
        }
    }

    public static class GetCurrentGoal {
        /**
         * The marshaller and GetCurrentGoalMapper rely on these indexes: 0 __typename, 1 pet_id, 2
         * water_intake, 3 cal_intake, 4 cal_burn. The first two are required, pet_id goes through
         * the ID custom scalar, and the doubles may be null.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("pet_id", "pet_id", null, false, ScalarType.ID, Collections.emptyList()),
                ResponseField.forDouble("water_intake", "water_intake", null, true, Collections.emptyList()),
                ResponseField.forDouble("cal_intake", "cal_intake", null, true, Collections.emptyList()),
                ResponseField.forDouble("cal_burn", "cal_burn", null, true, Collections.emptyList())
        };

        final String __typename;

        final String pet_id;

        final Double water_intake;

        final Double cal_intake;

        final Double cal_burn;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * The parameter order is water_intake, cal_intake, cal_burn, matching FIELDS. CreateGoal
         * takes cal_burn before cal_intake, so copying a call between the two classes would
         * silently swap those values.
         */
        public GetCurrentGoal(String __typename, String pet_id, Double water_intake, Double cal_intake, Double cal_burn) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pet_id = Utils.checkNotNull(pet_id, "pet_id == null");
            this.water_intake = water_intake;
            this.cal_intake = cal_intake;
            this.cal_burn = cal_burn;
        }

        /**
         * calorie burned
         */
        public Double getCalBurn() {
            // Null when the response carried no value, since this field is optional in FIELDS.
            return cal_burn;
        }

        /**
         * calorie intake
         */
        public Double getCalIntake() {
            return cal_intake;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The cast holds because FIELDS[1] was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], pet_id);
                    writer.writeDouble(FIELDS[2], water_intake);
                    writer.writeDouble(FIELDS[3], cal_intake);
                    writer.writeDouble(FIELDS[4], cal_burn);
                }
            };
        }

        /**
         * pet id
         */
        public String getPetId() {
            // Never null, because the constructor rejects a null pet_id.
            return pet_id;
        }

        /**
         * water intake
         */
        public Double getWaterIntake() {
            return water_intake;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetCurrentGoal) {
                GetCurrentGoal that = (GetCurrentGoal) o;
                // The two required fields are compared directly. The doubles use Double.equals, so
                // NaN equals NaN while 0.0 and -0.0 differ.
                return this.__typename.equals(that.__typename)
                        && this.pet_id.equals(that.pet_id)
                        && ((this.water_intake == null) ? (that.water_intake == null) : this.water_intake.equals(that.water_intake))
                        && ((this.cal_intake == null) ? (that.cal_intake == null) : this.cal_intake.equals(that.cal_intake))
                        && ((this.cal_burn == null) ? (that.cal_burn == null) : this.cal_burn.equals(that.cal_burn));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each step multiplies by 1000003 and XORs in the next field's hash, with a null
                // double adding 0. Changing the field order changes the result, and any int
                // overflow simply wraps.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= pet_id.hashCode();
                h *= 1000003;
                h ^= (water_intake == null) ? 0 : water_intake.hashCode();
                h *= 1000003;
                h ^= (cal_intake == null) ? 0 : cal_intake.hashCode();
                h *= 1000003;
                h ^= (cal_burn == null) ? 0 : cal_burn.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // Built once and reused on later calls; a null double prints as null.
                toStringCache = "GetCurrentGoal{"
                        + "__typename=" + __typename + ", "
                        + "pet_id=" + pet_id + ", "
                        + "water_intake=" + water_intake + ", "
                        + "cal_intake=" + cal_intake + ", "
                        + "cal_burn=" + cal_burn
                        + "}";
            }
            return toStringCache;
        }

        public static final class GetCurrentGoalMapper implements ResponseFieldMapper<GetCurrentGoal> {
            @Override
            public GetCurrentGoal map(ResponseReader reader) {
                // Reads fields in the same index order the marshaller writes them. The constructor
                // then rejects a missing __typename or pet_id.
                final String __typename = reader.readString(FIELDS[0]);
                final String pet_id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final Double water_intake = reader.readDouble(FIELDS[2]);
                final Double cal_intake = reader.readDouble(FIELDS[3]);
                final Double cal_burn = reader.readDouble(FIELDS[4]);
                return new GetCurrentGoal(__typename, pet_id, water_intake, cal_intake, cal_burn);
            }
        }
    }
}
