/*
 * Callback pair for an HttpCall: onResponse receives a Retrofit Response, onFailure a Throwable.
 */
package unnamed;

import retrofit2.Response;

public interface RetrofitCallback {
    void onFailure(HttpCall call, Throwable t);

    void onResponse(HttpCall call, Response response);
}
