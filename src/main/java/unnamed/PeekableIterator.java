/*
 * Extends the raw Iterator interface with one extra method, peek, returning Object.
 */
package unnamed;

import java.util.Iterator;

public interface PeekableIterator extends Iterator {
    Object peek();
}
