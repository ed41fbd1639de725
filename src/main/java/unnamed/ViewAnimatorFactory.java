/*
 * Supplies the animators for a view entering or leaving a container.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface ViewAnimatorFactory {
    Animator createEnterAnimator(ViewGroup container, View view);

    Animator createExitAnimator(ViewGroup container, View view);
}
