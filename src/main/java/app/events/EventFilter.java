/*
 * Turns three optional nested filters into GraphQL input objects. The marshaller checks each Input
 * holder in turn. For each defined holder it hands the writer that nested filter's own marshaller,
 * so each defined filter becomes one nested object under its key.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class EventFilter implements InputType {
  private Input<KlassFilter> klassFilter = Input.absent();

  private Input<StringFilter> startDateFilter = Input.absent();

  private Input<TypeFilter> typeFilter = Input.absent();

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A defined holder with a null value still writes the key, with a null object. An absent
        // holder leaves the key out.
        if (klassFilter.defined) {
          writer.writeObject("klass", klassFilter.value != null ? klassFilter.value.marshaller() : null);
        }
        if (startDateFilter.defined) {
          writer.writeObject("start_date", startDateFilter.value != null ? startDateFilter.value.marshaller() : null);
        }
        if (typeFilter.defined) {
          writer.writeObject("type", typeFilter.value != null ? typeFilter.value.marshaller() : null);
        }
      }
    };
  }
}
