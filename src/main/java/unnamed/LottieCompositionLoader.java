/*
 * Loads a Lottie composition for the stored resource id through LottieCompositionFactory.f, using
 * the animation view's context. The view's field m decides the third argument. When m is set, the
 * argument is LottieCompositionFactory.k for the same context and id; when m is clear, it is null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final LottieAnimationView animationView;
    public final int resId;

    public LottieCompositionLoader(LottieAnimationView lottieAnimationView, int i) {
        this.animationView = lottieAnimationView;
        this.resId = i;
    }

    @Override
    public final Object call() {
        // Reading this static field makes sure LottieAnimationView is initialized before the
        // factory calls.
        Object initTrigger = LottieAnimationView.q;
        LottieAnimationView lottieAnimationView = this.animationView;
        boolean z = lottieAnimationView.m;
        int i2 = this.resId;
        if (!z) {
            return LottieCompositionFactory.f(lottieAnimationView.getContext(), i2, null);
        }
        // The context is fetched once here so that both factory calls use the same instance.
        Context context = lottieAnimationView.getContext();
        return LottieCompositionFactory.f(context, i2, LottieCompositionFactory.k(context, i2));
    }
}
