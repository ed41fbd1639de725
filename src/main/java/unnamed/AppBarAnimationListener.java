/*
 * Forwards each animated float value of a ValueAnimator to the shape drawable held in b and, when
 * the app bar's v drawable is itself a MaterialShapeDrawable, to that drawable as well, passing
 * the same value to m on both. As an update listener, onAnimationUpdate runs once for each
 * animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable b;

    public AppBarAnimationListener(AppBarLayout applayout, MaterialShapeDrawable materialshapedrawable) {
        this.appBarLayout = applayout;
        this.b = materialshapedrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        int flag = AppBarLayout.z;
        // The animator must produce Float values, because any other value type fails this cast.
        float floatValue = (Float) valueanimator.getAnimatedValue();
        MaterialShapeDrawable materialshapedrawable = this.b;
        materialshapedrawable.m(floatValue);
        AppBarLayout applayout = this.appBarLayout;
        Drawable drawable = applayout.v;
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).m(floatValue);
        }
        Iterator iterator = applayout.r.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        throw ComposeUtils2.throwClassCast(iterator);
    }
}
