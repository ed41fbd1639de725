/*
 * Interceptor chain view exposing the current request, call and connection; proceed turns a
 * Request into a Response.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;

public interface HttpInterceptorChain {
  HttpCall2 call();

  Response proceed(Request request);

  RealConnection2 connection();

  Request request();
}
