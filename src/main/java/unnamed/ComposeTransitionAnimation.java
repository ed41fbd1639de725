/*
 * An animation-tooling entry that also exposes the Compose Transition behind it.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;

public interface ComposeTransitionAnimation extends ComposeAnimation {
   Transition getTransition();
}
