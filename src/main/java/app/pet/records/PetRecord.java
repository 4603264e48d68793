/*
 * Carries a pet record entry with no type field and writes it through a d.a.a.f.d_2 writer.
 * PetRecordBuilder collects values, and build() sends pet_id and record_state to d.a.a.f.w.g_2.a
 * before the package-private constructor runs. The writer callback returned by a() always emits
 * pet_id and the record_state name, and emits each optional wrapped field only when its b flag is
 * true. Unlike the other record types here it has neither r_type nor severity.
 */
package app.pet.records;

import java.util.List;

/**
 * This is an INPUT object definition.
 */
public final class PetRecord implements d.a.a.f.e_2 {
  /**
   * Required and unwrapped, written under "pet_id" before any other key.
   */
  private final String petId;

  private final d.a.a.f.b_2<String> notes;

  private final d.a.a.f.b_2<String> place;

  private final d.a.a.f.b_2<String> reminderId;

  private final d.a.a.f.b_2<List<String>> documentIds;

  private final d.a.a.f.b_2<List<String>> tags;

  private final d.a.a.f.b_2<String> actualDate;

  /**
   * The only unwrapped field besides petId; written as its name() string every time.
   */
  private final RecordState recordState;

  private final d.a.a.f.b_2<Double> cost;

  /**
   * Parameter order here (notes before place) is what build() must follow; swapping two String
   * wrappers would still compile but send values under the wrong keys.
   */
  PetRecord(final String petId, final d.a.a.f.b_2<String> notes,
      final d.a.a.f.b_2<String> place, final d.a.a.f.b_2<String> reminderId,
      final d.a.a.f.b_2<List<String>> documentIds,
      final d.a.a.f.b_2<List<String>> tags,
      final d.a.a.f.b_2<String> actualDate, final RecordState recordState,
      final d.a.a.f.b_2<Double> cost) {
    this.petId = petId;
    this.notes = notes;
    this.place = place;
    this.reminderId = reminderId;
    this.documentIds = documentIds;
    this.tags = tags;
    this.actualDate = actualDate;
    this.recordState = recordState;
    this.cost = cost;
  }

  public static PetRecordBuilder builder() {
    return new PetRecordBuilder();
  }

  @Override
  public d.a.a.f.c_2 a() {
    // Fields are final, so each call to the returned callback writes the same keys in the same
    // order.
    return new d.a.a.f.c_2() {
      @Override
      public void a(final d.a.a.f.d_2 writer) {
        writer.a("pet_id", petId);
        // notes is written before place here, the reverse of the other record types in this
        // package, so key order differs between them.
        if (PetRecord.this.notes.b) {
          writer.a("notes", PetRecord.this.notes.a);
        }
        if (PetRecord.this.place.b) {
          writer.a("place", PetRecord.this.place.a);
        }
        if (PetRecord.this.reminderId.b) {
          writer.a("reminder_id", PetRecord.this.reminderId.a);
        }
        if (PetRecord.this.documentIds.b) {
          // If the b flag is true and the list is null, null is written instead of a list.
          // Otherwise each item is written as ScalarType.ID.
          writer.a("document_ids", PetRecord.this.documentIds.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : PetRecord.this.documentIds.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (PetRecord.this.tags.b) {
          // Tags are also written as ScalarType.ID items, the same as document ids.
          writer.a("tags", PetRecord.this.tags.a != null ? new d.a.a.f.d_2.b_2() {
            @Override
            public void a(d.a.a.f.d_2.a listItemWriter) {
              for (final String $item : PetRecord.this.tags.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (PetRecord.this.actualDate.b) {
          writer.a("actual_date", PetRecord.this.actualDate.a);
        }
        // name() would throw NullPointerException if recordState were null; build() passes it to
        // g_2.a first.
        writer.a("record_state", PetRecord.this.recordState.name());
        // cost is optional and is the last key written.
        if (PetRecord.this.cost.b) {
          writer.a("cost", PetRecord.this.cost.a);
        }
      }
    };
  }

  /**
   * Setters overwrite one field and return this; required fields start as null and optional ones
   * as b_2.a().
   */
  public static final class PetRecordBuilder {
    private String petId;

    private d.a.a.f.b_2<String> notes = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> place = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> reminderId = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> documentIds = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<List<String>> tags = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> actualDate = d.a.a.f.b_2.a();

    private RecordState recordState;

    private d.a.a.f.b_2<Double> cost = d.a.a.f.b_2.a();

    PetRecordBuilder() {
    }

    public PetRecordBuilder setPetId(final String petId) {
      this.petId = petId;
      return this;
    }

    public PetRecordBuilder setNotes(final String notes) {
      this.notes = d.a.a.f.b_2.a(notes);
      return this;
    }

    public PetRecordBuilder setPlace(final String place) {
      this.place = d.a.a.f.b_2.a(place);
      return this;
    }

    public PetRecordBuilder setReminderId(final String reminderId) {
      this.reminderId = d.a.a.f.b_2.a(reminderId);
      return this;
    }

    public PetRecordBuilder setDocumentIds(final List<String> documentIds) {
      this.documentIds = d.a.a.f.b_2.a(documentIds);
      return this;
    }

    public PetRecordBuilder setTags(final List<String> tags) {
      this.tags = d.a.a.f.b_2.a(tags);
      return this;
    }

    public PetRecordBuilder setActualDate(final String actualDate) {
      this.actualDate = d.a.a.f.b_2.a(actualDate);
      return this;
    }

    public PetRecordBuilder setRecordState(final RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public PetRecordBuilder setCost(final Double cost) {
      this.cost = d.a.a.f.b_2.a(cost);
      return this;
    }

    public PetRecord build() {
      // Two required checks, then the nine values in constructor order.
      d.a.a.f.w.g_2.a(petId, "pet_id == null");
      d.a.a.f.w.g_2.a(recordState, "record_state == null");
      return new PetRecord(petId, notes, place, reminderId, documentIds, tags, actualDate, recordState, cost);
    }
  }
}
