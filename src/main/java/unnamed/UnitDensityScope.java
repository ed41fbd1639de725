/*
 * Extends androidx.compose.ui.unit.b under its own name and adds no members.
 */
package unnamed;

public interface UnitDensityScope extends androidx.compose.ui.unit.b {
}
