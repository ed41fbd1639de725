/*
 * Callbacks for a request's owner: a failure with its Bundle, the built url and params, and the
 * Response for the UI.
 */
package server;

import android.os.Bundle;

public interface ServerApiCallback {
    void onErrorToGettingResult(Bundle params, ServerApiRequest.RequestError error);

    void onGetRequestUrlCallback(String url, String params);

    void proceedResponseToUI(Response result);
}
