/*
 * Holds one injury incident for a pet as an immutable value and writes it out as named key/value
 * pairs. Records are made through IncidentRecordBuilder: the setters fill fields, build passes
 * each required field to g_2.a with a message naming its key, then calls the package-private
 * constructor. a() returns a c_2 whose a(d_2) reads the final fields only when it runs and emits
 * them in a fixed order. Any optional field whose wrapper's b flag is false is left out.
 */
package app.pet.records;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;
import java.util.List;

public final class IncidentRecord implements e_2 {
  private final String recordId;

  private final String petId;

  /**
   * Each optional field sits in a b_2 wrapper: its b flag decides whether a() emits the key at
   * all, and its a is the value written, which may be null.
   */
  private final b_2<String> place;

  private final b_2<String> notes;

  private final b_2<String> action;

  private final b_2<String> reminderId;

  private final b_2<List<String>> documentIds;

  private final b_2<List<String>> tags;

  private final b_2<String> actualDate;

  /**
   * recordState, rType and severity are plain, unwrapped fields, and a() calls name() on each
   * without a null check, so they must be non-null; this is why build passes each one to g_2.a.
   */
  private final RecordState recordState;

  private final InjuryType rType;

  private final Severity severity;

  private final b_2<Double> cost;

  /**
   * Package-private and stores its arguments as given, so outside the package the builder is the
   * only way to get an instance; the required-field checks live in build, not here.
   */
  IncidentRecord(String recordId, String petId, b_2<String> place,
      b_2<String> notes, b_2<String> action, b_2<String> reminderId,
      b_2<List<String>> documentIds, b_2<List<String>> tags,
      b_2<String> actualDate, RecordState recordState,
      InjuryType rType, Severity severity, b_2<Double> cost) {
    this.recordId = recordId;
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

  public static IncidentRecordBuilder builder() {
    return new IncidentRecordBuilder();
  }

  /**
   * Returns a callback instead of writing now; the fields are read each time the callback's a(d_2)
   * runs, so repeated writes match unless the list objects themselves have changed since.
   */
  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        // id and pet_id come first and are written on every call, with no flag check.
        writer.a("id", recordId);
        writer.a("pet_id", petId);
        if (place.b) {writer.a("place", place.a);
        }        if (notes.b) {writer.a("notes", notes.a);
        }        if (action.b) {writer.a("action", action.a);
        }        if (reminderId.b) {writer.a("reminder_id", reminderId.a);
        }        if (documentIds.b) {writer.a("document_ids", documentIds.a != null ? new d_2.b_2() {
                // For a non-null document id list, the writer gets a d_2.b_2 callback that emits
                // each element in list order as ScalarType.ID; a null list goes out as plain null
                // under the key, and an empty list gives a callback that emits nothing.
                @Override
                public void a(d_2.a writer) {
                    for (String $item: documentIds.a) {
                        writer.a(ScalarType.ID, $item);
                    }
                }
            } : null);
        }        if (tags.b) {writer.a("tags", tags.a != null ? new d_2.b_2() {
                @Override
                public void a(d_2.a writer) {
                    // Tags use the same callback shape as document ids, so a list ["leg", "vet"]
                    // emits two ScalarType.ID items in that order.
                    for (String $item: tags.a) {
                        writer.a(ScalarType.ID, $item);
                    }
                }
            } : null);
        }        if (actualDate.b) {writer.a("actual_date", actualDate.a);
        }        writer.a("record_state", recordState.name());
        // Enums are written as their constant name(); a null here fails at name() instead of being
        // skipped.
        writer.a("r_type", rType.name());
        // cost is the last key and is written only when its b flag is set; a wrapped null is
        // passed to the writer as null.
        writer.a("severity", severity.name());        if (cost.b) {writer.a("cost", cost.a);
        }      }
    };
  }

  /**
   * Collects values across chained setters. Optional fields start as b_2.a() and are replaced by
   * b_2.a(value) when their setter runs, so the last call wins; required fields start as null.
   */
  public static final class IncidentRecordBuilder {
    private String recordId;

    private String petId;

    private b_2<String> place = b_2.a();

    private b_2<String> notes = b_2.a();

    private b_2<String> action = b_2.a();

    private b_2<String> reminderId = b_2.a();

    private b_2<List<String>> documentIds = b_2.a();

    private b_2<List<String>> tags = b_2.a();

    private b_2<String> actualDate = b_2.a();

    private RecordState recordState;

    private InjuryType rType;

    private Severity severity;

    private b_2<Double> cost = b_2.a();

    IncidentRecordBuilder() {
    }

    public IncidentRecordBuilder setRecordId(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public IncidentRecordBuilder setPetId(String petId) {
      this.petId = petId;
      return this;
    }

    public IncidentRecordBuilder setPlace(String place) {
      this.place = b_2.a(place);
      return this;
    }

    public IncidentRecordBuilder setNotes(String notes) {
      this.notes = b_2.a(notes);
      return this;
    }

    public IncidentRecordBuilder setAction(String action) {
      this.action = b_2.a(action);
      return this;
    }

    public IncidentRecordBuilder setReminderId(String reminderId) {
      this.reminderId = b_2.a(reminderId);
      return this;
    }

    public IncidentRecordBuilder setDocumentIds(List<String> documentIds) {
      this.documentIds = b_2.a(documentIds);
      return this;
    }

    public IncidentRecordBuilder setTags(List<String> tags) {
      this.tags = b_2.a(tags);
      return this;
    }

    public IncidentRecordBuilder setActualDate(String actualDate) {
      this.actualDate = b_2.a(actualDate);
      return this;
    }

    public IncidentRecordBuilder setRecordState(RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public IncidentRecordBuilder setRType(InjuryType rType) {
      this.rType = rType;
      return this;
    }

    public IncidentRecordBuilder setSeverity(Severity severity) {
      this.severity = severity;
      return this;
    }

    public IncidentRecordBuilder setCost(Double cost) {
      this.cost = b_2.a(cost);
      return this;
    }

    /**
     * build does not reset any field, so calling it again returns another record with the same
     * values unless setters were called in between.
     */
    public IncidentRecord build() {
      g_2.a(recordId, "id == null");
      g_2.a(petId, "pet_id == null");
      g_2.a(recordState, "record_state == null");
      g_2.a(rType, "r_type == null");
      g_2.a(severity, "severity == null");
      return new IncidentRecord(recordId, petId, place, notes, action, reminderId, documentIds, tags, actualDate, recordState, rType, severity, cost);
    }
  }
}
