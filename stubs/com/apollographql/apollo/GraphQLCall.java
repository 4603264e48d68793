package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/**
 * Stands in for the AppSync SDK's com.apollographql.apollo.GraphQLCall (not served): a call whose
 * enqueue hands the operation to the in-process AppSync replacement.
 */
public interface GraphQLCall<T> {
    void enqueue(Callback<T> callback);

    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);
    }
}
