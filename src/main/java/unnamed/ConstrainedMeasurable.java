/*
 * Compose measurable that turns packed long constraints into a Placeable.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Placeable;

public interface ConstrainedMeasurable extends IntrinsicMeasurable {
    Placeable measure(long constraints);
}
