/*
 * Writes up to four Frequency comparisons as string input fields. Each comparison sits in an Input
 * that starts absent. The marshaller emits a key only for a defined holder and sends the enum
 * constant's name() as the value.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class TypeFilter implements InputType {
  private Input<Frequency> notEqualTo = Input.absent();

  private Input<Frequency> equalTo = Input.absent();

  private Input<Frequency> contains = Input.absent();

  private Input<Frequency> notContains = Input.absent();

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The keys are ne, eq, contains and notContains. A defined holder with a null value writes
        // an explicit null instead of calling name() on it.
        if (notEqualTo.defined) {
          writer.writeString("ne", notEqualTo.value != null ? notEqualTo.value.name() : null);
        }
        if (equalTo.defined) {
          writer.writeString("eq", equalTo.value != null ? equalTo.value.name() : null);
        }
        if (contains.defined) {
          writer.writeString("contains", contains.value != null ? contains.value.name() : null);
        }
        if (notContains.defined) {
          writer.writeString("notContains", notContains.value != null ? notContains.value.name() : null);
        }
      }
    };
  }
}
