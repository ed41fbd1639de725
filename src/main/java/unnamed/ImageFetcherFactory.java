/*
 * Builds an ImageFetcher for a data object and Coil request Options.
 */
package unnamed;

import coil.request.Options;

public interface ImageFetcherFactory {
    ImageFetcher create(Object data, Options options);
}
