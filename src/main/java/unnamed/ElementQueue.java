/*
 * Declares a queue of untyped elements with offer, poll, clear and isEmpty operations.
 */
package unnamed;

public interface ElementQueue {

    void clear();

    boolean isEmpty();

    boolean offer(Object element);

    Object poll();
}
