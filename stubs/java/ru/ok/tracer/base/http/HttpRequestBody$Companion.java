// Stand-in for the companion object of ru.ok.tracer.base.http.HttpRequestBody (OK Tracer SDK, not
// served here), under its compiled name, which unnamed/HttpBody.java (the decompiled form of that
// interface, implemented by the vendored HttpFileBody and HttpMultipartBody) names. The instance
// is field a, as there.
package ru.ok.tracer.base.http;

public final class HttpRequestBody$Companion {
    public static final HttpRequestBody$Companion a = new HttpRequestBody$Companion();

    private HttpRequestBody$Companion() {
    }
}
