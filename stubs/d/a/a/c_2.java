package d.a.a;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import d.a.a.f.j_2;
import d.a.a.h.b_2;

/** Stand-in for the obfuscated name of com.apollographql.apollo.GraphQLCall (itself the AppSync replacement's). */
public interface c_2<T> extends GraphQLCall<T> {

    /** GraphQLCall.Callback: a(response) onResponse, a(exception) onFailure. */
    abstract class a<T> extends GraphQLCall.Callback<T> {
        public abstract void a(j_2<T> response);

        public abstract void a(b_2 e);

        @Override
        public void onResponse(Response<T> response) {
            a(new j_2<>(response));
        }

        @Override
        public void onFailure(ApolloException e) {
            a(e instanceof b_2 ? (b_2) e : new b_2(e.getMessage(), e));
        }
    }
}
