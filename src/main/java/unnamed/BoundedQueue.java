/*
 * Queue contract adding peek, remaining capacity, clearing and size to ElementQueue.
 */
package unnamed;

public interface BoundedQueue extends ElementQueue {
    Object peek();
    int remainingCapacity();
    void clear2();
    int size();
}
