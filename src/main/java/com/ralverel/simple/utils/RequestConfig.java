/*
 * Holds a request's url, method, headers and body as plain strings.
 */
package com.ralverel.simple.utils;

public final class RequestConfig {
    public String body;
    public String headers;
    public String method;
    public String url;

    public RequestConfig() {
    }
}
