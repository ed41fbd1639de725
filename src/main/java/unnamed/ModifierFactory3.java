/*
 * Contract that derives a new Modifier from a given Modifier, an int and a flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierFactory3 {
	Modifier applyModifier(Modifier modifier, int i, boolean flag);
}
