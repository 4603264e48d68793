/*
 * Holds one care visit for a pet as an immutable value and writes it out as key/value pairs.
 * VisitRecordBuilder gathers the fields, and build passes id, pet_id, record_state and r_type to
 * g_2.a before calling the package-private constructor. a() returns a c_2 that emits the fields in
 * a fixed order when its a(d_2) runs. Optional keys are skipped whenever their b_2 wrapper's b
 * flag is false.
 */
package app.pet.records;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;
import java.util.List;

public final class VisitRecord implements e_2 {
  private final String recordId;

  private final String petId;

  private final b_2<String> place;

  private final b_2<String> notes;

  private final b_2<String> reminderId;

  private final b_2<List<String>> documentIds;

  private final b_2<List<String>> tags;

  private final b_2<String> actualDate;

  private final RecordState recordState;

  /**
   * Unwrapped, and a() calls name() on it without a null check, so it must be non-null when
   * writing.
   */
  private final CareType rType;

  private final b_2<Double> cost;

  /**
   * Stores arguments as given; being package-private, it leaves VisitRecordBuilder as the way in
   * from outside the package.
   */
  VisitRecord(String recordId, String petId, b_2<String> place,
      b_2<String> notes, b_2<String> reminderId,
      b_2<List<String>> documentIds, b_2<List<String>> tags,
      b_2<String> actualDate, RecordState recordState, CareType rType,
      b_2<Double> cost) {
    this.recordId = recordId;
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

  public static VisitRecordBuilder builder() {
    return new VisitRecordBuilder();
  }

  /**
   * The callback reads the final fields each time its a(d_2) runs, so list contents are taken as
   * they are at write time.
   */
  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        // id and pet_id are written first on every call, with no flag check.
        writer.a("id", recordId);
        writer.a("pet_id", petId);
        if (place.b) {writer.a("place", place.a);
        }        if (notes.b) {writer.a("notes", notes.a);
        }        if (reminderId.b) {writer.a("reminder_id", reminderId.a);
        }        if (documentIds.b) {writer.a("document_ids", documentIds.a != null ? new d_2.b_2() {
                // A non-null document id list becomes a callback that emits each element in list
                // order as ScalarType.ID, while a null list is written as plain null under the
                // key.
                @Override
                public void a(d_2.a writer) {
                    for (String $item: documentIds.a) {
                        writer.a(ScalarType.ID, $item);
                    }
                }
            } : null);
        }        if (tags.b) {writer.a("tags", tags.a != null ? new d_2.b_2() {
                // Tags follow the same rule: for example, an empty tag list still writes the key,
                // but with a callback that emits no items.
                @Override
                public void a(d_2.a writer) {
                    for (String $item: tags.a) {
                        writer.a(ScalarType.ID, $item);
                    }
                }
            } : null);
        }        if (actualDate.b) {writer.a("actual_date", actualDate.a);
        }        writer.a("record_state", recordState.name());
        // r_type is written via name() with no null check; cost follows only when its b flag is
        // set, and a wrapped null is written as null.
        writer.a("r_type", rType.name());        if (cost.b) {writer.a("cost", cost.a);
        }      }
    };
  }

  /**
   * Optional fields start as b_2.a() and setters replace them with b_2.a(value); required fields
   * start as null until set.
   */
  public static final class VisitRecordBuilder {
    private String recordId;

    private String petId;

    private b_2<String> place = b_2.a();

    private b_2<String> notes = b_2.a();

    private b_2<String> reminderId = b_2.a();

    private b_2<List<String>> documentIds = b_2.a();

    private b_2<List<String>> tags = b_2.a();

    private b_2<String> actualDate = b_2.a();

    private RecordState recordState;

    private CareType rType;

    private b_2<Double> cost = b_2.a();

    VisitRecordBuilder() {
    }

    public VisitRecordBuilder setRecordId(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public VisitRecordBuilder setPetId(String petId) {
      this.petId = petId;
      return this;
    }

    public VisitRecordBuilder setPlace(String place) {
      this.place = b_2.a(place);
      return this;
    }

    public VisitRecordBuilder setNotes(String notes) {
      this.notes = b_2.a(notes);
      return this;
    }

    public VisitRecordBuilder setReminderId(String reminderId) {
      this.reminderId = b_2.a(reminderId);
      return this;
    }

    public VisitRecordBuilder setDocumentIds(List<String> documentIds) {
      this.documentIds = b_2.a(documentIds);
      return this;
    }

    public VisitRecordBuilder setTags(List<String> tags) {
      this.tags = b_2.a(tags);
      return this;
    }

    public VisitRecordBuilder setActualDate(String actualDate) {
      this.actualDate = b_2.a(actualDate);
      return this;
    }

    public VisitRecordBuilder setRecordState(RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public VisitRecordBuilder setRType(CareType rType) {
      this.rType = rType;
      return this;
    }

    public VisitRecordBuilder setCost(Double cost) {
      this.cost = b_2.a(cost);
      return this;
    }

    /**
     * Checks run in the order id, pet_id, record_state, r_type; fields are not cleared afterwards,
     * so a second build gives a record with the same values.
     */
    public VisitRecord build() {
      g_2.a(recordId, "id == null");
      g_2.a(petId, "pet_id == null");
      g_2.a(recordState, "record_state == null");
      g_2.a(rType, "r_type == null");
      return new VisitRecord(recordId, petId, place, notes, reminderId, documentIds, tags, actualDate, recordState, rType, cost);
    }
  }
}
