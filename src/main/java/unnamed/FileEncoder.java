/*
 * Encoder contract: writes an object to a file with Glide Options, returning a boolean.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);
}
