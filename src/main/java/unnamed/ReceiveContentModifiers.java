/*
 * Looks up the receive-content configuration through a modifier local, and returns it only when
 * the providing node passes a flag check.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class ReceiveContentModifiers {
    public static final ProvidableModifierLocal receiveContentLocal = new ProvidableModifierLocal(new IndexedLambdaFunction(4));

    public static final ReceiveContentConfiguration findReceiveContentConfiguration(ModifierLocalProvider modifierLocalProvider) {
        // The provider is cast to Modifier.Node; when flag n_2 on its a_4 is false, the method
        // returns null without reading the local at all.
        if (((Modifier.Node) modifierLocalProvider).a_4.n_2) {
            return (ReceiveContentConfiguration) modifierLocalProvider.c(receiveContentLocal);
        }
        return null;
    }
}
