package server;

/**
 * What RequestTask reports back: the body of a 200 reply, or the error.
 */
public interface RequestListener {
    void onSuccess(String body);

    void onError(ServerApiRequest.RequestError error);
}
