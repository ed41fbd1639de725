/*
 * A closeable snapshot that provides its directory, okio file system, Coil image metadata and byte
 * source.
 */
package unnamed;

import coil3.decode.ImageSource;

import okio.FileSystem;
import okio.Path;

public interface SnapshotSource extends AutoCloseable {
    Path getDirectory();

    FileSystem getFileSystem();

    ImageSource.Metadata getMetadata();

    ByteSource getSnapshot();
}
