/*
 * Maps an Android Uri to the UriContent it resolves to.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    UriContent resolve(Uri uri);
}
