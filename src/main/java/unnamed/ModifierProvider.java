/*
 * Returns a Compose Modifier derived from an incoming Modifier and an AlignmentProvider.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierProvider {
    Modifier decorate(Modifier modifier, AlignmentProvider alignmentProvider);
}
