/*
 * Describes the UpdateWeeklyReminder GraphQL mutation for an Apollo client and maps its reply into
 * immutable value objects. An input passed to the constructor or Builder becomes the only
 * variable, sent as "input" by Variables. responseFieldMapper gives a DataMapper that reads the
 * optional top-level object and passes its reader to UpdateWeeklyReminder.Mapper, which builds the
 * payload from three required fields. Reading and writing both index the same $responseFields
 * arrays, so those arrays must stay in step with the query text.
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

import app.pet.records.ScalarType;
import app.events.ScheduledRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateWeeklyReminderMutation implements Mutation<UpdateWeeklyReminderMutation.Data, UpdateWeeklyReminderMutation.Data, UpdateWeeklyReminderMutation.Variables> {
  private static final String OPERATION_ID = "6443f1e6bc05eed19d945c1394be631ace9a322bdd4732eb023713823b53756b";

  /**
   * Asks for __typename, id and created_at aliased as createdAt; the alias is the key under which
   * the descriptors expect the value.
   */
  private static final String OPERATION_DEFINITION = "mutation UpdateWeeklyReminder($input: UpdateWeeklyReminderInput!) {\n"
      + "  updateWeeklyReminder(input: $input) {\n"
      + "    __typename\n"
      + "    createdAt: created_at\n"
      + "    id\n"
      + "  }\n"
      + "}";

  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateWeeklyReminder";
    }
  };

  private final Variables variables;

  /**
   * Every constructed mutation holds a non-null input, whether it comes from here or from
   * Builder.build.
   */
  public UpdateWeeklyReminderMutation(ScheduledRequest input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  /**
   * Data is both the reply type and the wrapped type, so wrapping returns the same object.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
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
    private ScheduledRequest input;

    Builder() {
    }

    public Builder setInput(ScheduledRequest input) {
      this.input = input;
      return this;
    }

    /**
     * The only null check on the Builder path before the constructor's own; setInput stores
     * whatever it is given.
     */
    public UpdateWeeklyReminderMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateWeeklyReminderMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map {input: {kind: Variable, variableName: input}} ties the field to $input;
     * the true flag lets the object be missing, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("updateWeeklyReminder", "updateWeeklyReminder", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Cached lazily; all fields are final, so the cached text never goes stale, and a race only
     * builds equal strings twice.
     */
    private volatile String toString;

    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    final UpdateWeeklyReminder updateWeeklyReminder;

    public Data(UpdateWeeklyReminder updateWeeklyReminder) {
      this.updateWeeklyReminder = updateWeeklyReminder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the nested value is absent, mirroring the optional flag in
          // the descriptor.
          writer.writeObject($responseFields[0], updateWeeklyReminder != null ? updateWeeklyReminder.marshaller() : null);
        }
      };
    }

    public UpdateWeeklyReminder updateWeeklyReminder() {
      return updateWeeklyReminder;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "updateWeeklyReminder=" + updateWeeklyReminder
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateWeeklyReminder == null) ? (that.updateWeeklyReminder == null) : this.updateWeeklyReminder.equals(that.updateWeeklyReminder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied by 1000003 and XORed with the nested hash or 0; with nothing
      // nested, h is 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateWeeklyReminder == null) ? 0 : updateWeeklyReminder.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UpdateWeeklyReminder.Mapper updateWeeklyReminderFieldMapper = new UpdateWeeklyReminder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the top-level field by response name and lets the field mapper build the nested
        // object from its sub-reader.
        final UpdateWeeklyReminder updateWeeklyReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateWeeklyReminder>() {
          @Override
          public UpdateWeeklyReminder read(ResponseReader reader) {
            return updateWeeklyReminderFieldMapper.map(reader);
          }
        });
        return new Data(updateWeeklyReminder);
      }
    }
  }

  public static class UpdateWeeklyReminder {
    /**
     * marshaller and Mapper use indices 0, 1 and 2 and cast the last two to CustomTypeField, so
     * entry order and kind must not change. All three are required.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList())
    };

    private volatile String toString;

    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    final String typename;

    final String createdAt;

    final String id;

    /**
     * Any missing field fails here, so a finished object never holds null and equals and hashCode
     * need no null checks.
     */
    public UpdateWeeklyReminder(String typename, String createdAt, String id) {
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
          // Writes the type name as a string and createdAt and id through the custom-scalar path
          // set by their descriptors.
          writer.writeString($responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "UpdateWeeklyReminder{"
          + "__typename=" + typename + ", "
          + "createdAt=" + createdAt + ", "
          + "id=" + id
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateWeeklyReminder) {
        UpdateWeeklyReminder that = (UpdateWeeklyReminder) o;
        return this.typename.equals(that.typename)
         && this.createdAt.equals(that.createdAt)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1000003 ^ typename) * 1000003 ^ createdAt) * 1000003 ^ id once, with int
      // overflow wrapping, then sets the flag after storing the value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateWeeklyReminder> {
      @Override
      public UpdateWeeklyReminder map(ResponseReader reader) {
        // Reads in descriptor order, createdAt under its alias key, and hands all three values to
        // the checking constructor.
        final String typename = reader.readString($responseFields[0]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new UpdateWeeklyReminder(typename, createdAt, id);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map with the single entry "input"; valueMap() exposes it read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ScheduledRequest input;

    Variables(ScheduledRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input's own fields under "input", the name used by $input in the query text.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
