/*
 * Declares the callbacks an image-loading target receives over a request's life: start, ready,
 * failure and clearing, plus size measurement and request attachment.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.SingleRequest;

public interface ImageTarget extends ViewLifecycleHandler {

    TaskHandle getRequest();

    void attachRequest(SingleRequest singleRequest);

    void getSize(TargetSizeCallback size);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object resource, ImageLoadListener transition);

    void setRequest(TaskHandle request);
}
