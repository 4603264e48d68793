/*
 * Carries a required id, pet_id and record_state plus optional notes, place, reminder id, document
 * ids, tags, date and cost, and passes them to a d_2 writer as named keys. Outside the package,
 * instances come only from Builder.build, which hands the three required values to g_2.a first.
 * a() writes id and pet_id first, then each optional key whose b flag is true, with record_state
 * between actual_date and cost.
 */
package app.pet.records;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;
import java.util.List;

public final class RecordInput implements e_2 {
  private final String id;

  private final String petId;

  private final b_2<String> notes;

  private final b_2<String> place;

  private final b_2<String> reminderId;

  private final b_2<List<String>> documentIds;

  private final b_2<List<String>> tags;

  private final b_2<String> actualDate;

  private final RecordState recordState;

  private final b_2<Double> cost;

  RecordInput(String id, String petId, b_2<String> notes,
      b_2<String> place, b_2<String> reminderId,
      b_2<List<String>> documentIds,
      b_2<List<String>> tags, b_2<String> actualDate,
      RecordState recordState, b_2<Double> cost) {
    this.id = id;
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

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        // Both identifier keys are written on every call, whatever the optional fields hold.
        writer.a("id", id);
        writer.a("pet_id", petId);
        if (notes.b) {
          writer.a("notes", notes.a);
        }
        if (place.b) {
          writer.a("place", place.a);
        }
        if (reminderId.b) {
          writer.a("reminder_id", reminderId.a);
        }
        if (documentIds.b) {
          // For a set flag with a null list, null is passed as the value; otherwise items are read
          // inside the callback and each is written as ScalarType.ID, so an empty list writes no
          // items.
          writer.a("document_ids", documentIds.a != null ? new d_2.b_2() {
            @Override
            public void a(d_2.a listItemWriter) {
              for (final String $item : documentIds.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (tags.b) {
          // tags go out as ScalarType.ID items as well, in list order.
          writer.a("tags", tags.a != null ? new d_2.b_2() {
            @Override
            public void a(d_2.a listItemWriter) {
              for (final String $item : tags.a) {
                listItemWriter.a(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (actualDate.b) {
          writer.a("actual_date", actualDate.a);
        }
        // Sent as the enum name, e.g. RecordState.created gives "created"; name() on a null state
        // throws NullPointerException.
        writer.a("record_state", recordState.name());
        if (cost.b) {
          writer.a("cost", cost.a);
        }
      }
    };
  }

  public static final class Builder {
    private String id;

    private String petId;

    /**
     * Each optional field defaults to b_2.a() and is replaced by b_2.a(value) on every setter
     * call, the last call winning.
     */
    private b_2<String> notes = b_2.a();

    private b_2<String> place = b_2.a();

    private b_2<String> reminderId = b_2.a();

    private b_2<List<String>> documentIds = b_2.a();

    private b_2<List<String>> tags = b_2.a();

    private b_2<String> actualDate = b_2.a();

    private RecordState recordState;

    private b_2<Double> cost = b_2.a();

    Builder() {
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setPetId(String petId) {
      this.petId = petId;
      return this;
    }

    public Builder setNotes(String notes) {
      this.notes = b_2.a(notes);
      return this;
    }

    public Builder setPlace(String place) {
      this.place = b_2.a(place);
      return this;
    }

    public Builder setReminderId(String reminderId) {
      this.reminderId = b_2.a(reminderId);
      return this;
    }

    public Builder setDocumentIds(List<String> documentIds) {
      this.documentIds = b_2.a(documentIds);
      return this;
    }

    public Builder setTags(List<String> tags) {
      this.tags = b_2.a(tags);
      return this;
    }

    public Builder setActualDate(String actualDate) {
      this.actualDate = b_2.a(actualDate);
      return this;
    }

    public Builder setRecordState(RecordState recordState) {
      this.recordState = recordState;
      return this;
    }

    public Builder setCost(Double cost) {
      this.cost = b_2.a(cost);
      return this;
    }

    /**
     * Checks run in the order id, pet_id, record_state; build does not reset the builder, so it
     * can be called again after more setters.
     */
    public RecordInput build() {
      g_2.a(id, "id == null");
      g_2.a(petId, "pet_id == null");
      g_2.a(recordState, "record_state == null");
      return new RecordInput(id, petId, notes, place, reminderId, documentIds, tags, actualDate, recordState, cost);
    }
  }
}
