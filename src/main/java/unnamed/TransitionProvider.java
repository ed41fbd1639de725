/*
 * Exposes a Compose animation Transition to callers through a single getter.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

public interface TransitionProvider {
    Transition getTransition();
}
