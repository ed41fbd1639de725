/*
 * Joins LayoutModifier and Callback into one type, adding no members.
 */
package unnamed;

public interface CombinedCallback extends LayoutModifier, Callback {
}
