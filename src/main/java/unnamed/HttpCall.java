/*
 * A cancellable, cloneable HTTP call. execute returns a Retrofit Response or throws IOException,
 * and two enqueue overloads take different callback types.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Response;

public interface HttpCall<T> extends Cloneable {
    void cancel();

    HttpCall clone();

    Response execute() throws IOException;

    boolean isCanceled();

    Request request();

    void enqueue(RetrofitCallback callback);

    void enqueue(HttpCallback callback);
}
