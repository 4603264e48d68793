/*
 * Holds one vital-sign measurement for a pet as an immutable value and writes it out as key/value
 * pairs. MeasurementRecordBuilder gathers the fields, and build passes id, pet_id, record_state
 * and r_type to g_2.a before calling the package-private constructor. a() returns a c_2 that emits
 * the fields in a fixed order when its a(d_2) runs. Optional keys whose b_2 wrapper has its b flag
 * false are omitted.
 */
package app.pet.records;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;
import java.util.List;

public final class MeasurementRecord implements e_2 {
  private final String recordId;

  private final String petId;

  /**
   * A primitive double, so it has no absent state and a() writes it on every call.
   */
  private final double rValue;

  private final b_2<String> place;

  private final b_2<String> notes;

  private final b_2<String> reminderId;

  private final b_2<List<String>> documentIds;

  private final b_2<List<String>> tags;

  private final b_2<String> actualDate;

  private final RecordState recordState;

  /**
   * Unwrapped like recordState: a() calls name() on it with no null check, so it must be non-null.
   */
  private final VitalType rType;

  /**
   * Stores arguments as given; being package-private, it leaves the builder as the way in from
   * outside the package.
   */
  MeasurementRecord(String recordId, String petId, double rValue,
      b_2<String> place, b_2<String> notes, b_2<String> reminderId,
      b_2<List<String>> documentIds, b_2<List<String>> tags,
      b_2<String> actualDate, RecordState recordState,
      VitalType rType) {
    this.recordId = recordId;
    this.petId = petId;
    this.rValue = rValue;
    this.place = place;
    this.notes = notes;
    this.reminderId = reminderId;
    this.documentIds = documentIds;
    this.tags = tags;
    this.actualDate = actualDate;
    this.recordState = recordState;
    this.rType = rType;
  }

  public static MeasurementRecordBuilder builder() {
    return new MeasurementRecordBuilder();
  }

  /**
   * Nothing is written here; the returned callback reads the fields each time its a(d_2) runs.
   */
  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("id", recordId);
        writer.a("pet_id", petId);
        // r_value is written unconditionally, right after pet_id; for a builder that never called
        // setRValue this writes 0.0.
        writer.a("r_value", rValue);
        if (place.b) {writer.a("place", place.a);
        }        if (notes.b) {writer.a("notes", notes.a);
        }        if (reminderId.b) {writer.a("reminder_id", reminderId.a);
        }        if (documentIds.b) {writer.a("document_ids", documentIds.a != null ? new d_2.b_2() {
                // A non-null document id list becomes a callback that emits each element in order
                // as ScalarType.ID, a null list is written as null, and an empty list emits no
                // items.
                @Override
                public void a(d_2.a writer) {
                    for (String $item: documentIds.a) {
                        writer.a(ScalarType.ID, $item);
                    }
                }
            } : null);
        }        if (tags.b) {writer.a("tags", tags.a != null ? new d_2.b_2() {
                // Same list handling as document ids: for example, three tags give three
                // ScalarType.ID items in list order.
                @Override
                public void a(d_2.a writer) {
                    for (String $item: tags.a) {
                        writer.a(ScalarType.ID, $item);
                    }
                }
            } : null);
        }        if (actualDate.b) {writer.a("actual_date", actualDate.a);
        }        writer.a("record_state", recordState.name());
        // record_state and r_type close the output; this record has no action, severity or cost
        // key.
        writer.a("r_type", rType.name());      }
    };
  }

  public static final class MeasurementRecordBuilder {
    private String recordId;

    private String petId;

    /**
     * Defaults to 0.0 and is not among the values build passes to g_2.a, so leaving out setRValue
     * cannot be told apart from setting 0.0.
     */
    private double rValue;

    private b_2<String> place = b_2.a();

    private b_2<String> notes = b_2.a();

    private b_2<String> reminderId = b_2.a();

    private b_2<List<String>> documentIds = b_2.a();

    private b_2<List<String>> tags = b_2.a();

    private b_2<String> actualDate = b_2.a();

    private RecordState recordState;

    private VitalType rType;

    MeasurementRecordBuilder() {
    }

    public MeasurementRecordBuilder setRecordId(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public MeasurementRecordBuilder setPetId(String petId) {
      this.petId = petId;
      return this;
    }

    public MeasurementRecordBuilder setRValue(double rValue) {
      this.rValue = rValue;
      return this;
    }

    public MeasurementRecordBuilder setPlace(String place) {
      this.place = b_2.a(place);
      return this;
    }

    public MeasurementRecordBuilder setNotes(String notes) {
      this.notes = b_2.a(notes);
      return this;
    }

    public MeasurementRecordBuilder setReminderId(String reminderId) {
      this.reminderId = b_2.a(reminderId);
      return this;
    }

    public MeasurementRecordBuilder setDocumentIds(List<String> documentIds) {
      this.documentIds = b_2.a(documentIds);
      return this;
    }

    public MeasurementRecordBuilder setTags(List<String> tags) {
      this.tags = b_2.a(tags);
      return this;
    }

    public MeasurementRecordBuilder setActualDate(String actualDate) {
      this.actualDate = b_2.a(actualDate);
      return this;
    }

    public MeasurementRecordBuilder setRecordState(RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public MeasurementRecordBuilder setRType(VitalType rType) {
      this.rType = rType;
      return this;
    }

    /**
     * Checks run in the order id, pet_id, record_state, r_type; no field is reset afterwards, so
     * the builder can produce more records with the same values.
     */
    public MeasurementRecord build() {
      g_2.a(recordId, "id == null");
      g_2.a(petId, "pet_id == null");
      g_2.a(recordState, "record_state == null");
      g_2.a(rType, "r_type == null");
      return new MeasurementRecord(recordId, petId, rValue, place, notes, reminderId, documentIds, tags, actualDate, recordState, rType);
    }
  }
}
