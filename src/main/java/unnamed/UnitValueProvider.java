/*
 * Declares a styled modifier that derives a value from a unit value and one more argument.
 */
package unnamed;

public interface UnitValueProvider extends StyledModifier {
    Object provideValue(androidx.compose.ui.unit.b unitValue, Object obj);

}
