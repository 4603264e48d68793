/*
 * Represents a GraphQL mutation that posts one simple input object and gets back the created
 * reminder's type name, creation time and id. A caller goes through builder(), setInput and
 * build(), and the constructor stores the input inside Variables. The client turns that input into
 * request data with Variables.marshaller() or reads it with valueMap(). The reply is handled by
 * the mapper from responseFieldMapper(): Data.Mapper reads the one object field and lets
 * Reminder.Mapper read its three scalars by position in Reminder.FIELDS. Data and Reminder are
 * immutable and compute their toString and hashCode results once, on first request, then reuse
 * them.
 */
package app.reminders;

import app.pet.records.ScalarType;
import app.events.SimplePetEvent;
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

public final class CreateOneTimeReminderMutation implements Mutation<CreateOneTimeReminderMutation.Data, CreateOneTimeReminderMutation.Data, CreateOneTimeReminderMutation.Variables> {
    /**
     * Identifier that operationId() returns as is; it is not computed from QUERY_DOCUMENT anywhere
     * in this class.
     */
    public static final String OPERATION_ID = "8e8b17cb3ce4cefc92a9a2ad91c7aafdfa1e8f4500f25bc1edb3263f66be518c";
    /**
     * The alias createdAt: created_at gives the reply the key createdAt, which Reminder.FIELDS[1]
     * uses as its response name, so any change to this selection must be mirrored in both FIELDS
     * arrays.
     */
    public static final String QUERY_DOCUMENT = "mutation CreateOneTimeReminder($input: CreateOneTimeReminderInput!) {\n  createOneTimeReminder(input: $input) {\n    __typename\n    createdAt: created_at\n    id\n  }\n}";
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateOneTimeReminder";
        }
    };
    private final Variables variables;

    /**
     * The most recent setInput value replaces any earlier one, and build() refuses to proceed
     * while the input is still null.
     */
    public static final class Builder {
        private SimplePetEvent input;

        Builder() {
        }

        public Builder setInput(SimplePetEvent input) {
            this.input = input;
            return this;
        }

        public CreateOneTimeReminderMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new CreateOneTimeReminderMutation(this.input);
        }
    }

    public CreateOneTimeReminderMutation(SimplePetEvent input) {
        // Checked again so that construction without the builder still rejects a null input.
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
     * Both the raw and the wrapped type are Data, so the argument is returned as it came in.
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
     * The FIELDS entry is declared optional by its true flag, so createOneTimeReminder may be
     * null, and marshaller, equals, hashCode and toString each cover that case.
     */
    public static class Data implements Operation.Data {
        // The mutation field takes the "input" variable as its argument
        static final ResponseField[] FIELDS = {ResponseField.forObject("createOneTimeReminder", "createOneTimeReminder", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        final Reminder createOneTimeReminder;
        /**
         * Filled the first time they are needed; since they derive only from final fields,
         * concurrent fills yield the same value.
         */
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public Data(Reminder createOneTimeReminder) {
            this.createOneTimeReminder = createOneTimeReminder;
        }

        public Reminder createOneTimeReminder() {
            return this.createOneTimeReminder;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // An absent reminder is written as a null object, avoiding a marshaller() call
                    // on null.
                    writer.writeObject(Data.FIELDS[0], Data.this.createOneTimeReminder != null ? Data.this.createOneTimeReminder.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{createOneTimeReminder=" + this.createOneTimeReminder + "}";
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
            Reminder reminder = this.createOneTimeReminder;
            if (reminder == null) {
                if (that.createOneTimeReminder == null) {
                    z = true;
                }
            } else if (reminder.equals(that.createOneTimeReminder)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: with no reminder the hash is 1000003 ^ 0, which is 1000003; with one,
                // the reminder's hash is combined through XOR.
                int h = 1000003 ^ (this.createOneTimeReminder == null ? 0 : this.createOneTimeReminder.hashCode());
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
         * Both marshaller() and Mapper.map() index these entries as 0, 1 and 2 and cast entries 1
         * and 2 to CustomTypeField, which only works because forCustomType builds those two.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList())};
        final String createdAt;
        final String id;
        final String typename;
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public Reminder(String typename, String createdAt, String id) {
            // Values are checked one by one before storage, so a reply missing any of the three
            // fails here and the message names that field.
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
                this.$toString = "CreateOneTimeReminder{__typename=" + this.typename + ", createdAt=" + this.createdAt + ", id=" + this.id + "}";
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
            // Direct equals calls are safe from null here because the constructor rejects null for
            // all three fields.
            return this.typename.equals(that.typename) && this.createdAt.equals(that.createdAt) && this.id.equals(that.id);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Combines the three field hashes in a fixed order with the multiplier 1000003;
                // overflow in int arithmetic wraps, so the result may be any int, negative values
                // included.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.createdAt.hashCode()) * 1000003) ^ this.id.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Reminder> {
            @Override
            public Reminder map(ResponseReader reader) {
                String typename = reader.readString(Reminder.FIELDS[0]);
                // readCustomType is typed as Object, and this cast to String works only while the
                // adapter for each scalar type returns a String.
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) Reminder.FIELDS[1]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Reminder.FIELDS[2]);
                return new Reminder(typename, createdAt, id);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Holds a single entry, "input", in insertion order; being transient, it is excluded from
         * Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final SimplePetEvent input;

        Variables(SimplePetEvent input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the input's own marshaller to write its fields under the name "input",
                    // matching $input in QUERY_DOCUMENT.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the internal map in a read-only view, so callers cannot insert or remove
            // variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
