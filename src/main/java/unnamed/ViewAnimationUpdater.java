package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Applies an animator's current value to a view (ViewAnimationHelpers, by mode). */
public interface ViewAnimationUpdater {
    void update(ValueAnimator valueAnimator, View view);
}
