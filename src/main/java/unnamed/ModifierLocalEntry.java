/*
 * Pairs a ProvidableModifierLocal key with the value supplied for it.
 */
package unnamed;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public interface ModifierLocalEntry extends StyledModifier {
    public abstract ProvidableModifierLocal getKey();

    Object getValue();
}
