/*
 * Callback told when an image is ready for an ImageViewTarget; it returns a boolean.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

public interface ImageLoadListener {

    boolean onImageReady(Object bitmap, ImageViewTarget target);
}
