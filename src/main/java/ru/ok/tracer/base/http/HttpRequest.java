/*
 * Immutable HTTP request made of a method, a URL and an optional body; the two-argument
 * constructor picks GET for a null body and POST otherwise.
 */
package ru.ok.tracer.base.http;

import unnamed.HttpBody;

public final class HttpRequest {

    public final HttpBody body;
    public final String method;
    public final String url;

    public HttpRequest(String method, String url, HttpBody body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public HttpRequest(String url, HttpBody body) {
        this(body == null ? "GET" : "POST", url, body);
    }
}
