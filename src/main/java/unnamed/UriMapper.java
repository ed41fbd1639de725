/*
 * Maps a data object to a coil3 Uri, using the request Options.
 */
package unnamed;

import coil3.Uri;
import coil3.request.Options;

public interface UriMapper {
   Uri map(Object data, Options options);
}
