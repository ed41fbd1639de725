/*
 * Declares one operation that maps an ImageTypeParser to a Glide image type and may throw
 * IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageTypeParser2 {
    ImageHeaderParser$ImageType parseImageType(ImageTypeParser parser) throws IOException;
}
