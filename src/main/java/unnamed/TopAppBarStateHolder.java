/*
 * Exposes a TopAppBarState with its scroll behaviour, nested-scroll connection and collapsed flag.
 */
package unnamed;

import androidx.compose.material3.TopAppBarState;

public interface TopAppBarStateHolder {
    Transformer3 getNestedScrollConnection();

    ScrollBehavior getScrollBehavior();

    TopAppBarState getState();

    boolean isCollapsed();
}
