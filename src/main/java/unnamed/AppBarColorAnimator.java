/*
 * Drives an app bar color change frame by frame from a ValueAnimator. Each update passes the
 * animator's Float value and the default colors of fromColor and toColor to MaterialColors.g. The
 * resulting int goes to shapeDrawable.n as a one-color ColorStateList, and it also tints
 * appBarLayout.v while appBarLayout.w equals targetColor. The update then walks the layout's list
 * r and calls AppBarListenerHelper.notifyListeners at most once per frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList fromColor;
    public final ColorStateList toColor;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer targetColor;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList fromColor, ColorStateList toColor,
            MaterialShapeDrawable shapeDrawable, Integer targetColor) {
        this.appBarLayout = appBarLayout;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.shapeDrawable = shapeDrawable;
        this.targetColor = targetColor;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout appBarLayout = this.appBarLayout;
        ArrayList listeners = appBarLayout.r;
        MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
        // The animated value must be a Float or the cast throws, and only each state list's
        // default color is used.
        int g = MaterialColors.g(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.fromColor.getDefaultColor(), this.toColor.getDefaultColor());
        shapeDrawable.n(ColorStateList.valueOf(g));
        // The null checks come first so that setTint and equals are never called on null.
        if (appBarLayout.v != null && appBarLayout.w != null && appBarLayout.w.equals(this.targetColor)) {
            appBarLayout.v.setTint(g);
        }
        // With an empty list, nothing is notified on that frame.
        if (!listeners.isEmpty()) {
            for (Object listener : listeners) {
                if (listener == null) {
                    if (shapeDrawable.a.c != null) {
                        throw null;
                    }
                    continue;
                }
                // The first registered listener ends the update.
                AppBarListenerHelper.notifyListeners();
                return;
            }
        }
    }
}
