/*
 * Joins ValueProvider4 and MutableSizeState into one type, adding no members.
 */
package unnamed;

public interface DualObserver extends ValueProvider4, MutableSizeState {
}
