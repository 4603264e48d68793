/*
 * Holds a scheduled event input and writes it as GraphQL input fields. It has required id, pet_id,
 * start_date and start_time strings, an int day, and optional description, title, end_date,
 * attachments and tags. ScheduledRequestBuilder collects the values, and build() null-checks the
 * required strings before constructing. The marshaller then writes required fields and day
 * unconditionally, and each optional field only when its Input is defined.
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

public final class ScheduledRequest implements InputType {
  private final String recordId;

  private final String petId;

  private final Input<String> description;

  private final Input<String> title;

  private final String startDate;

  private final Input<String> endDate;

  private final String startTime;

  /**
   * A primitive int, so it can be neither absent nor null and is always written.
   */
  private final int day;

  private final Input<List<String>> attachments;

  private final Input<List<String>> tags;

  /**
   * Package-private, so values reach it only through build(), after the required strings have been
   * checked.
   */
  ScheduledRequest(String recordId, String petId, Input<String> description, Input<String> title,
      String startDate, Input<String> endDate, String startTime, int day,
      Input<List<String>> attachments, Input<List<String>> tags) {
    this.recordId = recordId;
    this.petId = petId;
    this.description = description;
    this.title = title;
    this.startDate = startDate;
    this.endDate = endDate;
    this.startTime = startTime;
    this.day = day;
    this.attachments = attachments;
    this.tags = tags;
  }

  public static ScheduledRequestBuilder builder() {
    return new ScheduledRequestBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // These strings are written unchecked, because build() already refused null for them.
        writer.writeString("id", recordId);
        writer.writeString("pet_id", petId);
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        writer.writeString("start_date", startDate);
        if (endDate.defined) {
          writer.writeString("end_date", endDate.value);
        }
        writer.writeString("start_time", startTime);
        // Always written. If day() was never called, the builder's default is used: a request
        // built without day() marshals day as 0.
        writer.writeInt("day", day);
        if (attachments.defined) {
          // A null ListWriter is passed for a defined null list, which sends null. Otherwise each
          // attachment is written through the ID custom scalar.
          writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : attachments.value) {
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

  public static final class ScheduledRequestBuilder {
    private String recordId;

    private String petId;

    private Input<String> description = Input.absent();

    private Input<String> title = Input.absent();

    private String startDate;

    private Input<String> endDate = Input.absent();

    private String startTime;

    /**
     * Defaults to 0, and build() does not check it, so omitting day() is not an error.
     */
    private int day;

    private Input<List<String>> attachments = Input.absent();

    private Input<List<String>> tags = Input.absent();

    ScheduledRequestBuilder() {
    }

    public ScheduledRequestBuilder id(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public ScheduledRequestBuilder pet_id(String petId) {
      this.petId = petId;
      return this;
    }

    public ScheduledRequestBuilder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public ScheduledRequestBuilder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public ScheduledRequestBuilder start_date(String startDate) {
      this.startDate = startDate;
      return this;
    }

    public ScheduledRequestBuilder end_date(String endDate) {
      // fromNullable makes end_date defined even for null, so end_date(null) sends an explicit
      // null, while never calling it omits the key.
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public ScheduledRequestBuilder start_time(String startTime) {
      this.startTime = startTime;
      return this;
    }

    public ScheduledRequestBuilder day(int day) {
      this.day = day;
      return this;
    }

    public ScheduledRequestBuilder attachments(List<String> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    public ScheduledRequestBuilder tags(List<String> tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    /**
     * Throws at the first null among id, pet_id, start_date and start_time, in that order. For
     * example, missing only start_time gives "start_time == null". Day and the optional fields
     * pass unchecked.
     */
    public ScheduledRequest build() {
      Utils.checkNotNull(recordId, "id == null");
      Utils.checkNotNull(petId, "pet_id == null");
      Utils.checkNotNull(startDate, "start_date == null");
      Utils.checkNotNull(startTime, "start_time == null");
      return new ScheduledRequest(recordId, petId, description, title, startDate, endDate, startTime, day, attachments, tags);
    }
  }
}
