/*
 * Writes up to four CareType comparisons as string input fields. Each comparison sits in an Input
 * that starts absent. The marshaller emits a key only for a holder that is defined, and sends the
 * enum constant's name() as the value.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class KlassFilter implements InputType {
  private Input<CareType> notEqualTo = Input.absent();

  private Input<CareType> equalTo = Input.absent();

  private Input<CareType> contains = Input.absent();

  private Input<CareType> notContains = Input.absent();

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each check writes under a short key: ne, eq, contains or notContains. A defined holder
        // with a null value is sent as an explicit null string, so name() is never called on null.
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
