package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.LottieValueAnimator;
import com.airbnb.lottie.utils.MiscUtils;

/**
 * Deferred step on a Lottie drawable that holds a progress value and a kind. Kinds 0 and 1 need
 * the drawable's composition field a: while it is null they add an equal task to the drawable's
 * list g and stop. Otherwise they pass progress, combined by MiscUtils.f with the composition's l
 * and m fields, to the animator or to t. Any other kind passes progress straight to v.
 */
public final class LottieAnimationTask implements DeferredRunnable {
    public final int kind;
    public final LottieDrawable drawable;
    public final float progress;

    public LottieAnimationTask(LottieDrawable lottieDrawable, float f, int i) {
        this.kind = i;
        this.drawable = lottieDrawable;
        this.progress = f;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                LottieDrawable drawable = this.drawable;
                // The static z0 is read into an unused local; no branch depends on it.
                boolean z = LottieDrawable.z0;
                if (drawable.a == null) {
                    // A new task with the same drawable, progress and kind is added instead of
                    // acting now, so nothing reaches the animator before a composition exists.
                    drawable.g.add(new LottieAnimationTask(drawable, this.progress, 0));
                } else {
                    LottieValueAnimator lottieValueAnimator = drawable.b;
                    LottieComposition lottieComposition = drawable.a;
                    // The animator's own j value is passed back as the first argument, so only the
                    // second argument depends on progress.
                    lottieValueAnimator.k(lottieValueAnimator.j, MiscUtils.f(lottieComposition.l, lottieComposition.m, this.progress));
                }
                return;
            case 1:
                LottieDrawable drawable2 = this.drawable;
                boolean z2 = LottieDrawable.z0;
                if (drawable2.a == null) {
                    drawable2.g.add(new LottieAnimationTask(drawable2, this.progress, 1));
                } else {
                    LottieComposition lottieComposition2 = drawable2.a;
                    // The int cast truncates toward zero before t receives the value, so 12.9
                    // becomes 12 and -0.5 becomes 0.
                    drawable2.t((int) MiscUtils.f(lottieComposition2.l, lottieComposition2.m, this.progress));
                }
                return;
            default:
                LottieDrawable drawable3 = this.drawable;
                boolean z3 = LottieDrawable.z0;
                drawable3.v(this.progress);
                return;
        }
    }
}
