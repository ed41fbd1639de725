/*
 * Item lookup contract: gives an object's position and whether that item is enabled.
 */
package unnamed;

public interface ItemMatcher2 {
    int getPosition(Object obj);

    boolean isEnabledItem(Object obj);
}
