/*
 * Forces a relayout request on a Compose owner by casting it to AndroidComposeView and calling its
 * A with true. The cast throws for any other Owner implementation.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ComposeViewUtil
{
    public static final int stable;

    static {
        stable = 0;
        final Owner.Companion companion = ComposeOwner2.Companion;
    }

    public static void requestRelayout(final ComposeOwner2 composeOwner2) {
        ((AndroidComposeView)composeOwner2).A(true);
    }
}
