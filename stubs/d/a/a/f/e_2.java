package d.a.a.f;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.InputType: a() marshaller. */
public interface e_2 extends InputType {
    c_2 a();

    @Override
    default InputFieldMarshaller marshaller() {
        return a();
    }
}
