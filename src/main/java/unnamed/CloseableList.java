/*
 * Indexed, iterable resource collection with a count, closed through Closeable when done.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableList extends Iterable, ResourceCollection, Closeable {
    Object get(int i);

    int getCount();
}
