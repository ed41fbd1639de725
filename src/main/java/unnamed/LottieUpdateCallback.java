/*
 * Reacts to a change for one of two Lottie targets chosen by caseSwitcher. Values 0 to 2 set the k
 * field of a TransformKeyframeAnimation to true. Any other value rechecks a BaseLayer and calls
 * invalidateSelf on its o only when its x flag flips.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LottieUpdateCallback implements ValueChangeListener {
    public final int caseSwitcher;

    /**
     * Holds a TransformKeyframeAnimation for cases 0 to 2 and a BaseLayer otherwise; the wrong
     * type throws ClassCastException when the callback runs.
     */
    public final Object SaveModel;

    public LottieUpdateCallback(Object target, int caseSwitcher) {
        this.caseSwitcher = caseSwitcher;
        this.SaveModel = target;
    }

    @Override
    public final void ShowReviewCallback() {

        int input = this.caseSwitcher;

        switch (input) {
            case 0:
                ((TransformKeyframeAnimation) this.SaveModel).k = true;
                break;

            case 1:
                ((TransformKeyframeAnimation) this.SaveModel).k = true;
                break;

            case 2:
                ((TransformKeyframeAnimation) this.SaveModel).k = true;
                break;

            default:
                BaseLayer baseLayer = (BaseLayer) this.SaveModel;

                boolean onlyExcetion = false;

                float blocked = baseLayer.r.m();
                float saving = 1.0f;

                // Example: r.m() returning 1.0 while x is false sets x to true and invalidates;
                // returning 0.5 while x is already false does nothing.
                if (blocked == saving) {
                    onlyExcetion = true;
                }

                if (onlyExcetion != baseLayer.x) {
                    baseLayer.x = onlyExcetion;
                    baseLayer.o.invalidateSelf();
                }
                break;
        }
    }

}
