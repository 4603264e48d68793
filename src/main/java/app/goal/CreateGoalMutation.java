/*
 * Builds the GraphQL mutation that creates a goal and turns its JSON response back into typed
 * objects through the Apollo runtime. The caller supplies a pet daily log input, either directly
 * or through the builder. The mutation wraps that input in a variables object that writes it under
 * the key input, which matches $input in the query text. When a response arrives, the runtime gets
 * a data mapper from responseFieldMapper. That mapper reads the createGoal object and hands it to
 * a nested mapper, which reads five fields by their position in a FIELDS array. The marshallers
 * walk the same FIELDS arrays, so reading and writing keep one field order.
 */
package app.goal;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.pet.records.ScalarType;
import app.pet.intake.PetDailyLogInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Its only state is the variables object fixed in the constructor, so an instance never changes
 * after it is built.
 */
public final class CreateGoalMutation implements Mutation {
    /**
     * One object shared by all instances; name() hands back this same object, so every instance
     * reports the operation name CreateGoal.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateGoal";
        }
    };

    private final CreateGoalVariables variables;

    /**
     * Rejecting null here means variables never holds a null input, so the variables marshaller
     * can call input.marshaller() without its own check.
     */
    public CreateGoalMutation(PetDailyLogInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new CreateGoalVariables(input);
    }

    @Override
    public String operationId() {
        // A constant identifier, the same for every instance whatever input it was built with.
        return "aa8612ab06764c1cc83d3508b911e13b12787b8701bbc5a0dc18abfdf6bd266f";
    }

    @Override
    public String queryDocument() {
        // The selection order is pet_id, water_intake, cal_burn, cal_intake, the same as
        // CreateGoal.FIELDS. If a field is dropped from this text, the response lacks it. For
        // __typename or pet_id, the CreateGoal constructor would then reject the resulting null.
        return "mutation CreateGoal($input: CreateGoalInput!) {\n" +
                "  createGoal(input: $input) {\n" +
                "    __typename\n" +
                "    pet_id\n" +
                "    water_intake\n" +
                "    cal_burn\n" +
                "    cal_intake\n" +
                "  }\n" +
                "}";
    }

    @Override
    public CreateGoalVariables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<CreateGoalData> responseFieldMapper() {
        // Returns a new mapper on each call; each one builds its own nested CreateGoalMapper,
        // which keeps no state between reads.
        return new CreateGoalData.CreateGoalDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument unchanged; wrapData calls it on each parsed result and then returns
     * that same object.
     */
    public CreateGoalData processData(CreateGoalData data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException if the runtime passes data that CreateGoalDataMapper
        // did not produce.
        CreateGoalData createGoalData = (CreateGoalData) data;
        processData(createGoalData);
        return createGoalData;
    }

    public static CreateGoalMutationBuilder newBuilder() {
        return new CreateGoalMutationBuilder();
    }

    /**
     * setInput may be called more than once, and the last value wins. build checks for null before
     * calling the constructor, so a missing input fails at build time.
     */
    public static final class CreateGoalMutationBuilder {
        private PetDailyLogInput input;

        CreateGoalMutationBuilder() {
        }

        public CreateGoalMutationBuilder setInput(PetDailyLogInput input) {
            this.input = input;
            return this;
        }

        public CreateGoalMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new CreateGoalMutation(input);
        }
    }

    public static final class CreateGoalVariables extends Operation.Variables {
        /**
         * transient keeps the map out of Java serialization. valueMap wraps it read-only, so
         * callers cannot add or remove entries. Its single key, input, is the name the marshaller
         * writes and the query declares.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        private final PetDailyLogInput input;

        CreateGoalVariables(PetDailyLogInput input) {
            this.input = input;
            variablesMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to the input's own marshaller, so PetDailyLogInput decides the
                    // nested field layout, not this class.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(variablesMap);
        }
    }

    public static class CreateGoalData implements Operation.Data {
        /**
         * Holds one entry, for the root field createGoal. The argument map binds the field's input
         * argument to the operation variable named input. The true flag marks the field optional,
         * so the mapper may receive null.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("createGoal", "createGoal", new UnmodifiableMapBuilder(1)
                        .put("input", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final CreateGoal createGoal;

        /**
         * The caches below are filled lazily from a final field. If two threads race, both do the
         * same work and store equal values.
         */
        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        public CreateGoalData(CreateGoal createGoal) {
            this.createGoal = createGoal;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null createGoal is written as null rather than calling marshaller() on it.
                    writer.writeObject(FIELDS[0], createGoal != null ? createGoal.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateGoalData) {
                CreateGoalData that = (CreateGoalData) o;
                return ((this.createGoal == null) ? (that.createGoal == null) : this.createGoal.equals(that.createGoal));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCodeValue is stored before the volatile flag is set, so a thread that sees the
            // flag true also sees the value. For example, with createGoal null: h = 1 * 1000003,
            // then ^ 0, which leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (createGoal == null) ? 0 : createGoal.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "createGoal=" + createGoal
                        + "}";
            }
            return toStringCache;
        }

