/*
 * Collects small View helpers: immediate show and hide, show and hide that animate depending on
 * the SDK level, a theme ripple foreground for cards, and rounded or left-to-right gradient
 * backgrounds built from GradientDrawable.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.functions.Function0;

import ru.zentevia.core.utils.ext.ViewExtKtKt;

public abstract class ViewUtils2 {
    public static void animateGone(View view) {
        Function0 onEnd = new IndexedLambdaFunction(19);
        view.getClass();
        // On API 24 and up the extension animates; on older versions the visibility changes at
        // once and onEnd is never run.
        if (Build.VERSION.SDK_INT >= 24) {
            // The extension runs the 300 ms fade, hides the view at its end and then calls onEnd.
            ViewExtKtKt.animatedGone(view, onEnd);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void animateVisible(View view) {
        Function0 onEnd = new IndexedLambdaFunction(18);
        view.getClass();
        // The same API 24 split as animateGone: older versions show the view at once, without the
        // animation and without onEnd.
        if (Build.VERSION.SDK_INT >= 24) {
            ViewExtKtKt.animatedVisible(view, onEnd);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static final void setSelectableForeground(CardView cardView) {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground; passing true follows attribute
        // references, so resourceId names the final drawable.
        cardView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        cardView.setForeground(cardView.getContext().getDrawable(typedValue.resourceId));
    }

    public static final void hide(View view) {
        view.getClass();
        view.setVisibility(View.GONE);
    }

    public static final void setRoundedBackground(View view, int radiusDp, Integer color) {
        view.getClass();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, so only the corner radius rounds it.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(AppHelpers.dpToPx(radiusDp));
        if (color != null) {
            // A color becomes a two-stop gradient of the same value, which gives a solid fill; a
            // null color leaves the shape without a fill.
            gradientDrawable.setColors(new int[]{color.intValue(), color.intValue()});
        }
        view.setBackground(gradientDrawable);
        // The view's drawing is clipped to its outline, which by default follows the rounded
        // background.
        view.setClipToOutline(true);
    }

    public static final void setGradientBackground(View view, int[] colors) {
        view.getClass();
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
    }

    public static final void show(View view) {
        view.getClass();
        view.setVisibility(View.VISIBLE);
    }
}
