/*
 * Decoder contract over Glide Options: handles checks a source, and decode turns it into a
 * ValueHolder2 at the given width and height.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public interface ImageDecoder2 {
    ValueHolder2 decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
