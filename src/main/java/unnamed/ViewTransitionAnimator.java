/*
 * Creates the enter and exit Animators for a view placed in a container ViewGroup.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface ViewTransitionAnimator {
    Animator createEnterAnimator(ViewGroup container, View view);

    Animator createExitAnimator(ViewGroup container, View view);
}
