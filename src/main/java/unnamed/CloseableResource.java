/*
 * Marker interface that adds no members beyond Closeable's own close method.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
