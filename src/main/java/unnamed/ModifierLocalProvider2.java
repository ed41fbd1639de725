/*
 * Returns the value currently provided for a given ModifierLocal key.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

public interface ModifierLocalProvider2 {
    Object provide(ModifierLocal modifierLocal);
}
