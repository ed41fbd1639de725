package unnamed;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Cloneable only marks the type; no clone method is declared here.
 */
public interface HttpCall extends Cloneable {
    void cancel();

    void enqueue(HttpCallback callback);

    boolean isCanceled();

    Request request();

    Response execute();
}
