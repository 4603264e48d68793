/*
 * Builds the input object for a pet record and writes it out as GraphQL input fields with
 * snake_case keys. Callers set values on Builder, build() checks the three required values, and
 * marshaller() later writes the required fields every time but writes each optional field only if
 * its setter was called. Calling a setter with null still counts as set and produces an explicit
 * null, whereas never calling it leaves the key out entirely.
 */
package app.pet.records;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PetRecordInput implements InputType {
  private final String id;

  private final String petId;

  /**
   * Optional fields are wrapped in Input so the marshaller can tell an unset field, which is
   * omitted, from one set to null, which is sent as null.
   */
  private final Input<String> notes;

  private final Input<String> reminderId;

  private final Input<List<String>> documentIds;

  private final Input<List<String>> tags;

  private final Input<String> actualDate;

  private final RecordState recordState;

  private final Input<Double> cost;

  /**
   * Package-private: instances come from Builder.build(), which has already checked id, petId and
   * recordState.
   */
  PetRecordInput(String id, String petId, Input<String> notes, Input<String> reminderId,
      Input<List<String>> documentIds, Input<List<String>> tags, Input<String> actualDate,
      RecordState recordState, Input<Double> cost) {
    this.id = id;
    this.petId = petId;
    this.notes = notes;
    this.reminderId = reminderId;
    this.documentIds = documentIds;
    this.tags = tags;
    this.actualDate = actualDate;
    this.recordState = recordState;
    this.cost = cost;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);
        writer.writeString("pet_id", petId);
        // Each optional field follows the same rule: skip it when not defined, otherwise write its
        // value, which may be null.
        if (notes.defined) {
          writer.writeString("notes", notes.value);
        }
        if (reminderId.defined) {
          writer.writeString("reminder_id", reminderId.value);
        }
        if (documentIds.defined) {
          // A defined but null list is written as null rather than as a list; otherwise each
          // element is written as an ID custom scalar in list order.
          writer.writeList("document_ids", documentIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : documentIds.value) {
                listItemWriter.writeCustom(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (tags.defined) {
          // Tags use the same ID custom scalar encoding as document_ids.
          writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : tags.value) {
                listItemWriter.writeCustom(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (actualDate.defined) {
          writer.writeString("actual_date", actualDate.value);
        }
        // record_state is sent as the constant's name; build() ensures recordState is non-null, so
        // name() is never called on null.
        writer.writeString("record_state", recordState.name());
        if (cost.defined) {
          writer.writeDouble("cost", cost.value);
        }
      }
    };
  }

  public static final class Builder {
    private String id;

    private String petId;

    /**
     * Optional fields start absent, so a field whose setter is never called is left out of the
     * marshalled input.
     */
    private Input<String> notes = Input.absent();

    private Input<String> reminderId = Input.absent();

    private Input<List<String>> documentIds = Input.absent();

    private Input<List<String>> tags = Input.absent();

    private Input<String> actualDate = Input.absent();

    private RecordState recordState;

    private Input<Double> cost = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder petId(String petId) {
      this.petId = petId;
      return this;
    }

    public Builder notes(String notes) {
      // fromNullable marks the field as defined even when notes is null; the other optional
      // setters behave the same way.
      this.notes = Input.fromNullable(notes);
      return this;
    }

    public Builder reminderId(String reminderId) {
      this.reminderId = Input.fromNullable(reminderId);
      return this;
    }

    public Builder documentIds(List<String> documentIds) {
      this.documentIds = Input.fromNullable(documentIds);
      return this;
    }

    public Builder tags(List<String> tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    public Builder actualDate(String actualDate) {
      this.actualDate = Input.fromNullable(actualDate);
      return this;
    }

    public Builder recordState(RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public Builder cost(Double cost) {
      this.cost = Input.fromNullable(cost);
      return this;
    }

    /**
     * Throws on the first missing required value, checking id, then petId, then recordState; the
     * messages use the field names pet_id and record_state.
     */
    public PetRecordInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(petId, "pet_id == null");
      Utils.checkNotNull(recordState, "record_state == null");
      return new PetRecordInput(id, petId, notes, reminderId, documentIds, tags, actualDate, recordState, cost);
    }
  }
}
