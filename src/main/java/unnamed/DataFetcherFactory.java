/*
 * Creates a DataFetcher for a path within the given asset manager.
 */
package unnamed;

import android.content.res.AssetManager;

public interface DataFetcherFactory {
    public abstract DataFetcher createFetcher(AssetManager assets, String path);
}
