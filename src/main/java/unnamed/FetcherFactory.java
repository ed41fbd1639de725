/*
 * Creates a ContinuationRequest from data, coil Options and a LoaderContext.
 */
package unnamed;

import coil3.request.Options;

public interface FetcherFactory {
    ContinuationRequest create(Object data, Options options, LoaderContext loaderContext);
}
