/*
 * Builds the input object for a vaccine record and writes it out as GraphQL input fields with
 * snake_case keys, following the same pattern as PetRecordInput plus a vaccine name and a creation
 * time. Builder collects values, build() rejects a null in any of its five required values, and
 * marshaller() always writes those five but writes each optional field only when its setter was
 * called. A setter given null still marks the field as set, so it is sent as an explicit null
 * instead of being left out.
 */
package app.pet.records;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * A vaccine record.
 */
public final class VaccineRecordInput implements InputType {
  private final String id;

  private final String petId;

  private final String vaccineName;

  /**
   * Optional values are wrapped in Input, while vaccineName and createdAt are plain Strings
   * because build() requires them.
   */
  private final Input<String> notes;

  private final Input<String> reminderId;

  private final Input<List<String>> documentIds;

  private final Input<List<String>> tags;

  private final String createdAt;

  private final Input<String> actualDate;

  private final RecordState recordState;

  private final Input<Double> cost;

  /**
   * Package-private; Builder.build() calls it once the required values have passed their null
   * checks.
   */
  VaccineRecordInput(String id, String petId, String vaccineName, Input<String> notes,
      Input<String> reminderId, Input<List<String>> documentIds, Input<List<String>> tags,
      String createdAt, Input<String> actualDate, RecordState recordState,
      Input<Double> cost) {
    this.id = id;
    this.petId = petId;
    this.vaccineName = vaccineName;
    this.notes = notes;
    this.reminderId = reminderId;
    this.documentIds = documentIds;
    this.tags = tags;
    this.createdAt = createdAt;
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
        // vaccine_name is written unconditionally, right after the two identifiers.
        writer.writeString("vaccine_name", vaccineName);
        if (notes.defined) {
          writer.writeString("notes", notes.value);
        }
        if (reminderId.defined) {
          writer.writeString("reminder_id", reminderId.value);
        }
        if (documentIds.defined) {
          // A defined list that is null is written as null; a non-null list is written element by
          // element as ID custom scalars.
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
          // Tags are encoded as ID custom scalars, the same as document_ids.
          writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : tags.value) {
                listItemWriter.writeCustom(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        // created_at is required and always written, between tags and actual_date in the output
        // order.
        writer.writeString("created_at", createdAt);
        if (actualDate.defined) {
          writer.writeString("actual_date", actualDate.value);
        }
        // build() ensures recordState is non-null, so name() is never called on null here.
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

    private String vaccineName;

    private Input<String> notes = Input.absent();

    private Input<String> reminderId = Input.absent();

    private Input<List<String>> documentIds = Input.absent();

    private Input<List<String>> tags = Input.absent();

    /**
     * Plain String with no absent default: build() fails if createdAt(...) is never called.
     */
    private String createdAt;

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

    public Builder vaccineName(String vaccineName) {
      this.vaccineName = vaccineName;
      return this;
    }

    public Builder notes(String notes) {
      // fromNullable records the field as set even for null, and the marshaller then writes it as
      // an explicit null.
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

    public Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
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
     * Checks run in the order id, petId, vaccineName, createdAt, recordState, so the first missing
     * one sets the exception message, which uses the field's snake_case name.
     */
    public VaccineRecordInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(petId, "pet_id == null");
      Utils.checkNotNull(vaccineName, "vaccine_name == null");
      Utils.checkNotNull(createdAt, "created_at == null");
      Utils.checkNotNull(recordState, "record_state == null");
      return new VaccineRecordInput(id, petId, vaccineName, notes, reminderId, documentIds, tags, createdAt, actualDate, recordState, cost);
    }
  }
}
