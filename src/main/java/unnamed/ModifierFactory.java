/*
 * Two methods that each take a Compose Modifier and return a Modifier, one with a boolean flag and
 * one with an OffsetCalculator.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierFactory {
    Modifier conditional(Modifier modifier, boolean z);

    Modifier withData(Modifier modifier, OffsetCalculator offsetCalculator);
}
