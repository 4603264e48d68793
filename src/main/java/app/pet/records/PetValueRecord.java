/*
 * Holds one numeric value for a pet with its record metadata and writes it through a d.a.a.f.d_2
 * writer. PetValueRecordBuilder collects the fields, and build() passes pet_id, record_state and
 * r_type to d.a.a.f.w.g_2.a before calling the package-private constructor. When written, pet_id
 * and r_value come first and are always present, optional wrapped fields follow only when their b
 * flag is true, and the record_state and r_type enum names close the output. Unlike the other
 * records here it has no cost field, and its number is a primitive double rather than a wrapped
 * value.
 */
package app.pet.records;

import java.util.List;

/**
 * This is an INPUT object definition.
 */
public final class PetValueRecord implements d.a.a.f.e_2 {
  private final String petId;

  /**
   * Primitive, so it can never be null and is always written; build() does not check it.
   */
  private final double rValue;

  private final d.a.a.f.b_2<String> place;

  private final d.a.a.f.b_2<String> notes;

  private final d.a.a.f.b_2<String> reminderId;

  private final d.a.a.f.b_2<List<String>> documentIds;

  private final d.a.a.f.b_2<List<String>> tags;

  private final d.a.a.f.b_2<String> actualDate;

  private final RecordState recordState;

  /**
   * Typed by VitalType, unlike the CareType and InjuryType r_type fields of the other record types
   * in this package.
   */
  private final VitalType rType;

  /**
   * Package-private; callers outside the package go through builder().
   */
  PetValueRecord(final String petId, final double rValue,
      final d.a.a.f.b_2<String> place, final d.a.a.f.b_2<String> notes,
      final d.a.a.f.b_2<String> reminderId,
      final d.a.a.f.b_2<List<String>> documentIds,
      final d.a.a.f.b_2<List<String>> tags,
      final d.a.a.f.b_2<String> actualDate, final RecordState recordState,
      final VitalType rType) {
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

  public static PetValueRecordBuilder builder() {
    return new PetValueRecordBuilder();
  }

  @Override
  public d.a.a.f.c_2 a() {
    return new d.a.a.f.c_2() {
      @Override
      public void a(final d.a.a.f.d_2 writer) {
        // pet_id and r_value are both written unconditionally, in that order.
        writer.a("pet_id", petId);
        writer.a("r_value", rValue);
        if (PetValueRecord.this.place.b) {
          writer.a("place", PetValueRecord.this.place.a);
        }
        if (PetValueRecord.this.notes.b) {
          writer.a("notes", PetValueRecord.this.notes.a);
        }
        if (PetValueRecord.this.reminderId.b) {
          writer.a("reminder_id", PetValueRecord.this.reminderId.a);
        }
        if (PetValueRecord.this.documentIds.b) {
          // If the b flag is true and the list is null, null is written. Otherwise each item is
          // written as ScalarType.ID.
          writer.a("document_ids", PetValueRecord.this.documentIds.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : PetValueRecord.this.documentIds.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (PetValueRecord.this.tags.b) {
          // Tags use the same ScalarType.ID item writing.
          writer.a("tags", PetValueRecord.this.tags.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : PetValueRecord.this.tags.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (PetValueRecord.this.actualDate.b) {
          writer.a("actual_date", PetValueRecord.this.actualDate.a);
        }
        writer.a("record_state", PetValueRecord.this.recordState.name());
        // r_type is the last key; a null rType would throw NullPointerException from name().
        writer.a("r_type", PetValueRecord.this.rType.name());
      }
    };
  }

  public static final class PetValueRecordBuilder {
    private String petId;

    /**
     * Defaults to 0.0 by Java field initialization, so a builder on which setRValue is never
     * called produces a record whose r_value is written as 0.0.
     */
    private double rValue;

    private d.a.a.f.b_2<String> place = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> notes = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> reminderId = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> documentIds = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> tags = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> actualDate = d.a.a.f.b_2.a();

    private RecordState recordState;

    private VitalType rType;

    PetValueRecordBuilder() {
    }

    public PetValueRecordBuilder setPetId(final String petId) {
      this.petId = petId;
      return this;
    }

    /**
     * Takes a primitive, so a null Double passed here fails with NullPointerException during
     * unboxing before the body runs.
     */
    public PetValueRecordBuilder setRValue(final double rValue) {
      this.rValue = rValue;
      return this;
    }

    public PetValueRecordBuilder setPlace(final String place) {
      this.place = d.a.a.f.b_2.a(place);
      return this;
    }

    public PetValueRecordBuilder setNotes(final String notes) {
      this.notes = d.a.a.f.b_2.a(notes);
      return this;
    }

    public PetValueRecordBuilder setReminderId(final String reminderId) {
      this.reminderId = d.a.a.f.b_2.a(reminderId);
      return this;
    }

    public PetValueRecordBuilder setDocumentIds(final List<String> documentIds) {
      this.documentIds = d.a.a.f.b_2.a(documentIds);
      return this;
    }

    public PetValueRecordBuilder setTags(final List<String> tags) {
      this.tags = d.a.a.f.b_2.a(tags);
      return this;
    }

    public PetValueRecordBuilder setActualDate(final String actualDate) {
      this.actualDate = d.a.a.f.b_2.a(actualDate);
      return this;
    }

    public PetValueRecordBuilder setRecordState(final RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public PetValueRecordBuilder setRType(final VitalType rType) {
      this.rType = rType;
      return this;
    }

    /**
     * rValue needs no check: it cannot be null, and an unset value is already 0.0.
     */
    public PetValueRecord build() {
      d.a.a.f.w.g_2.a(petId, "pet_id == null");
      d.a.a.f.w.g_2.a(recordState, "record_state == null");
      d.a.a.f.w.g_2.a(rType, "r_type == null");
      return new PetValueRecord(petId, rValue, place, notes, reminderId, documentIds, tags, actualDate, recordState, rType);
    }
  }
}
