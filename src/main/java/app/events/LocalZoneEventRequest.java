/*
 * Holds an event input with five required strings (id, pet_id, local_zone, start_date, start_time)
 * and optional description, title, attachments and tags, and writes it as GraphQL input fields.
 * Callers fill a LocalZoneEventRequestBuilder and call build(), which rejects missing required
 * strings before the constructor runs. marshaller() then writes the required strings
 * unconditionally and each optional field only when its Input is defined.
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

public final class LocalZoneEventRequest implements InputType {
  private final String recordId;

  private final String petId;

  private final String localZone;

  /**
   * Optional fields use Input so that an unset field (absent) differs from one set to null
   * (defined, null value). The marshaller omits the first and writes null for the second.
   */
  private final Input<String> description;

  private final Input<String> title;

  private final String startDate;

  private final String startTime;

  private final Input<List<String>> attachments;

  private final Input<List<String>> tags;

  /**
   * The constructor is package-private, so callers outside the package get instances only through
   * the builder, whose build() has already null-checked the required strings.
   */
  LocalZoneEventRequest(String recordId, String petId, String localZone,
      Input<String> description, Input<String> title, String startDate, String startTime,
      Input<List<String>> attachments, Input<List<String>> tags) {
    this.recordId = recordId;
    this.petId = petId;
    this.localZone = localZone;
    this.description = description;
    this.title = title;
    this.startDate = startDate;
    this.startTime = startTime;
    this.attachments = attachments;
    this.tags = tags;
  }

  public static LocalZoneEventRequestBuilder builder() {
    return new LocalZoneEventRequestBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required fields need no defined check, because build() refused null for each of them.
        writer.writeString("id", recordId);
        writer.writeString("pet_id", petId);
        writer.writeString("local_zone", localZone);
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        writer.writeString("start_date", startDate);
        writer.writeString("start_time", startTime);
        if (attachments.defined) {
          // A defined list with a null value passes a null ListWriter, which sends null for the
          // key. Otherwise the anonymous writer walks the list when the writer asks for its items.
          writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : attachments.value) {
                // Each attachment goes through writeCustom with ScalarType.ID, so it is written as
                // that custom scalar, while tags below are written as plain strings.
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

  public static final class LocalZoneEventRequestBuilder {
    private String recordId;

    private String petId;

    private String localZone;

    /**
     * Optional builder fields start absent, so a setter that is never called leaves its key out of
     * the output entirely.
     */
    private Input<String> description = Input.absent();

    private Input<String> title = Input.absent();

    private String startDate;

    private String startTime;

    private Input<List<String>> attachments = Input.absent();

    private Input<List<String>> tags = Input.absent();

    LocalZoneEventRequestBuilder() {
    }

    public LocalZoneEventRequestBuilder id(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public LocalZoneEventRequestBuilder pet_id(String petId) {
      this.petId = petId;
      return this;
    }

    /**
     * The setter's name differs from the field: the value is stored in localZone and written under
     * the local_zone key.
     */
    public LocalZoneEventRequestBuilder timeZone(String localZone) {
      this.localZone = localZone;
      return this;
    }

    public LocalZoneEventRequestBuilder description(String description) {
      // fromNullable marks the field defined even for null, so description(null) sends an explicit
      // null rather than omitting the key.
      this.description = Input.fromNullable(description);
      return this;
    }

    public LocalZoneEventRequestBuilder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public LocalZoneEventRequestBuilder start_date(String startDate) {
      this.startDate = startDate;
      return this;
    }

    public LocalZoneEventRequestBuilder start_time(String startTime) {
      this.startTime = startTime;
      return this;
    }

    public LocalZoneEventRequestBuilder attachments(List<String> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    public LocalZoneEventRequestBuilder tags(List<String> tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    /**
     * The checks run in this order and throw at the first null, with a message naming the output
     * key. For example, a builder missing both pet_id and start_time fails with "pet_id == null".
     * Optional fields are not checked.
     */
    public LocalZoneEventRequest build() {
      Utils.checkNotNull(recordId, "id == null");
      Utils.checkNotNull(petId, "pet_id == null");
      Utils.checkNotNull(localZone, "local_zone == null");
      Utils.checkNotNull(startDate, "start_date == null");
      Utils.checkNotNull(startTime, "start_time == null");
      return new LocalZoneEventRequest(recordId, petId, localZone, description, title, startDate, startTime, attachments, tags);
    }
  }
}
