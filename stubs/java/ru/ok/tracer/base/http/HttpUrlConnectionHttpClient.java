// Stand-in for ru.ok.tracer.base.http.HttpUrlConnectionHttpClient (OK Tracer SDK, not served here).
// Crash and performance reports are a service that is not rebuilt: the client is made with its
// user agent and timeout and sends nothing.
package ru.ok.tracer.base.http;

import android.content.Context;

public final class HttpUrlConnectionHttpClient {
    private final Context context;
    private final String userAgent;
    private final int timeoutMs;

    public HttpUrlConnectionHttpClient(Context context, String userAgent, int timeoutMs) {
        this.context = context;
        this.userAgent = userAgent;
        this.timeoutMs = timeoutMs;
    }
}
