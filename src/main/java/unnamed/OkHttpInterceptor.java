/*
 * Produces an OkHttp Response from an HttpInterceptorChain through its single intercept method.
 */
package unnamed;

import okhttp3.Response;

public interface OkHttpInterceptor {
    Response intercept(HttpInterceptorChain httpInterceptorChain);
}
