/*
 * Derives a Compose Modifier from an existing one, a float and a boolean.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierFactory2 {
    Modifier apply(Modifier modifier, float f, boolean z);
}
