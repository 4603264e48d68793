/*
 * Writes a set of optional string comparisons as GraphQL filter input fields. Each comparison sits
 * in an Input that starts absent. The marshaller walks them in a fixed order and emits a key only
 * for a holder that is defined, so the output contains exactly the comparisons whose holders are
 * defined.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;
import java.util.List;

public final class StringFilter implements InputType {
  private Input<String> notEqualTo = Input.absent();

  private Input<String> equalTo = Input.absent();

  private Input<String> lessOrEqual = Input.absent();

  private Input<String> lessThan = Input.absent();

  private Input<String> greaterOrEqual = Input.absent();

  private Input<String> greaterThan = Input.absent();

  private Input<String> contains = Input.absent();

  private Input<String> notContains = Input.absent();

  private Input<List<String>> between = Input.absent();

  private Input<String> beginsWith = Input.absent();

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The keys are short operator names (ne, eq, le, lt, ge, gt, contains, notContains,
        // beginsWith). Values pass through unchanged, and a defined null is written as null.
        if (notEqualTo.defined) {
          writer.writeString("ne", notEqualTo.value);
        }
        if (equalTo.defined) {
          writer.writeString("eq", equalTo.value);
        }
        if (lessOrEqual.defined) {
          writer.writeString("le", lessOrEqual.value);
        }
        if (lessThan.defined) {
          writer.writeString("lt", lessThan.value);
        }
        if (greaterOrEqual.defined) {
          writer.writeString("ge", greaterOrEqual.value);
        }
        if (greaterThan.defined) {
          writer.writeString("gt", greaterThan.value);
        }
        if (contains.defined) {
          writer.writeString("contains", contains.value);
        }
        if (notContains.defined) {
          writer.writeString("notContains", notContains.value);
        }
        if (between.defined) {
          // Between is the only list-valued comparison. Its items are written as plain strings in
          // list order, and a defined null list sends null for the key.
          writer.writeList("between", between.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : between.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (beginsWith.defined) {
          writer.writeString("beginsWith", beginsWith.value);
        }
      }
    };
  }
}
