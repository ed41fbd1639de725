/*
 * HTTP request body that streams a file: the length reported is the file's current size and
 * writeTo copies its bytes to the output stream.
 */
package ru.ok.tracer.base.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.ConstraintHelper;
import unnamed.HttpBody;

public final class HttpFileBody implements HttpBody {

    public final String contentType;
    public final File file;

    public HttpFileBody(String contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override // unnamed.HttpBody
    public long getContentLength() {
        // Read from the file system at each call, so it reflects the file as it is now, not as it
        // was when this body was created.
        return this.file.length();
    }

    @Override // unnamed.HttpBody
    public String getContentType() {
        return this.contentType;
    }

    @Override // unnamed.HttpBody
    public void writeTo(OutputStream outputStream) throws IOException {
        // Only the file stream is closed here, even if copying fails; the output stream is left
        // open for the caller.
        try (FileInputStream fileInputStream = new FileInputStream(this.file)) {
            ConstraintHelper.copyTo(fileInputStream, outputStream);
        }
    }
}
