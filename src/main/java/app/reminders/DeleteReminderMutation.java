/*
 * Describes the DeleteReminder GraphQL mutation to the client library. It holds the operation
 * text, one Variables entry named input, and mappers from the reply to Data and its nested
 * DeleteReminder. DataMapper reads the deleteReminder object and passes it to
 * DeleteReminder.Mapper, which requires both __typename and id to be present. The marshallers
 * write those fields back out in the same order, and the $responseFields arrays are what keep
 * reading and writing in step.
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

import app.events.PetRecordRef;
import app.pet.records.ScalarType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps one DeleteReminder call: the reminder named by id and pet_id goes, and the reply names it.
 */
public final class DeleteReminderMutation implements Mutation<DeleteReminderMutation.Data, DeleteReminderMutation.Data, DeleteReminderMutation.Variables> {
  /**
   * The selection asks only for __typename and id, the two entries DeleteReminder reads. A field
   * added here must also be added to that class's $responseFields before it can be read.
   */
  private static final String OPERATION_DEFINITION = "mutation DeleteReminder($input: DeleteReminderInput!) {\n"
      + "  deleteReminder(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "DeleteReminder";
    }
  };

  private final Variables variables;

  public DeleteReminderMutation(PetRecordRef input) {
    // A null input is refused here, so a Builder whose setInput was never called throws on build.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public String operationId() {
    // Returns the operation name as the id, the same text that name() returns.
    return "DeleteReminder";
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
    private PetRecordRef input;

    Builder() {
    }

    public Builder setInput(PetRecordRef input) {
      this.input = input;
      return this;
    }

    public DeleteReminderMutation build() {
      return new DeleteReminderMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The input argument refers to the variable named input, the key that Variables stores. The
     * true marks deleteReminder as allowed to be null in the reply.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("deleteReminder", "deleteReminder", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteReminder deleteReminder;

    public Data(DeleteReminder deleteReminder) {
      // May hold null, since the reply field is optional.
      this.deleteReminder = deleteReminder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no reminder instead of calling a marshaller on null.
          writer.writeObject($responseFields[0], deleteReminder != null ? deleteReminder.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every reply.
       */
      final DeleteReminder.Mapper deleteReminderFieldMapper = new DeleteReminder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object goes to the shared DeleteReminder.Mapper, so its required-field checks
        // apply to every reply.
        final DeleteReminder deleteReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteReminder>() {
          @Override
          public DeleteReminder read(ResponseReader reader) {
            return deleteReminderFieldMapper.map(reader);
          }
        });
        return new Data(deleteReminder);
      }
    }
  }

  public static class DeleteReminder {
    /**
     * The marshaller and the Mapper address these by index, typename at 0 and id at 1, so the
     * order must stay as it is. id is the ID custom scalar, held as a string.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    public DeleteReminder(String typename, String id) {
      // Both fields are required; a reply missing either one throws here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The cast holds only because entry 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteReminder> {
      @Override
      public DeleteReminder map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new DeleteReminder(typename, id);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it. Its only key is input, the name the response
     * field's argument points to.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PetRecordRef input;

    Variables(PetRecordRef input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The PetRecordRef writes its own fields through its own marshaller, nested under the
          // key input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
