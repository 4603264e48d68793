/*
 * Builds the UpdateDailyReminder GraphQL mutation from a PetEventRequest and turns its reply back
 * into objects. The constructor wraps the input in Variables, whose marshaller writes it as the
 * single $input variable named in OPERATION_DEFINITION. A reply is read through Data.DataMapper,
 * which hands the nested object to UpdateDailyReminder.Mapper. The same ResponseField tables drive
 * both reading and the marshallers that write objects back, so a field's position in each table
 * must match in both directions.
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

import app.events.PetEventRequest;
import app.pet.records.ScalarType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps one UpdateDailyReminder call, shaped like the weekly and monthly updates: one input
 * variable, and the reminder's id and createdAt in the reply.
 */
public final class UpdateDailyReminderMutation implements Mutation<UpdateDailyReminderMutation.Data, UpdateDailyReminderMutation.Data, UpdateDailyReminderMutation.Variables> {
  /**
   * The alias createdAt: created_at makes the server field created_at arrive under the key
   * createdAt, which is why the response field below pairs response name "createdAt" with field
   * name "created_at".
   */
  private static final String OPERATION_DEFINITION = "mutation UpdateDailyReminder($input: UpdateDailyReminderInput!) {\n"
      + "  updateDailyReminder(input: $input) {\n"
      + "    __typename\n"
      + "    createdAt: created_at\n"
      + "    id\n"
      + "  }\n"
      + "}";

  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateDailyReminder";
    }
  };

  private final Variables variables;

  /**
   * A null input is rejected here, so Variables.marshaller can call input.marshaller() without a
   * check; Builder.build with setInput never called ends up here and fails with "input == null".
   */
  public UpdateDailyReminderMutation(PetEventRequest input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  /**
   * Data serves as both the raw and the wrapped type, so the data passes through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public String operationId() {
    return "UpdateDailyReminder";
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; it holds only a nested mapper and keeps no state from one reply to
    // the next.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PetEventRequest input;

    Builder() {
    }

    public Builder setInput(PetEventRequest input) {
      this.input = input;
      return this;
    }

    public UpdateDailyReminderMutation build() {
      return new UpdateDailyReminderMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field is nullable (true), and its argument map points at the variable
     * named "input" rather than at a literal value, so the value sent is whatever Variables holds.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("updateDailyReminder", "updateDailyReminder", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carried no updateDailyReminder object, which the nullable field allows.
     */
    final UpdateDailyReminder updateDailyReminder;

    public Data(UpdateDailyReminder updateDailyReminder) {
      this.updateDailyReminder = updateDailyReminder;
    }

    public UpdateDailyReminder updateDailyReminder() {
      return updateDailyReminder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent object is written as null rather than skipped.
          writer.writeObject($responseFields[0], updateDailyReminder != null ? updateDailyReminder.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per DataMapper and reused for every map call.
       */
      final UpdateDailyReminder.Mapper updateDailyReminderFieldMapper = new UpdateDailyReminder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final UpdateDailyReminder updateDailyReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateDailyReminder>() {
          @Override
          public UpdateDailyReminder read(ResponseReader reader) {
            return updateDailyReminderFieldMapper.map(reader);
          }
        });
        return new Data(updateDailyReminder);
      }
    }
  }

  public static class UpdateDailyReminder {
    /**
     * Read and written by position: index 0 is the typename, 1 is createdAt and 2 is id, in both
     * Mapper.map and the marshaller, so reordering this array without them swaps values.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String createdAt;

    final String id;

    /**
     * Every field is required, so a reply missing any of the three makes Mapper.map fail here
     * rather than return a partial object.
     */
    public UpdateDailyReminder(String typename, String createdAt, String id) {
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateDailyReminder> {
      @Override
      public UpdateDailyReminder map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new UpdateDailyReminder(typename, createdAt, id);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it stays out of Java serialization; it holds the same
     * input as the field below, under the key the operation text uses.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PetEventRequest input;

    Variables(PetEventRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and the map can't be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under "input", matching $input in the operation
          // text; input is non-null because the mutation's constructor, the only caller in this
          // file, checked it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
