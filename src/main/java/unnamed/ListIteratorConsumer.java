/*
 * Callback contract that receives and processes a ListIterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void consume(ListIterator i);
}
