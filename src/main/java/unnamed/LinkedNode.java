/*
 * Declares reading the next node and inserting a node after or before this one.
 */
package unnamed;

public interface LinkedNode {
    LinkedNode getNext();

    void insertAfter(LinkedNode linkedNode);

    void insertBefore(LinkedNode linkedNode);
}
