/*
 * Describes the UpdateMonthlyReminder GraphQL mutation for an Apollo client and turns its reply
 * into immutable value objects. A caller creates it through the constructor or Builder, and both
 * refuse a null input. Variables then sends that input under the name "input". On a reply,
 * responseFieldMapper hands out a DataMapper, which reads the one top-level object and passes its
 * contents to UpdateMonthlyReminder.Mapper. Readers and marshallers share the same $responseFields
 * descriptors, so their names and order must stay in step with the query text.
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
import app.events.TaskRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateMonthlyReminderMutation implements Mutation<UpdateMonthlyReminderMutation.Data, UpdateMonthlyReminderMutation.Data, UpdateMonthlyReminderMutation.Variables> {
  private static final String OPERATION_ID = "1a67c5e74a3b97bd89a4bfb235b8bfebe6535e789feabec8a21808b8b90f62bf";

  /**
   * The alias createdAt: created_at makes the server return created_at under the key createdAt,
   * which is the response name the descriptors read; $input is the variable that Variables fills.
   */
  private static final String OPERATION_DEFINITION = "mutation UpdateMonthlyReminder($input: UpdateMonthlyReminderInput!) {\n"
      + "  updateMonthlyReminder(input: $input) {\n"
      + "    __typename\n"
      + "    createdAt: created_at\n"
      + "    id\n"
      + "  }\n"
      + "}";

  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateMonthlyReminder";
    }
  };

  private final Variables variables;

  /**
   * Checking here, and not only in Builder.build, means every instance holds a non-null input, so
   * Variables.marshaller can call input.marshaller() without a check.
   */
  public UpdateMonthlyReminderMutation(TaskRequest input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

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

  /**
   * setInput accepts null and returns this for chaining; the null check happens only when build()
   * runs.
   */
  public static final class Builder {
    private TaskRequest input;

    Builder() {
    }

    public Builder setInput(TaskRequest input) {
      this.input = input;
      return this;
    }

    public UpdateMonthlyReminderMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateMonthlyReminderMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map {input: {kind: Variable, variableName: input}} binds the field's argument
     * to the $input variable; the true flag marks the object optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("updateMonthlyReminder", "updateMonthlyReminder", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * toString and hashCode are computed lazily and cached; every field is final, so a cached
     * value never goes stale, and two threads racing only store equal results.
     */
    private volatile String toString;

    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    final UpdateMonthlyReminder updateMonthlyReminder;

    public Data(UpdateMonthlyReminder updateMonthlyReminder) {
      this.updateMonthlyReminder = updateMonthlyReminder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateMonthlyReminder != null ? updateMonthlyReminder.marshaller() : null);
        }
      };
    }

    public UpdateMonthlyReminder updateMonthlyReminder() {
      return updateMonthlyReminder;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "updateMonthlyReminder=" + updateMonthlyReminder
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
        return ((this.updateMonthlyReminder == null) ? (that.updateMonthlyReminder == null) : this.updateMonthlyReminder.equals(that.updateMonthlyReminder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs the field's hash; with a null reminder the
      // result is 1 * 1000003 ^ 0 = 1000003. hashCodeMemoized is written after hashCode, and both
      // are volatile, so a thread that sees the flag set also sees the stored hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateMonthlyReminder == null) ? 0 : updateMonthlyReminder.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UpdateMonthlyReminder.Mapper updateMonthlyReminderFieldMapper = new UpdateMonthlyReminder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final UpdateMonthlyReminder updateMonthlyReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateMonthlyReminder>() {
          @Override
          public UpdateMonthlyReminder read(ResponseReader reader) {
            return updateMonthlyReminderFieldMapper.map(reader);
          }
        });
        return new Data(updateMonthlyReminder);
      }
    }
  }

  public static class UpdateMonthlyReminder {
    /**
     * The marshaller and Mapper reach these entries by index 0, 1 and 2 and cast 1 and 2 to
     * CustomTypeField, so reordering them or changing an entry's kind breaks both. All three are
     * flagged non-optional.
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
     * A reply missing any of the three fields fails here instead of yielding a partly filled
     * object, which lets equals and hashCode skip null checks.
     */
    public UpdateMonthlyReminder(String typename, String createdAt, String id) {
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

    @Override
    public String toString() {
      if (toString == null) {
        toString = "UpdateMonthlyReminder{"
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
      if (o instanceof UpdateMonthlyReminder) {
        UpdateMonthlyReminder that = (UpdateMonthlyReminder) o;
        return this.typename.equals(that.typename)
         && this.createdAt.equals(that.createdAt)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds three hashes the same way as Data: h = ((1000003 ^ typename) * 1000003 ^ createdAt)
      // * 1000003 ^ id, with int overflow wrapping silently.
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

    /**
     * Reads createdAt and id as custom scalars through their descriptors' ScalarType, while the
     * type name is read as a plain string.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateMonthlyReminder> {
      @Override
      public UpdateMonthlyReminder map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new UpdateMonthlyReminder(typename, createdAt, id);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; valueMap() returns a read-only view, so callers can look
     * the input up by name but not change the map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TaskRequest input;

    Variables(TaskRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input as a nested object under "input", the same name used in the query text and
     * in the field's argument map.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
