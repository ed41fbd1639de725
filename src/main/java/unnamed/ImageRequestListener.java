/*
 * Callbacks for a Coil image request's start, success, error and cancel, with success and error
 * also receiving a result object.
 */
package unnamed;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

/**
 * Observes the lifecycle of an {@link ImageRequest}.
 */
public interface ImageRequestListener {

    void onStart(ImageRequest imageRequest);

    void onSuccess(ImageRequest imageRequest, SuccessResult successResult);

    void onError(ImageRequest imageRequest, ErrorResult errorResult);

    void onCancel(ImageRequest imageRequest);
}
