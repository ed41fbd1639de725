/*
 * Multipart form body. writeTo emits, for each part, dashes and the boundary, CRLF, the part name,
 * CRLF, the part body and CRLF, then a closing dashes, boundary and dashes. The constructor
 * derives the content type from the boundary and computes the total length once.
 */
package ru.ok.tracer.base.http;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import unnamed.HttpBody;
import unnamed.MultipartUtils;

public final class HttpMultipartBody implements HttpBody {

    public final String boundary;
    public final long contentLength;
    public final String contentType;
    public final List<HttpPart> parts;

    public HttpMultipartBody(String boundary, List<HttpPart> parts) {
        this.boundary = boundary;
        this.parts = parts;
        // The boundary is embedded as given, so it must not occur inside any part's bytes.
        this.contentType = "multipart/form-data; boundary=" + boundary;

        // -1 when the length of any part is unknown
        long contentLength = -1;
        boolean hasKnownLength = true;
        for (HttpPart httpPart : parts) {
            // A single part with a negative (unknown) length makes the whole body's length -1.
            if (httpPart.body.getContentLength() < 0) {
                hasKnownLength = false;
                break;
            }
        }

        if (hasKnownLength) {
            // Part lengths are sampled here once and cached; a part body whose size changes later
            // is not reflected. For example, with boundary "xyz", one part named "a" and a 10-byte
            // body, the total is (D+u(xyz)+C) + (D+u(xyz)+C) + (u(a)+C) + 10 + C, where D and C
            // are the lengths of DASHES and CRLF and u is utf8Length.
            contentLength = (long) MultipartUtils.DASHES.length + MultipartUtils.utf8Length(boundary) + MultipartUtils.CRLF.length;
            for (HttpPart part : parts) {
                long partLength;
                if (part.body.getContentLength() < 0) {
                    partLength = -1;
                } else {
                    partLength = MultipartUtils.utf8Length(part.name) + MultipartUtils.CRLF.length
                            + part.body.getContentLength()
                            + MultipartUtils.CRLF.length;
                }
                contentLength += MultipartUtils.DASHES.length + MultipartUtils.utf8Length(boundary)
                        + MultipartUtils.CRLF.length + partLength;
            }
        }
        this.contentLength = contentLength;
    }

    @Override // unnamed.HttpBody
    public long getContentLength() {
        return this.contentLength;
    }

    @Override // unnamed.HttpBody
    public String getContentType() {
        return this.contentType;
    }

    @Override // unnamed.HttpBody
    public void writeTo(OutputStream outputStream) throws IOException {
        // The part bodies are written in list order, and the closing delimiter follows even when
        // the list is empty.
        for (HttpPart part : this.parts) {
            outputStream.write(MultipartUtils.DASHES);
            MultipartUtils.writeString(outputStream, this.boundary);
            outputStream.write(MultipartUtils.CRLF);

            MultipartUtils.writeString(outputStream, part.name);
            outputStream.write(MultipartUtils.CRLF);

            part.body.writeTo(outputStream);
            outputStream.write(MultipartUtils.CRLF);
        }

        outputStream.write(MultipartUtils.DASHES);
        MultipartUtils.writeString(outputStream, this.boundary);
        outputStream.write(MultipartUtils.DASHES);
    }
}
