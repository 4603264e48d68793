/*
 * Holds a pet record entry whose r_type is a CareType value and writes it through a d.a.a.f.d_2
 * writer. TypedPetRecordBuilder gathers the fields, and build() hands pet_id, record_state and
 * r_type to d.a.a.f.w.g_2.a before the package-private constructor stores them. The callback from
 * a() always writes pet_id, record_state and r_type, and writes place, notes, reminder_id,
 * document_ids, tags, actual_date and cost only when each wrapper's b flag is true. Its fields
 * match PetActionRecord without action and severity.
 */
package app.pet.records;

import java.util.List;

/**
 * This is an INPUT object definition.
 */
public final class TypedPetRecord implements d.a.a.f.e_2 {
  /**
   * Required and unwrapped, written under "pet_id" before any other key.
   */
  private final String petId;

  private final d.a.a.f.b_2<String> place;

  private final d.a.a.f.b_2<String> notes;

  private final d.a.a.f.b_2<String> reminderId;

  private final d.a.a.f.b_2<List<String>> documentIds;

  private final d.a.a.f.b_2<List<String>> tags;

  private final d.a.a.f.b_2<String> actualDate;

  private final RecordState recordState;

  /**
   * Required enum, passed to g_2.a in build() and written as its name() string.
   */
  private final CareType rType;

  /**
   * Optional, and written last, after the two enum names.
   */
  private final d.a.a.f.b_2<Double> cost;

  /**
   * Package-private; parameters follow the order build() passes them, with place before notes.
   */
  TypedPetRecord(final String petId, final d.a.a.f.b_2<String> place,
      final d.a.a.f.b_2<String> notes, final d.a.a.f.b_2<String> reminderId,
      final d.a.a.f.b_2<List<String>> documentIds,
      final d.a.a.f.b_2<List<String>> tags,
      final d.a.a.f.b_2<String> actualDate, final RecordState recordState,
      final CareType rType, final d.a.a.f.b_2<Double> cost) {
    this.petId = petId;
    this.place = place;
    this.notes = notes;
    this.reminderId = reminderId;
    this.documentIds = documentIds;
    this.tags = tags;
    this.actualDate = actualDate;
    this.recordState = recordState;
    this.rType = rType;
    this.cost = cost;
  }

  public static TypedPetRecordBuilder builder() {
    return new TypedPetRecordBuilder();
  }

  @Override
  public d.a.a.f.c_2 a() {
    // Reads the record's final fields on each call to the callback, so it can run repeatedly and
    // give identical output.
    return new d.a.a.f.c_2() {
      @Override
      public void a(final d.a.a.f.d_2 writer) {
        writer.a("pet_id", petId);
        // Each optional key is skipped entirely when its flag is false, rather than written as
        // null.
        if (TypedPetRecord.this.place.b) {
          writer.a("place", TypedPetRecord.this.place.a);
        }
        if (TypedPetRecord.this.notes.b) {
          writer.a("notes", TypedPetRecord.this.notes.a);
        }
        if (TypedPetRecord.this.reminderId.b) {
          writer.a("reminder_id", TypedPetRecord.this.reminderId.a);
        }
        if (TypedPetRecord.this.documentIds.b) {
          // If the b flag is true and the list is null, null is written. Otherwise each item is
          // written as ScalarType.ID.
          writer.a("document_ids", TypedPetRecord.this.documentIds.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : TypedPetRecord.this.documentIds.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (TypedPetRecord.this.tags.b) {
          // Tags use ScalarType.ID items too.
          writer.a("tags", TypedPetRecord.this.tags.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : TypedPetRecord.this.tags.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (TypedPetRecord.this.actualDate.b) {
          writer.a("actual_date", TypedPetRecord.this.actualDate.a);
        }
        // Both enum keys are unconditional; a null value here would throw NullPointerException
        // from name().
        writer.a("record_state", TypedPetRecord.this.recordState.name());
        writer.a("r_type", TypedPetRecord.this.rType.name());
        if (TypedPetRecord.this.cost.b) {
          writer.a("cost", TypedPetRecord.this.cost.a);
        }
      }
    };
  }

  /**
   * Each setter replaces one field and returns this; optional fields start as b_2.a() and required
   * ones as null.
   */
  public static final class TypedPetRecordBuilder {
    private String petId;

    private d.a.a.f.b_2<String> place = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> notes = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> reminderId = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> documentIds = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> tags = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> actualDate = d.a.a.f.b_2.a();

    private RecordState recordState;

    private CareType rType;

    private d.a.a.f.b_2<Double> cost = d.a.a.f.b_2.a();

    TypedPetRecordBuilder() {
    }

    public TypedPetRecordBuilder setPetId(final String petId) {
      this.petId = petId;
      return this;
    }

    public TypedPetRecordBuilder setPlace(final String place) {
      this.place = d.a.a.f.b_2.a(place);
      return this;
    }

    public TypedPetRecordBuilder setNotes(final String notes) {
      this.notes = d.a.a.f.b_2.a(notes);
      return this;
    }

    public TypedPetRecordBuilder setReminderId(final String reminderId) {
      this.reminderId = d.a.a.f.b_2.a(reminderId);
      return this;
    }

    public TypedPetRecordBuilder setDocumentIds(final List<String> documentIds) {
      this.documentIds = d.a.a.f.b_2.a(documentIds);
      return this;
    }

    public TypedPetRecordBuilder setTags(final List<String> tags) {
      this.tags = d.a.a.f.b_2.a(tags);
      return this;
    }

    public TypedPetRecordBuilder setActualDate(final String actualDate) {
      this.actualDate = d.a.a.f.b_2.a(actualDate);
      return this;
    }

    public TypedPetRecordBuilder setRecordState(final RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public TypedPetRecordBuilder setRType(final CareType rType) {
      this.rType = rType;
      return this;
    }

    /**
     * Takes a boxed Double, so the argument may be null, unlike the primitive setRValue in
     * PetValueRecord.
     */
    public TypedPetRecordBuilder setCost(final Double cost) {
      this.cost = d.a.a.f.b_2.a(cost);
      return this;
    }

    /**
     * Checks the three required fields, then builds with cost and the other optional wrappers as
     * currently held.
     */
    public TypedPetRecord build() {
      d.a.a.f.w.g_2.a(petId, "pet_id == null");
      d.a.a.f.w.g_2.a(recordState, "record_state == null");
      d.a.a.f.w.g_2.a(rType, "r_type == null");
      return new TypedPetRecord(petId, place, notes, reminderId, documentIds, tags, actualDate, recordState, rType, cost);
    }
  }
}
