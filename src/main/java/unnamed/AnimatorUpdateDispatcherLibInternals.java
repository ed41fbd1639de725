// Moved out of AnimatorUpdateDispatcher.java unchanged: the cases 0-4 and the default (type 8, built only by the constructor (UpdateCallback, View), which no file calls; it is moved below too). No file of the tree builds an AnimatorUpdateDispatcher of those kinds (the tree builds 6 in SkeletonLoader.java and 7 in SwapAnimation.kt), and they cannot compile: DrawerLayout, Lottie and Material internals under shrunk names, and the missing UpdateCallback.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class AnimatorUpdateDispatcherLibInternals {
}
// import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
// import androidx.core.graphics.ColorUtils;
// import androidx.drawerlayout.widget.DrawerLayout;
// import com.airbnb.lottie.AsyncUpdates;
// import com.airbnb.lottie.L;
// import com.airbnb.lottie.LottieDrawable;
// import com.airbnb.lottie.model.layer.CompositionLayer;
// import com.google.android.material.animation.AnimationUtils;
// import com.google.android.material.internal.ClippableRoundedCornerLayout;
// import com.google.android.material.navigation.DrawerLayoutUtils;
// import ru.zentevia.common.view.LmProgressView;
//
//             case 0:
//                 DrawerLayout drawerLayout = (DrawerLayout) this.target;
//                 int scrimAlpha = DrawerLayoutUtils.a;
//                 // The scrim color is recomputed every frame from the animated fraction.
//                 drawerLayout.setScrimColor(ColorUtils.f(-1728053248, AnimationUtils.c(valueAnimator.getAnimatedFraction(), scrimAlpha, 0)));
//                 return;
//             case 1:
//                 LmProgressView lmProgressView = (LmProgressView) this.target;
//                 int defaultState = LmProgressView.defaultState;
//                 valueAnimator.getClass();
//                 Object progressValue = valueAnimator.getAnimatedValue();
//                 progressValue.getClass();
//                 // The animated value must be an Integer, expected in 0..255.
//                 double alphaValue = ((Integer) progressValue).intValue();
//                 double fraction = alphaValue / 255.0d;
//                 Integer[] alphas = lmProgressView.getAlphas();
//                 int current = (int) (alphas.length * fraction);
//                 // A value of 255 gives fraction 1 and current == length, so it is clamped to the
//                 // last index.
//                 if (current >= alphas.length) {
//                     current = alphas.length - 1;
//                 }
//                 double position = fraction * alphas.length;
//                 // Worked example with 8 alphas and value 96: fraction ≈ 0.376, current 3, position
//                 // ≈ 3.01, base ≈ 255. Index 2 gets ≈ 222, and index 4 gets ≈ 31 because it is
//                 // counted the long way round.
//                 double base = (alphaValue - (31.875d * position)) + 255.0d;
//                 int index = current;
//                 boolean running = true;
//                 // Walks backwards around the ring, fading every item except the current one.
//                 while (running) {
//                     alphas[index] = Integer.valueOf(index == current ? 255 : (int) (base - ((index < current ? position - index : (alphas.length - index) + position) * 31.875d)));
//                     index--;
//                     if (index < 0) {
//                         index = alphas.length - 1;
//                     }
//                     if (index == current) {
//                         running = false;
//                     }
//                 }
//                 lmProgressView.invalidate();
//                 return;
//             case 2:
//                 LottieDrawable lottieDrawable = (LottieDrawable) this.target;
//                 boolean lottieFlag = LottieDrawable.z0;
//                 AsyncUpdates asyncUpdates = lottieDrawable.Z;
//                 // A null per-drawable setting falls back to the library default.
//                 if (asyncUpdates == null) {
//                     asyncUpdates = L.a;
//                 }
//                 // With async updates enabled, this only invalidates. Otherwise the progress is
//                 // pushed straight into the composition layer, and a null layer means nothing
//                 // happens.
//                 if (asyncUpdates == AsyncUpdates.ENABLED) {
//                     lottieDrawable.invalidateSelf();
//                     return;
//                 }
//                 CompositionLayer compositionLayer = lottieDrawable.r;
//                 if (compositionLayer != null) {
//                     compositionLayer.q(lottieDrawable.b.d());
//                     return;
//                 }
//                 return;
//             case 3:
//                 ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.target;
//                 float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
//                 // Passes the current bounds plus the animated Float.
//                 clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), floatValue);
//                 return;
//             case 4:
//                 ((DrawerArrowDrawable) this.target).setProgress((Float) valueAnimator.getAnimatedValue());
//                 return;
//             default:
//                 ((UpdateCallback) this.target).update();
//                 return;
//
// Also moved: the constructor AnimatorUpdateDispatcher(UpdateCallback, View) (type 8), which no file calls.
// import android.view.View;
//
//     /**
//      * The view is not stored; type 8 routes to the default branch.
//      */
//     public AnimatorUpdateDispatcher(UpdateCallback callback, View view) {
//         this.type = 8;
//         this.target = callback;
//     }
//
//
// Also moved: the case 5 (Material FadeThroughDrawable internals; no file builds kind 5).
// import com.google.android.material.internal.FadeThroughDrawable;
//
//             case 5:
//                 ((FadeThroughDrawable) this.target).a(((Float) valueAnimator.getAnimatedValue()).floatValue());
//                 return;
