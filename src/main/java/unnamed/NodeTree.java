/*
 * Contract for a tree node that holds TaskHandle children, with attachment, membership and root
 * queries.
 */
package unnamed;

public interface NodeTree {
    boolean isAttached();

    void addChild(TaskHandle newChild);

    void removeChild(TaskHandle child);

    boolean containsChild(TaskHandle child);

    boolean isChildOf(TaskHandle parent);

    boolean isRootChild(TaskHandle child);

    NodeTree getRoot();
}
