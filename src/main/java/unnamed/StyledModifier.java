/*
 * A Compose Modifier subtype that adds no members of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface StyledModifier extends Modifier {
}
