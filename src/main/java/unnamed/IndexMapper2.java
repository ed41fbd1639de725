/*
 * Extends ElementQueue with a mapping from a view index to an int.
 */
package unnamed;

public interface IndexMapper2 extends ElementQueue {
    int mapIndex(int viewIndex);
}
