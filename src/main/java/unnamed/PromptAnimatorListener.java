/*
 * Forwards a float animation value to a tap target prompt. The valueType chosen at construction
 * selects how the value is turned into two arguments.
 */
package unnamed;

import android.animation.ValueAnimator;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class PromptAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int valueType;
    public final MaterialTapTargetPrompt materialTapTargetPrompt;

    public PromptAnimatorListener(MaterialTapTargetPrompt materialTapTargetPrompt, int i) {
        this.valueType = i;
        this.materialTapTargetPrompt = materialTapTargetPrompt;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.valueType) {
            case 0:
                // The animator must produce Float values, because every branch casts
                // getAnimatedValue to Float.
                float ripple = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The second argument falls as the first rises: 0.6 gives 2.0, 1.0 gives 1.2, and
                // 1.6 gives 0.
                this.materialTapTargetPrompt.a.g.I.i(ripple, (1.6f - ripple) * 2.0f);
                return;
            case 1:
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The first argument shrinks from 1.25 at progress 0 to 1.0 at progress 1, while
                // the second follows progress.
                this.materialTapTargetPrompt.i((1.0f - progress) / 4.0f + 1.0f, progress);
                return;
            // Case 2 and the default branch behave the same, passing the value as both arguments.
            case 2:
                float progress2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.materialTapTargetPrompt.i(progress2, progress2);
                return;
            default:
                float progress3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.materialTapTargetPrompt.i(progress3, progress3);
                return;
        }
    }
}
