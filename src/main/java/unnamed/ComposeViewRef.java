/*
 * Adapts an AbstractComposeView to the ViewHook type by holding it in one final field.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewRef implements ViewHook {
    public final AbstractComposeView view;

    public ComposeViewRef(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }
}
