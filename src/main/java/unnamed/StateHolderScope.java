/*
 * Joins MutableSizeState and CoroutineScopeOwner into one type and adds no members.
 */
package unnamed;

public interface StateHolderScope extends MutableSizeState, CoroutineScopeOwner {
}
