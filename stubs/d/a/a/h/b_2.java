package d.a.a.h;

import com.apollographql.apollo.exception.ApolloException;

/** Stand-in for the obfuscated name of com.apollographql.apollo.exception.ApolloException. */
public class b_2 extends ApolloException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
