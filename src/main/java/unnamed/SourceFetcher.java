/*
 * Turns a Coil source fetch result and request options into a ResultDecoder.
 */
package unnamed;

import coil3.fetch.SourceFetchResult;
import coil3.request.Options;

public interface SourceFetcher {
    ResultDecoder fetch(SourceFetchResult sourceFetchResult, Options options);
}
