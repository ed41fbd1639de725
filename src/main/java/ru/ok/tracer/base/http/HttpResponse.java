package ru.ok.tracer.base.http;

import java.io.Closeable;
import java.io.IOException;

import unnamed.CloseableResource;

/**
 * Holds a response's status code, message and optional body resource.
 */
public final class HttpResponse implements Closeable {

    public final CloseableResource body;
    public final int code;
    public final String message;

    public HttpResponse(int code, String message, CloseableResource body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        CloseableResource closeableResource = this.body;
        // A response without a body can still be closed; the call then does nothing.
        if (closeableResource != null) {
            closeableResource.close();
        }
    }
}
