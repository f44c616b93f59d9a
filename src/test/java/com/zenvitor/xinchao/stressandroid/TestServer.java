package com.zenvitor.xinchao.stressandroid;

import com.zenvitor.xinchao.stubserver.StubServer;

/**
 * Starts the stand-in API server once and points the app at it (system property
 * StubServer.BASE_PROPERTY, read by ServerConfig.getReleaseServer()) and the Qiniu stand-in's
 * uploads too (qiniu.up.host, read when FixedZone loads).
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** Starts the server if needed, sets the property and returns the API base URL. */
    public static synchronized String start() {
        if (server == null) {
            server = StubServer.start();
        }
        System.setProperty(StubServer.BASE_PROPERTY, server.baseUrl());
        System.setProperty("qiniu.up.host", server.uploadHost());
        return server.baseUrl();
    }

    /** The running server, e.g. for payOrder(orderNumber). */
    public static StubServer server() {
        start();
        return server;
    }
}
