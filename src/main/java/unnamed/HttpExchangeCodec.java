/*
 * Operations an HTTP exchange codec offers: writing request headers and body, reading response
 * headers and body, reporting content length, and cancelling, over an OkHttp connection.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

public interface HttpExchangeCodec {
    RealConnection connection();

    void flushRequestBody();

    void cancel();

    RequestBodySink createRequestBody(Request request, long contentLength);

    void finishRequest();

    ResponseBodySource openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    void writeRequestHeaders(Request request);
}
