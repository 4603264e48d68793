package d.a.a.f;

import com.apollographql.apollo.api.OperationName;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.OperationName. */
public interface h_2 extends OperationName {
}
