/*
 * Joins FractionProvider and MutableSizeState into one type without adding members.
 */
package unnamed;

public interface EditableWorkSource extends FractionProvider, MutableSizeState {
}
