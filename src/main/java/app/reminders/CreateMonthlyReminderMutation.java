/*
 * Defines a GraphQL mutation that submits one monthly input object and receives the new reminder's
 * type name, creation time and id. A caller uses builder(), setInput and build(), and the
 * constructor places the input into a Variables object. The client serializes that input through
 * Variables.marshaller() or inspects it through valueMap(). The response is read by the mapper
 * from responseFieldMapper(): Data.Mapper reads the single object field and gives its contents to
 * Reminder.Mapper, which pulls three scalars by index from Reminder.FIELDS. Data and Reminder
 * never change after construction and cache their toString and hashCode results on first use.
 */
package app.reminders;

import app.pet.records.ScalarType;
import app.events.MonthlyPetEvent;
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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.io.IOException;

public final class CreateMonthlyReminderMutation implements Mutation<CreateMonthlyReminderMutation.Data, CreateMonthlyReminderMutation.Data, CreateMonthlyReminderMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(); this class does not derive it from
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "c14e76bff02834c14a5d12629f3eb0bae5a554894bab752a2a321c90540eae22";
    /**
     * Because of the alias createdAt: created_at the reply carries the key createdAt, the response
     * name read through Reminder.FIELDS[1], so editing this selection requires the same edit in
     * both FIELDS arrays.
     */
    public static final String QUERY_DOCUMENT = "mutation CreateMonthlyReminder($input: CreateMonthlyReminderInput!) {\n  createMonthlyReminder(input: $input) {\n    __typename\n    createdAt: created_at\n    id\n  }\n}";
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateMonthlyReminder";
        }
    };
    private final Variables variables;

    /**
     * Each setInput call replaces the previous value; build() fails if the stored input is still
     * null.
     */
    public static final class Builder {
        private MonthlyPetEvent input;

        Builder() {
        }

        public Builder setInput(MonthlyPetEvent input) {
            this.input = input;
            return this;
        }

        public CreateMonthlyReminderMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new CreateMonthlyReminderMutation(this.input);
        }
    }

    public CreateMonthlyReminderMutation(MonthlyPetEvent input) {
        // Repeats the builder's check so that a caller using the constructor directly also cannot
        // pass a null input.
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the raw and the wrapped type, so nothing needs converting.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The FIELDS entry passes true for optional, so createMonthlyReminder can be null, and
     * marshaller, equals, hashCode and toString all handle that.
     */
    public static class Data implements Operation.Data {
        // The mutation field takes the "input" variable as its argument
        static final ResponseField[] FIELDS = {ResponseField.forObject("createMonthlyReminder", "createMonthlyReminder", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        final Reminder createMonthlyReminder;
        /**
         * Caches filled on first use; since they derive from final fields, threads that fill them
         * at the same time store the same value.
         */
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public Data(Reminder createMonthlyReminder) {
            this.createMonthlyReminder = createMonthlyReminder;
        }

        public Reminder createMonthlyReminder() {
            return this.createMonthlyReminder;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When no reminder is present a null object is written, so marshaller() is
                    // never called on null.
                    writer.writeObject(Data.FIELDS[0], Data.this.createMonthlyReminder != null ? Data.this.createMonthlyReminder.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{createMonthlyReminder=" + this.createMonthlyReminder + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data that = (Data) o;
            Reminder reminder = this.createMonthlyReminder;
            if (reminder == null) {
                if (that.createMonthlyReminder == null) {
                    z = true;
                }
            } else if (reminder.equals(that.createMonthlyReminder)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: a null reminder gives 1000003 ^ 0, which is 1000003; a present reminder
                // contributes its own hash through XOR.
                int h = 1000003 ^ (this.createMonthlyReminder == null ? 0 : this.createMonthlyReminder.hashCode());
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Reminder.Mapper reminderFieldMapper = new Reminder.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                return new Data((Reminder) reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Reminder>() {
                    @Override
                    public Reminder read(ResponseReader reader2) {
                        return Mapper.this.reminderFieldMapper.map(reader2);
                    }
                }));
            }
        }
    }

    public static class Reminder {
        /**
         * The marshaller() and Mapper.map() methods depend on this order, using indexes 0, 1 and
         * 2, and cast entries 1 and 2 to CustomTypeField, which is valid only because
         * forCustomType creates them.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList())};
        final String createdAt;
        final String id;
        final String typename;
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public Reminder(String typename, String createdAt, String id) {
            // Every argument is checked before it is stored, so a response lacking one of the
            // three fails here with the name of the missing field.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(createdAt, "createdAt == null");
            this.createdAt = createdAt;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
        }

        public String createdAt() {
            return this.createdAt;
        }

        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Reminder.FIELDS[0], Reminder.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) Reminder.FIELDS[1], Reminder.this.createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) Reminder.FIELDS[2], Reminder.this.id);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CreateMonthlyReminder{__typename=" + this.typename + ", createdAt=" + this.createdAt + ", id=" + this.id + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Reminder)) {
                return false;
            }
            Reminder that = (Reminder) o;
            // Plain equals calls are enough here since the constructor never admits a null field.
            return this.typename.equals(that.typename) && this.createdAt.equals(that.createdAt) && this.id.equals(that.id);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Mixes the three field hashes in a fixed order using 1000003 as the multiplier;
                // int multiplication wraps on overflow, so any int value, negative included, can
                // result.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.createdAt.hashCode()) * 1000003) ^ this.id.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Reminder> {
            @Override
            public Reminder map(ResponseReader reader) {
                String typename = reader.readString(Reminder.FIELDS[0]);
                // The cast to String relies on the adapter for each scalar type returning a
                // String, since readCustomType is typed as Object.
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) Reminder.FIELDS[1]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Reminder.FIELDS[2]);
                return new Reminder(typename, createdAt, id);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Keeps insertion order and holds one entry, "input"; as a transient field it is skipped
         * by Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final MonthlyPetEvent input;

        Variables(MonthlyPetEvent input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input's fields, produced by its own marshaller, under "input",
                    // which is the name QUERY_DOCUMENT binds to $input.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the internal map, so callers cannot change the variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
