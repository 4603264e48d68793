/*
 * Describes the UpdateOneTimeReminder GraphQL mutation for an Apollo client: it supplies the query
 * text, a fixed operation id and one input variable. The reply comes back as a Data holding an
 * optional UpdateOneTimeReminder with type name, creation time and id. Control goes from
 * responseFieldMapper to Data.DataMapper, which reads the top-level object and hands the nested
 * reader to UpdateOneTimeReminder.Mapper. Marshallers walk the same descriptor arrays in the other
 * direction, so the names, order and kinds of each array entry carry meaning.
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
import app.events.LocalZoneEventRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateOneTimeReminderMutation implements Mutation<UpdateOneTimeReminderMutation.Data, UpdateOneTimeReminderMutation.Data, UpdateOneTimeReminderMutation.Variables> {
  private static final String OPERATION_ID = "b1dbda8874450e3ab83678de3e1367b13b5dbccfaa3325e9a24b4e83724ed6e5";

  /**
   * The one variable, $input, is non-null in the query text; Variables supplies it under the key
   * "input", and the top-level descriptor refers to it by that name.
   */
  private static final String OPERATION_DEFINITION = "mutation UpdateOneTimeReminder($input: UpdateOneTimeReminderInput!) {\n"
      + "  updateOneTimeReminder(input: $input) {\n"
      + "    __typename\n"
      + "    createdAt: created_at\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance serves every mutation object, since the name does not depend on the input.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateOneTimeReminder";
    }
  };

  private final Variables variables;

  /**
   * Refusing null here keeps Variables from being built around a missing input, which its
   * marshaller would otherwise dereference.
   */
  public UpdateOneTimeReminderMutation(LocalZoneEventRequest input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  /**
   * Data serves as both the reply type and the wrapped type, so it passes through unchanged.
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

  /**
   * Returns a new DataMapper on each call; each DataMapper creates its own nested Mapper, which
   * has no fields.
   */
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
    private LocalZoneEventRequest input;

    Builder() {
    }

    public Builder setInput(LocalZoneEventRequest input) {
      this.input = input;
      return this;
    }

    /**
     * Builder.setInput accepts null, so this check is the first point where a missing input is
     * caught; the constructor then checks again.
     */
    public UpdateOneTimeReminderMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateOneTimeReminderMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single object field whose argument map {input: {kind: Variable, variableName: input}}
     * points at $input; the true flag marks the field optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("updateOneTimeReminder", "updateOneTimeReminder", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    private volatile String toString;

    private volatile int hashCode;

    /**
     * Set only after hashCode is stored; because both are volatile, a reader that sees true also
     * sees the finished hash.
     */
    private volatile boolean hashCodeMemoized;

    final UpdateOneTimeReminder updateOneTimeReminder;

    public Data(UpdateOneTimeReminder updateOneTimeReminder) {
      this.updateOneTimeReminder = updateOneTimeReminder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // With no nested object the field is written as null; otherwise the nested marshaller
          // writes its three fields.
          writer.writeObject($responseFields[0], updateOneTimeReminder != null ? updateOneTimeReminder.marshaller() : null);
        }
      };
    }

    public UpdateOneTimeReminder updateOneTimeReminder() {
      return updateOneTimeReminder;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "updateOneTimeReminder=" + updateOneTimeReminder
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
        return ((this.updateOneTimeReminder == null) ? (that.updateOneTimeReminder == null) : this.updateOneTimeReminder.equals(that.updateOneTimeReminder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = 1 * 1000003 ^ nestedHash; with no nested object it is 1000003, so every Data without a
      // reminder hashes alike and equals one another.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateOneTimeReminder == null) ? 0 : updateOneTimeReminder.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UpdateOneTimeReminder.Mapper updateOneTimeReminderFieldMapper = new UpdateOneTimeReminder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the shared field mapper, so one
        // Mapper serves the read.
        final UpdateOneTimeReminder updateOneTimeReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateOneTimeReminder>() {
          @Override
          public UpdateOneTimeReminder read(ResponseReader reader) {
            return updateOneTimeReminderFieldMapper.map(reader);
          }
        });
        return new Data(updateOneTimeReminder);
      }
    }
  }

  public static class UpdateOneTimeReminder {
    /**
     * Index 0 is a plain string and indices 1 and 2 are custom scalars; marshaller and Mapper cast
     * by index, so this order and these kinds are fixed. All are flagged non-optional.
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
     * All three values must be non-null; equals and hashCode call methods on them without null
     * checks and rely on this.
     */
    public UpdateOneTimeReminder(String typename, String createdAt, String id) {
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

    /**
     * Writes fields in descriptor order, using the ScalarType in descriptors 1 and 2 for createdAt
     * and id.
     */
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
        toString = "UpdateOneTimeReminder{"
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
      if (o instanceof UpdateOneTimeReminder) {
        UpdateOneTimeReminder that = (UpdateOneTimeReminder) o;
        // Field-by-field comparison; two replies are equal only when type name, creation time and
        // id all match.
        return this.typename.equals(that.typename)
         && this.createdAt.equals(that.createdAt)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 and XOR: ((1000003 ^ typename) * 1000003 ^ createdAt)
      // * 1000003 ^ id, wrapping on int overflow.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateOneTimeReminder> {
      @Override
      public UpdateOneTimeReminder map(ResponseReader reader) {
        // Each read uses the descriptor's response name, so createdAt is found under the alias key
        // and not under created_at.
        final String typename = reader.readString($responseFields[0]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new UpdateOneTimeReminder(typename, createdAt, id);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization of Variables skips the map; input is kept in its own field
     * as well, and the marshaller uses that field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final LocalZoneEventRequest input;

    Variables(LocalZoneEventRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the input's own fields to its marshaller and nests them under "input".
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
