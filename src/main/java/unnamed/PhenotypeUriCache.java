/*
 * Builds the phenotype content URI for the auth-account name once and reuses it from a shared map;
 * the synchronized method keeps concurrent callers from touching the ArrayMap together.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.ArrayMap;

public abstract class PhenotypeUriCache {

    public static final ArrayMap<String, Uri> uriCache = new ArrayMap<>();

    public static synchronized Uri getAuthAccountUri() {
        var path = "com.google.android.gms.auth_account";
        Uri uri = uriCache.get(path);

        if (uri == null) {
            // The name is URI-encoded as the last path segment; later calls return the cached Uri
            // without parsing.
            uri = Uri.parse("content://com.google.android." + "gms.phenotype/" + Uri.encode(path));
            uriCache.put(path, uri);
        }

        return uri;
    }
}
