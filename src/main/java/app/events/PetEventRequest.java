/*
 * Holds a pet event input and writes it as GraphQL input fields. It has required id, pet_id,
 * start_date and start_time strings, and optional description, title, end_date, a Weekday list,
 * attachments and tags. Instances come from PetEventRequestBuilder, whose build() null-checks the
 * required strings before calling the package-private constructor. marshaller() writes fields in
 * declaration order: required ones always, optional ones only when their Input is defined.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;
import app.pet.records.ScalarType;

public final class PetEventRequest implements InputType {
  private final String recordId;

  private final String petId;

  private final Input<String> description;

  private final Input<String> title;

  private final String startDate;

  private final Input<String> endDate;

  private final String startTime;

  /**
   * An optional list of Weekday enum values, written under other_than as the constants' names.
   */
  private final Input<List<Weekday>> otherThan;

  private final Input<List<String>> attachments;

  private final Input<List<String>> tags;

  /**
   * The constructor takes Input holders exactly as the builder left them, so absent, defined-null
   * and defined-with-value states carry through to marshalling unchanged.
   */
  PetEventRequest(String recordId, String petId, Input<String> description, Input<String> title,
      String startDate, Input<String> endDate, String startTime, Input<List<Weekday>> otherThan,
      Input<List<String>> attachments, Input<List<String>> tags) {
    this.recordId = recordId;
    this.petId = petId;
    this.description = description;
    this.title = title;
    this.startDate = startDate;
    this.endDate = endDate;
    this.startTime = startTime;
    this.otherThan = otherThan;
    this.attachments = attachments;
    this.tags = tags;
  }

  public static PetEventRequestBuilder builder() {
    return new PetEventRequestBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a defined check, because build() rejected null for id, pet_id,
        // start_date and start_time.
        writer.writeString("id", recordId);
        writer.writeString("pet_id", petId);
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        writer.writeString("start_date", startDate);
        // Unlike start_date, end_date is optional here. It is omitted when never set and sent as
        // null when set to null.
        if (endDate.defined) {
          writer.writeString("end_date", endDate.value);
        }
        writer.writeString("start_time", startTime);
        if (otherThan.defined) {
          // The ListWriter is created only for a non-null list, and reads otherThan.value when the
          // writer calls write(). A defined null list sends null for other_than.
          writer.writeList("other_than", otherThan.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Weekday $item : otherThan.value) {
                // Each element is sent by its enum constant name(), so the list must hold no null
                // elements, since name() is called on each.
                listItemWriter.writeString($item.name());
              }
            }
          } : null);
        }
        if (attachments.defined) {
          writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : attachments.value) {
                // Attachments are written as the ID custom scalar, not as plain strings like tags.
                listItemWriter.writeCustom(ScalarType.ID, $item);
              }
            }
          } : null);
        }
        if (tags.defined) {
          writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : tags.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class PetEventRequestBuilder {
    private String recordId;

    private String petId;

    /**
     * Absent by default, so an optional key is left out of the output unless its setter was
     * called.
     */
    private Input<String> description = Input.absent();

    private Input<String> title = Input.absent();

    private String startDate;

    private Input<String> endDate = Input.absent();

    private String startTime;

    private Input<List<Weekday>> otherThan = Input.absent();

    private Input<List<String>> attachments = Input.absent();

    private Input<List<String>> tags = Input.absent();

    PetEventRequestBuilder() {
    }

    public PetEventRequestBuilder id(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public PetEventRequestBuilder pet_id(String petId) {
      this.petId = petId;
      return this;
    }

    public PetEventRequestBuilder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public PetEventRequestBuilder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public PetEventRequestBuilder start_date(String startDate) {
      this.startDate = startDate;
      return this;
    }

    public PetEventRequestBuilder end_date(String endDate) {
      // end_date(null) makes the field defined with a null value, so the key is sent as null.
      // Never calling end_date leaves the key out.
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public PetEventRequestBuilder start_time(String startTime) {
      this.startTime = startTime;
      return this;
    }

    public PetEventRequestBuilder other_than(List<Weekday> otherThan) {
      this.otherThan = Input.fromNullable(otherThan);
      return this;
    }

    public PetEventRequestBuilder attachments(List<String> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    public PetEventRequestBuilder tags(List<String> tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    /**
     * Only the four required strings are checked, in this order, and the first null throws with a
     * message naming its key. For example, a builder with id and pet_id set but no start_date
     * fails with "start_date == null" even if start_time is also missing.
     */
    public PetEventRequest build() {
      Utils.checkNotNull(recordId, "id == null");
      Utils.checkNotNull(petId, "pet_id == null");
      Utils.checkNotNull(startDate, "start_date == null");
      Utils.checkNotNull(startTime, "start_time == null");
      return new PetEventRequest(recordId, petId, description, title, startDate, endDate, startTime, otherThan, attachments, tags);
    }
  }
}
