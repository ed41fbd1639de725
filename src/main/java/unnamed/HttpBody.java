/*
 * Request body contract: reports its byte length and content type, then streams its bytes to an
 * OutputStream, which may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import ru.ok.tracer.base.http.HttpRequestBody$Companion;

public interface HttpBody {

    static HttpRequestBody$Companion Companion = HttpRequestBody$Companion.a;

    long getContentLength();

    String getContentType();

    void writeTo(OutputStream outputStream) throws IOException;

}
