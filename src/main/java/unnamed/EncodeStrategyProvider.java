/*
 * Adds a lookup of Glide's encode strategy for load options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

public interface EncodeStrategyProvider extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options value);
}
