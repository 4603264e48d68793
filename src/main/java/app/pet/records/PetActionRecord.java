/*
 * Holds the values for one pet action entry and turns them into key/value writes on a d.a.a.f.d_2
 * writer. Callers fill a PetActionRecordBuilder, whose build() passes pet_id, record_state, r_type
 * and severity through d.a.a.f.w.g_2.a and then calls the package-private constructor. The writer
 * callback from a() emits pet_id and the three enum names every time, and emits each wrapped
 * optional field only when that wrapper's b flag is true. Instances cannot change after
 * construction, so repeated writes send the same keys in the same order.
 */
package app.pet.records;

import java.util.List;

/**
 * This is an INPUT object definition.
 */
public final class PetActionRecord implements d.a.a.f.e_2 {
  /**
   * Required and unwrapped; it is written as-is under "pet_id", and build() hands it to g_2.a
   * before construction.
   */
  private final String petId;

  /**
   * Each d.a.a.f.b_2 field pairs a value (a) with a flag (b); the writer reads both, and leaves
   * the key out entirely whenever b is false.
   */
  private final d.a.a.f.b_2<String> place;

  private final d.a.a.f.b_2<String> notes;

  private final d.a.a.f.b_2<String> action;

  private final d.a.a.f.b_2<String> reminderId;

  private final d.a.a.f.b_2<List<String>> documentIds;

  private final d.a.a.f.b_2<List<String>> tags;

  private final d.a.a.f.b_2<String> actualDate;

  /**
   * The three enum fields are not wrapped, so their keys are always written, each as its name()
   * string.
   */
  private final RecordState recordState;

  private final InjuryType rType;

  private final Severity severity;

  private final d.a.a.f.b_2<Double> cost;

  /**
   * Package-private, so code outside app.pet.records gets instances only through
   * builder().build(), which runs the required-field calls first.
   */
  PetActionRecord(final String petId, final d.a.a.f.b_2<String> place,
      final d.a.a.f.b_2<String> notes, final d.a.a.f.b_2<String> action,
      final d.a.a.f.b_2<String> reminderId,
      final d.a.a.f.b_2<List<String>> documentIds,
      final d.a.a.f.b_2<List<String>> tags,
      final d.a.a.f.b_2<String> actualDate, final RecordState recordState,
      final InjuryType rType, final Severity severity,
      final d.a.a.f.b_2<Double> cost) {
    this.petId = petId;
    this.place = place;
    this.notes = notes;
    this.action = action;
    this.reminderId = reminderId;
    this.documentIds = documentIds;
    this.tags = tags;
    this.actualDate = actualDate;
    this.recordState = recordState;
    this.rType = rType;
    this.severity = severity;
    this.cost = cost;
  }

  public static PetActionRecordBuilder builder() {
    return new PetActionRecordBuilder();
  }

  @Override
  public d.a.a.f.c_2 a() {
    return new d.a.a.f.c_2() {
      @Override
      public void a(final d.a.a.f.d_2 writer) {
        writer.a("pet_id", petId);
        // Optional string keys follow pet_id in a fixed order: place, notes, action, reminder_id.
        if (PetActionRecord.this.place.b) {
          writer.a("place", PetActionRecord.this.place.a);
        }
        if (PetActionRecord.this.notes.b) {
          writer.a("notes", PetActionRecord.this.notes.a);
        }
        if (PetActionRecord.this.action.b) {
          writer.a("action", PetActionRecord.this.action.a);
        }
        if (PetActionRecord.this.reminderId.b) {
          writer.a("reminder_id", PetActionRecord.this.reminderId.a);
        }
        if (PetActionRecord.this.documentIds.b) {
          // If the b flag is true and the list is null, null is written. Otherwise each item is
          // written as ScalarType.ID.
          writer.a("document_ids", PetActionRecord.this.documentIds.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : PetActionRecord.this.documentIds.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (PetActionRecord.this.tags.b) {
          writer.a("tags", PetActionRecord.this.tags.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : PetActionRecord.this.tags.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (PetActionRecord.this.actualDate.b) {
          writer.a("actual_date", PetActionRecord.this.actualDate.a);
        }
        // If any of these enums were null, name() would throw NullPointerException here, after the
        // earlier keys were already written.
        writer.a("record_state", PetActionRecord.this.recordState.name());
        writer.a("r_type", PetActionRecord.this.rType.name());
        writer.a("severity", PetActionRecord.this.severity.name());
        if (PetActionRecord.this.cost.b) {
          writer.a("cost", PetActionRecord.this.cost.a);
        }
      }
    };
  }

  /**
   * Setters overwrite one field and return this for chaining; build() passes the current values
   * into a new record.
   */
  public static final class PetActionRecordBuilder {
    private String petId;

    /**
     * Optional fields start as the no-argument d.a.a.f.b_2.a() and are replaced only when their
     * setter runs.
     */
    private d.a.a.f.b_2<String> place = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> notes = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> action = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> reminderId = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> documentIds = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> tags = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> actualDate = d.a.a.f.b_2.a();

    /**
     * Required fields start as null and stay so until their setters are called.
     */
    private RecordState recordState;

    private InjuryType rType;

    private Severity severity;

    private d.a.a.f.b_2<Double> cost = d.a.a.f.b_2.a();

    PetActionRecordBuilder() {
    }

    public PetActionRecordBuilder setPetId(final String petId) {
      this.petId = petId;
      return this;
    }

    public PetActionRecordBuilder setPlace(final String place) {
      // Wraps the argument with the one-argument b_2.a; calling the setter again replaces the
      // earlier wrapper.
      this.place = d.a.a.f.b_2.a(place);
      return this;
    }

    public PetActionRecordBuilder setNotes(final String notes) {
      this.notes = d.a.a.f.b_2.a(notes);
      return this;
    }

    public PetActionRecordBuilder setAction(final String action) {
      this.action = d.a.a.f.b_2.a(action);
      return this;
    }

    public PetActionRecordBuilder setReminderId(final String reminderId) {
      this.reminderId = d.a.a.f.b_2.a(reminderId);
      return this;
    }

    public PetActionRecordBuilder setDocumentIds(final List<String> documentIds) {
      this.documentIds = d.a.a.f.b_2.a(documentIds);
      return this;
    }

    public PetActionRecordBuilder setTags(final List<String> tags) {
      this.tags = d.a.a.f.b_2.a(tags);
      return this;
    }

    public PetActionRecordBuilder setActualDate(final String actualDate) {
      this.actualDate = d.a.a.f.b_2.a(actualDate);
      return this;
    }

    public PetActionRecordBuilder setRecordState(final RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public PetActionRecordBuilder setRType(final InjuryType rType) {
      this.rType = rType;
      return this;
    }

    public PetActionRecordBuilder setSeverity(final Severity severity) {
      this.severity = severity;
      return this;
    }

    public PetActionRecordBuilder setCost(final Double cost) {
      this.cost = d.a.a.f.b_2.a(cost);
      return this;
    }

    /**
     * Checks the four required fields in the order pet_id, record_state, r_type, severity, then
     * passes all twelve values in constructor parameter order.
     */
    public PetActionRecord build() {
      d.a.a.f.w.g_2.a(petId, "pet_id == null");
      d.a.a.f.w.g_2.a(recordState, "record_state == null");
      d.a.a.f.w.g_2.a(rType, "r_type == null");
      d.a.a.f.w.g_2.a(severity, "severity == null");
      return new PetActionRecord(petId, place, notes, action, reminderId, documentIds, tags, actualDate, recordState, rType, severity, cost);
    }
  }
}
