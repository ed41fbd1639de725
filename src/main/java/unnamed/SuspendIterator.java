/*
 * An iterator whose hasNext check suspends through a Continuation while next() stays a plain call.
 */
package unnamed;

public interface SuspendIterator {
    Object next();

    Object hasNextSuspend(Continuation continuation);
}
