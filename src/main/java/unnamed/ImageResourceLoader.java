/*
 * Produces an ImageLoadListener for a load from a given Glide DataSource, taking one extra boolean
 * flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface ImageResourceLoader {
    ImageLoadListener loadFromSource(DataSource dataSource, boolean z);
}
