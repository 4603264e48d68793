package com.apollographql.apollo.exception;

/** Stands in for the AppSync SDK's com.apollographql.apollo.exception.ApolloException (not served). */
public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
