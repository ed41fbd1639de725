/*
 * Node of a linked chain exposing key, value, count and next node.
 */
package unnamed;

public interface LinkedEntry {
    Object getKey();

    Object getValue();

    int getCount();

    LinkedEntry getNext();
}
