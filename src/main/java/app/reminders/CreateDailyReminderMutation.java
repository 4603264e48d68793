/*
 * Builds one GraphQL mutation that sends a single input object and reads back the created
 * reminder's type name, creation time and id. A caller goes through builder(), setInput and
 * build(), and the constructor wraps the input in Variables. The client writes that input through
 * Variables.marshaller() or reads it through valueMap(). The reply is parsed by the mapper from
 * responseFieldMapper(): Data.Mapper reads the one object field and passes its contents to
 * Reminder.Mapper, which reads three scalars by their position in Reminder.FIELDS. Data and
 * Reminder are immutable and cache their toString and hashCode results lazily.
 */
package app.reminders;

import app.pet.records.ScalarType;
import app.events.PetEvent;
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

public final class CreateDailyReminderMutation implements Mutation<CreateDailyReminderMutation.Data, CreateDailyReminderMutation.Data, CreateDailyReminderMutation.Variables> {
    /**
     * Constant identifier handed back by operationId(); nothing in this class computes it from
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "23d2166b28dd30f9464d8c05027a5867b942e47671342464c34fe2fd12a9cbf5";
    /**
     * The alias createdAt: created_at makes the reply key createdAt, which is the response name
     * Reminder.FIELDS[1] reads, so a change to this selection needs matching changes to both
     * FIELDS arrays.
     */
    public static final String QUERY_DOCUMENT = "mutation CreateDailyReminder($input: CreateDailyReminderInput!) {\n  createDailyReminder(input: $input) {\n    __typename\n    createdAt: created_at\n    id\n  }\n}";
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateDailyReminder";
        }
    };
    private final Variables variables;

    /**
     * setInput may be called repeatedly and the last value wins; build() rejects a builder that
     * never received a non-null input.
     */
    public static final class Builder {
        private PetEvent input;

        Builder() {
        }

        public Builder setInput(PetEvent input) {
            this.input = input;
            return this;
        }

        public CreateDailyReminderMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new CreateDailyReminderMutation(this.input);
        }
    }

    public CreateDailyReminderMutation(PetEvent input) {
        // Checked here as well, so that direct construction without the builder also cannot create
        // a mutation with a null input.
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
     * The raw and wrapped data types are both Data, so the parsed object passes through unchanged.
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
     * The true flag in the FIELDS entry marks the result field as optional, so createDailyReminder
     * may be null, and marshaller, equals, hashCode and toString all accept that.
     */
    public static class Data implements Operation.Data {
        // The mutation field takes the "input" variable as its argument
        static final ResponseField[] FIELDS = {ResponseField.forObject("createDailyReminder", "createDailyReminder", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        final Reminder createDailyReminder;
        /**
         * Lazily filled caches; because every field they derive from is final, two threads racing
         * to fill them compute the same value.
         */
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public Data(Reminder createDailyReminder) {
            this.createDailyReminder = createDailyReminder;
        }

        public Reminder createDailyReminder() {
            return this.createDailyReminder;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null reminder is written as a null object instead of calling marshaller()
                    // on it.
                    writer.writeObject(Data.FIELDS[0], Data.this.createDailyReminder != null ? Data.this.createDailyReminder.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{createDailyReminder=" + this.createDailyReminder + "}";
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
            Reminder reminder = this.createDailyReminder;
            if (reminder == null) {
                if (that.createDailyReminder == null) {
                    z = true;
                }
            } else if (reminder.equals(that.createDailyReminder)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: with a null reminder the hash is 1000003 ^ 0, which is 1000003;
                // otherwise the reminder's own hash is mixed in by XOR.
                int h = 1000003 ^ (this.createDailyReminder == null ? 0 : this.createDailyReminder.hashCode());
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
         * Order matters: marshaller() and Mapper.map() address entries by index 0, 1 and 2 and
         * cast entries 1 and 2 to CustomTypeField, which holds only because forCustomType builds
         * them.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList())};
        final String createdAt;
        final String id;
        final String typename;
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public Reminder(String typename, String createdAt, String id) {
            // Each value is checked before assignment, so a reply missing any of the three fails
            // here with a message naming that field.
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
                this.$toString = "CreateDailyReminder{__typename=" + this.typename + ", createdAt=" + this.createdAt + ", id=" + this.id + "}";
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
            // No null checks are needed because the constructor refuses null for all three fields.
            return this.typename.equals(that.typename) && this.createdAt.equals(that.createdAt) && this.id.equals(that.id);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds the three field hashes in a fixed order with the multiplier 1000003; int
                // overflow wraps silently, so the result can be any int, including a negative one.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.createdAt.hashCode()) * 1000003) ^ this.id.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Reminder> {
            @Override
            public Reminder map(ResponseReader reader) {
                String typename = reader.readString(Reminder.FIELDS[0]);
                // readCustomType returns Object, and the cast to String depends on the adapter for
                // each scalar type producing a String.
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) Reminder.FIELDS[1]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Reminder.FIELDS[2]);
                return new Reminder(typename, createdAt, id);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map with the single entry "input"; transient leaves it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final PetEvent input;

        Variables(PetEvent input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to the input's own marshaller and writes the result under "input",
                    // the name $input uses in QUERY_DOCUMENT.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the internal map, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
