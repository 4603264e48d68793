/*
 * Each call looks up the in-process server by endpoint URL and passes its arguments on unchanged.
 */
package com.amazonaws.mobileconnectors.appsync;

import java.util.Map;

/**
 * Not an AppSync SDK class: the seam where other stand-ins of the app's backend (the document
 * server, fileserver.FileServer) write into the records an AppSync endpoint's in-process
 * replacement keeps, as the real backend's services share the tables its resolvers read.
 */
public final class InProcessBackend {
    private InProcessBackend() {
    }

    /** Keeps a record of the given type at the endpoint, stamped as the replacement stamps its own. */
    public static void keep(String endpointUrl, String typename, Map<String, Object> record) {
        InProcessAppSyncServer.forEndpoint(endpointUrl).keep(typename, record);
    }

    /** Drops the record with that id at the endpoint, if it has one. */
    public static void drop(String endpointUrl, String id) {
        InProcessAppSyncServer.forEndpoint(endpointUrl).drop(id);
    }
}
