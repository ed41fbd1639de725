/*
 * Image source that reports Glide's image type, whether there is alpha, and the orientation, each
 * of which may throw IOException; it also decodes a Bitmap with the given options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageHeaderReader {
    ImageHeaderParser$ImageType getImageType() throws IOException;
    boolean hasAlpha() throws IOException;
    int readOrientation() throws IOException;
    Bitmap decodeBitmap(BitmapFactory.Options options);
    void  rewind();
}
