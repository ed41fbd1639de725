/*
 * Supplies a count and a child node for callers to read.
 */
package unnamed;

public interface ChildNodeProvider {
    public abstract int getCount();

    public abstract ChildNode getChild();
}
