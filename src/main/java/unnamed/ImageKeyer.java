package unnamed;

import coil3.request.Options;

/**
 * Builds a string key from Coil image data and its request Options.
 */
public interface ImageKeyer {
   String key(Object data, Options options);
}
