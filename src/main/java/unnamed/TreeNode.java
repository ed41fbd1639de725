/*
 * Declares a tree node with left, right and parent links, previous and next links, a key, a size,
 * min and max long keys and a color; setters exist only for the links other than next, the color
 * and the min and max keys.
 */
package unnamed;

public interface TreeNode {
    CacheValueReference getColor();
    TreeNode getLeft();
    TreeNode getNext();
    long getMaxKey();
    long getMinKey();
    Object getKey();
    int getSize();
    TreeNode getParent();
    TreeNode getPrevious();
    TreeNode getRight();
    void setColor(CacheValueReference cacheValueReference);
    void setLeft(TreeNode treeNode);
    void setRight(TreeNode treeNode);
    void setParent(TreeNode treeNode);
    void setPrevious(TreeNode treeNode);
    void setMaxKey(long j);
    void setMinKey(long j);
}
