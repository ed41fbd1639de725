// Stand-in for ru.ok.tracer.base.http.HttpPart (OK Tracer SDK, not served here): one named part of
// the vendored HttpMultipartBody.
package ru.ok.tracer.base.http;

import unnamed.HttpBody;

public final class HttpPart {
    public final String name;
    public final HttpBody body;

    public HttpPart(String name, HttpBody body) {
        this.name = name;
        this.body = body;
    }
}
