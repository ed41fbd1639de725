/*
 * Copies an animated Integer onto an InternalExpTextView's height on each animator frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import ru.zentevia.presentation.view.InternalExpTextView;

public final class ExpandHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int caseId;
    public final InternalExpTextView view;

    public ExpandHeightAnimatorListener(InternalExpTextView internalExpTextView, int i) {
        this.caseId = i;
        this.view = internalExpTextView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.caseId;
        InternalExpTextView internalExpTextView = this.view;
        switch (i) {
            case 0:
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                // getClass serves as a null check, throwing NullPointerException if the animator
                // has no current value.
                animatedValue.getClass();
                internalExpTextView.setHeight(((Integer) animatedValue).intValue());
                return;
            default:
                valueAnimator.getClass();
                Object nextValue = valueAnimator.getAnimatedValue();
                nextValue.getClass();
                internalExpTextView.setHeight(((Integer) nextValue).intValue());
                // Measures with the current width exact (1073741824 is MeasureSpec.EXACTLY) and
                // height unspecified, then stores the resulting height as the collapsed height.
                internalExpTextView.measure(View.MeasureSpec.makeMeasureSpec(internalExpTextView.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                internalExpTextView.setCollapsedHeight(internalExpTextView.getMeasuredHeight());
                return;
        }
    }
}