        public static final class CreateGoalDataMapper implements ResponseFieldMapper<CreateGoalData> {
            final CreateGoal.CreateGoalMapper createGoalMapper = new CreateGoal.CreateGoalMapper();

            @Override
            public CreateGoalData map(ResponseReader reader) {
                // A null field in the response yields null without calling the ObjectReader, and
                // CreateGoalData then holds null.
                final CreateGoal createGoal = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateGoal>() {
                    @Override
                    public CreateGoal read(ResponseReader reader) {
                        return createGoalMapper.map(reader);
                    }
                });
                return new CreateGoalData(createGoal);
            }
        }
    }

    public static class CreateGoal {
        /**
         * Positions matter here. The marshaller and CreateGoalMapper use indexes 0 to 4 for
         * __typename, pet_id, water_intake, cal_burn and cal_intake. The first two are not
         * optional, the three doubles may be null, and pet_id is read as the ID custom scalar.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("pet_id", "pet_id", null, false, ScalarType.ID, Collections.emptyList()),
                ResponseField.forDouble("water_intake", "water_intake", null, true, Collections.emptyList()),
                ResponseField.forDouble("cal_burn", "cal_burn", null, true, Collections.emptyList()),
                ResponseField.forDouble("cal_intake", "cal_intake", null, true, Collections.emptyList())
        };

        final String __typename;

        final String pet_id;

        final Double water_intake;

        final Double cal_burn;

        final Double cal_intake;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        public CreateGoal(String __typename, String pet_id, Double water_intake, Double cal_burn, Double cal_intake) {
            // Checking both required fields here means a response missing __typename or pet_id
            // fails while it is being mapped, not later when the object is used.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pet_id = Utils.checkNotNull(pet_id, "pet_id == null");
            this.water_intake = water_intake;
            this.cal_burn = cal_burn;
            this.cal_intake = cal_intake;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The cast holds because FIELDS[1] was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], pet_id);
                    writer.writeDouble(FIELDS[2], water_intake);
                    writer.writeDouble(FIELDS[3], cal_burn);
                    writer.writeDouble(FIELDS[4], cal_intake);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateGoal) {
                CreateGoal that = (CreateGoal) o;
                // __typename and pet_id are dereferenced without null checks because the
                // constructor guarantees them. The doubles use Double.equals, under which NaN
                // equals NaN but 0.0 differs from -0.0.
                return this.__typename.equals(that.__typename)
                        && this.pet_id.equals(that.pet_id)
                        && ((this.water_intake == null) ? (that.water_intake == null) : this.water_intake.equals(that.water_intake))
                        && ((this.cal_burn == null) ? (that.cal_burn == null) : this.cal_burn.equals(that.cal_burn))
                        && ((this.cal_intake == null) ? (that.cal_intake == null) : this.cal_intake.equals(that.cal_intake));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each field is folded in by multiplying by 1000003 and then XORing in its hash,
                // with a null double adding 0. Any int overflow wraps around, which is harmless
                // for a hash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= pet_id.hashCode();
                h *= 1000003;
                h ^= (water_intake == null) ? 0 : water_intake.hashCode();
                h *= 1000003;
                h ^= (cal_burn == null) ? 0 : cal_burn.hashCode();
                h *= 1000003;
                h ^= (cal_intake == null) ? 0 : cal_intake.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "CreateGoal{"
                        + "__typename=" + __typename + ", "
                        + "pet_id=" + pet_id + ", "
                        + "water_intake=" + water_intake + ", "
                        + "cal_burn=" + cal_burn + ", "
                        + "cal_intake=" + cal_intake
                        + "}";
            }
            return toStringCache;
        }

        public static final class CreateGoalMapper implements ResponseFieldMapper<CreateGoal> {
            @Override
            public CreateGoal map(ResponseReader reader) {
                // Reads fields in the same index order the marshaller writes them. The values go
                // straight to the constructor, which enforces the two non-null fields.
                final String __typename = reader.readString(FIELDS[0]);
                final String pet_id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final Double water_intake = reader.readDouble(FIELDS[2]);
                final Double cal_burn = reader.readDouble(FIELDS[3]);
                final Double cal_intake = reader.readDouble(FIELDS[4]);
                return new CreateGoal(__typename, pet_id, water_intake, cal_burn, cal_intake);
            }
        }
    }
}
