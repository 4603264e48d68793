/*
 * A test helper that sends a GraphQL operation through an AppSync client and returns its Response.
 * send handles queries and mutations separately, while data also asserts that the reply carries no
 * errors.
 */
package app;

import static org.junit.Assert.assertFalse;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/** Sends operations the way the repositories do (query or mutate, then enqueue) and hands back the answer. */
public final class Calls {
    private final AWSAppSyncClient client;

    public Calls(String endpoint) {
        client = AWSAppSyncClient.builder().serverUrl(endpoint + "/" + System.nanoTime()).build();
    }

    public Calls(AWSAppSyncClient client) {
        this.client = client;
    }

    /** The data of an answer that must carry no errors. */
    public Object data(Operation<?, ?, ?> operation) {
        Response<?> response = send(operation);
        // The failure message is the errors list as text.
        assertFalse(String.valueOf(response.errors()), response.hasErrors());
        return response.data();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Response<?> send(Operation<?, ?, ?> operation) {
        // A one-element array, so the anonymous callback can hand the response back to this
        // method.
        Response<?>[] answer = new Response<?>[1];
        GraphQLCall.Callback callback = new GraphQLCall.Callback() {
            @Override
            public void onResponse(Response response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(ApolloException e) {
                // A transport failure fails the test through the callback instead of leaving an
                // empty answer.
                throw new AssertionError(e);
            }
        };
        if (operation instanceof Query) {
            client.query((Query) operation).enqueue(callback);
        } else {
            client.mutate((Mutation) operation).enqueue(callback);
        }
        // Whatever the callback has stored by now, which is null if it has not run yet.
        return answer[0];
    }
}
