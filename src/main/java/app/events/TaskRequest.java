/*
 * Holds a task input and writes it as GraphQL input fields. It has required id, pet_id, start_date
 * and start_time strings, an int day, and optional description, title, end_date, a Month list,
 * attachments and tags. TaskRequestBuilder collects values, and build() null-checks the required
 * strings before the package-private constructor runs. marshaller() writes fields in declaration
 * order: required ones and day always, optional ones only when their Input is defined.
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

public final class TaskRequest implements InputType {
  private final String recordId;

  private final String petId;

  private final Input<String> description;

  private final Input<String> title;

  private final String startDate;

  private final Input<String> endDate;

  private final String startTime;

  /**
   * A primitive int, so it is always present in the output and cannot be null.
   */
  private final int day;

  /**
   * An optional list of Month enum values, written under other_than as the constants' names.
   */
  private final Input<List<Month>> otherThan;

  private final Input<List<String>> attachments;

  private final Input<List<String>> tags;

  /**
   * Receives the builder's Input holders as they are, so each optional field's absent,
   * defined-null or valued state reaches the marshaller unchanged.
   */
  TaskRequest(String recordId, String petId, Input<String> description, Input<String> title,
      String startDate, Input<String> endDate, String startTime, int day,
      Input<List<Month>> otherThan, Input<List<String>> attachments, Input<List<String>> tags) {
    this.recordId = recordId;
    this.petId = petId;
    this.description = description;
    this.title = title;
    this.startDate = startDate;
    this.endDate = endDate;
    this.startTime = startTime;
    this.day = day;
    this.otherThan = otherThan;
    this.attachments = attachments;
    this.tags = tags;
  }

  public static TaskRequestBuilder builder() {
    return new TaskRequestBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without checks, because build() refused null for these strings.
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
        // Written unconditionally. Without a day() call the builder default is sent, so the output
        // carries day as 0.
        writer.writeInt("day", day);
        if (otherThan.defined) {
          // The ListWriter is only created for a non-null list. A defined null list sends null for
          // other_than.
          writer.writeList("other_than", otherThan.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Month $item : otherThan.value) {
                // Each Month is sent as its constant's name(), so the list must contain no null
                // elements.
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
                // Attachments use the ID custom scalar, while tags are written as plain strings.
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

  public static final class TaskRequestBuilder {
    private String recordId;

    private String petId;

    /**
     * Optional fields start absent, so their keys are left out of the output unless a setter is
     * called.
     */
    private Input<String> description = Input.absent();

    private Input<String> title = Input.absent();

    private String startDate;

    private Input<String> endDate = Input.absent();

    private String startTime;

    /**
     * Defaults to 0. build() does not check it.
     */
    private int day;

    private Input<List<Month>> otherThan = Input.absent();

    private Input<List<String>> attachments = Input.absent();

    private Input<List<String>> tags = Input.absent();

    TaskRequestBuilder() {
    }

    public TaskRequestBuilder id(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public TaskRequestBuilder pet_id(String petId) {
      this.petId = petId;
      return this;
    }

    public TaskRequestBuilder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public TaskRequestBuilder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public TaskRequestBuilder start_date(String startDate) {
      this.startDate = startDate;
      return this;
    }

    public TaskRequestBuilder end_date(String endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public TaskRequestBuilder start_time(String startTime) {
      this.startTime = startTime;
      return this;
    }

    public TaskRequestBuilder day(int day) {
      this.day = day;
      return this;
    }

    public TaskRequestBuilder other_than(List<Month> otherThan) {
      // fromNullable marks the list defined even when null, so other_than(null) sends null, while
      // never calling it omits the key.
      this.otherThan = Input.fromNullable(otherThan);
      return this;
    }

    public TaskRequestBuilder attachments(List<String> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    public TaskRequestBuilder tags(List<String> tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    /**
     * Checks the four required strings in order and throws at the first null, with the key in the
     * message. For example, a builder with only id set fails with "pet_id == null". Day, the Month
     * list and the other optional fields are not checked.
     */
    public TaskRequest build() {
      Utils.checkNotNull(recordId, "id == null");
      Utils.checkNotNull(petId, "pet_id == null");
      Utils.checkNotNull(startDate, "start_date == null");
      Utils.checkNotNull(startTime, "start_time == null");
      return new TaskRequest(recordId, petId, description, title, startDate, endDate, startTime, day, otherThan, attachments, tags);
    }
  }
}
