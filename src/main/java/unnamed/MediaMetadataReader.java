/*
 * Prepares a MediaExtractor, which may throw IOException, and a MediaMetadataRetriever from an
 * untyped data source.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaMetadataReader {
    void extractTracks(MediaExtractor mediaExtractor, Object dataSource) throws IOException;

    void retrieveMetadata(MediaMetadataRetriever retriever, Object dataSource);
}
