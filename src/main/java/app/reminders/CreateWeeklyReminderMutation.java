/*
 * Describes one GraphQL mutation to the client library. It holds the operation text and name, a
 * Variables object with the single input, and mappers that turn the reply into
 * CreateWeeklyReminderData and its nested CreateWeeklyReminder. When a reply arrives, DataMapper
 * reads the createWeeklyReminder object and passes its fields to CreateWeeklyReminder.Mapper; the
 * marshallers write the same fields back out. The $responseFields arrays tie both directions
 * together, so their names and order must match the operation text.
 */
package app.reminders;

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

import app.events.DayPetEvent;
import app.pet.records.ScalarType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps one CreateWeeklyReminder call, shaped like the daily and monthly creates: one input
 * variable, and the reminder's id and createdAt in the reply.
 */
public final class CreateWeeklyReminderMutation implements Mutation<CreateWeeklyReminderMutation.CreateWeeklyReminderData, CreateWeeklyReminderMutation.CreateWeeklyReminderData, CreateWeeklyReminderMutation.Variables> {
  /**
   * The selection aliases the server's created_at to createdAt. The response fields below read
   * createdAt by its response name and created_at by its field name, so changing one side alone
   * breaks parsing.
   */
  private static final String OPERATION_DEFINITION = "mutation CreateWeeklyReminder($input: CreateWeeklyReminderInput!) {\n"
      + "  createWeeklyReminder(input: $input) {\n"
      + "    __typename\n"
      + "    createdAt: created_at\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance; name() and operationId() both give CreateWeeklyReminder.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "CreateWeeklyReminder";
    }
  };

  private final Variables variables;

  public CreateWeeklyReminderMutation(DayPetEvent input) {
    // A null input fails here, so a builder that never received input cannot produce a mutation.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public CreateWeeklyReminderData wrapData(CreateWeeklyReminderData data) {
    return data;
  }

  @Override
  public String operationId() {
    // The operation's name serves as its id, the same text that name() returns.
    return "CreateWeeklyReminder";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateWeeklyReminderData> responseFieldMapper() {
    return new CreateWeeklyReminderData.DataMapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static CreateWeeklyReminderBuilder builder() {
    return new CreateWeeklyReminderBuilder();
  }

  public static final class CreateWeeklyReminderBuilder {
    private DayPetEvent input;

    CreateWeeklyReminderBuilder() {
    }

    public CreateWeeklyReminderBuilder input(DayPetEvent input) {
      this.input = input;
      return this;
    }

    public CreateWeeklyReminderMutation build() {
      return new CreateWeeklyReminderMutation(input);
    }
  }

  public static class CreateWeeklyReminderData implements Operation.Data {
    /**
     * The top-level field's input argument refers to the variable named input, so Variables must
     * store the value under exactly that key. The true marks the field as allowed to be null in
     * the reply.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("createWeeklyReminder", "createWeeklyReminder", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateWeeklyReminder createWeeklyReminder;

    public CreateWeeklyReminderData(CreateWeeklyReminder createWeeklyReminder) {
      this.createWeeklyReminder = createWeeklyReminder;
    }

    public CreateWeeklyReminder createWeeklyReminder() {
      return createWeeklyReminder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing reminder is written as null rather than calling a marshaller on null.
          writer.writeObject($responseFields[0], createWeeklyReminder != null ? createWeeklyReminder.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<CreateWeeklyReminderData> {
      /**
       * One nested mapper is created per DataMapper and reused for every reply it reads.
       */
      final CreateWeeklyReminder.Mapper createWeeklyReminderFieldMapper = new CreateWeeklyReminder.Mapper();

      @Override
      public CreateWeeklyReminderData map(ResponseReader reader) {
        // The nested object is mapped by the shared CreateWeeklyReminder.Mapper, so that mapper's
        // required-field checks apply to every reply read here.
        final CreateWeeklyReminder createWeeklyReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateWeeklyReminder>() {
          @Override
          public CreateWeeklyReminder read(ResponseReader reader) {
            return createWeeklyReminderFieldMapper.map(reader);
          }
        });
        return new CreateWeeklyReminderData(createWeeklyReminder);
      }
    }
  }

  public static class CreateWeeklyReminder {
    /**
     * The order matters: the marshaller and the Mapper below address typename at 0, createdAt at 1
     * and id at 2. createdAt and id are the custom scalars ScalarType.AWSDATETIME and
     * ScalarType.ID, but they are held as plain strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String createdAt;

    final String id;

    public CreateWeeklyReminder(String typename, String createdAt, String id) {
      // Every field is required; a reply missing any of them throws here instead of yielding a
      // partial reminder.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.id = Utils.checkNotNull(id, "id == null");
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
          writer.writeString($responseFields[0], typename);
          // These casts hold only because entries 1 and 2 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateWeeklyReminder> {
      @Override
      public CreateWeeklyReminder map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new CreateWeeklyReminder(typename, createdAt, id);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization leaves it out. It holds the input under the key input, the
     * name the response field's argument points to.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DayPetEvent input;

    Variables(DayPetEvent input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input writes its own fields through its own marshaller, nested under the key
          // input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
