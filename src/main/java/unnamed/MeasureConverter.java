/*
 * Declares a layout modifier that converts a source value with the help of a density object.
 */
package unnamed;

public interface MeasureConverter extends LayoutModifier {
    Object convert(androidx.compose.ui.unit.b density, Object source);
}
