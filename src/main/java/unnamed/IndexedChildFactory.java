/*
 * A ChildNode that supplies primary and secondary child nodes by integer index.
 */
package unnamed;

public interface IndexedChildFactory extends ChildNode {
   ChildNode getPrimaryChild(int index);

   ChildNode getSecondaryChild(int index);
}
