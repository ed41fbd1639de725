/*
 * Two actions on a LooksListItemView, chosen by variant. Variant 0 receives a ConstraintSet and
 * lays out the image, title and placeholder. Any other variant receives a Drawable and shows it in
 * the image view. Both return Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListItemView;

public final class LooksListItemConstraints
    implements ValueFunction {
    public final int variant;
    public final LooksListItemView itemView;

    public LooksListItemConstraints(LooksListItemView looksListItemView, int i2) {
        this.variant = i2;
        this.itemView = looksListItemView;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        LooksListItemView looksListItemView = this.itemView;
        switch (this.variant) {
            case 0:
                // Casts first, so a non-ConstraintSet argument throws ClassCastException.
                ConstraintSet constraintSet = (ConstraintSet) obj;
                int i2 = LooksListItemView.DEFAULT_STYLE;
                // Throws NullPointerException on a null set before any constraint is added.
                constraintSet.getClass();
                View imageView = looksListItemView.imageView;
                // The image is attached to the parent's top, start and end, each with dpToPx(10).
                ConstraintSetHelpers.topToParent(constraintSet, imageView, AppHelpers.dpToPx(10));
                ConstraintSetHelpers.startToParent(constraintSet, imageView, AppHelpers.dpToPx(10));
                ConstraintSetHelpers.endToParent(constraintSet, imageView, AppHelpers.dpToPx(10));
                View titleView = looksListItemView.titleView;
                // The title's start margin is dpToPx(10). Its end margin, dpToPx(32), is larger,
                // so the title stops further from the end edge.
                ConstraintSetHelpers.startToParent(constraintSet, titleView, AppHelpers.dpToPx(10));
                ConstraintSetHelpers.endToParent(constraintSet, titleView, AppHelpers.dpToPx(32));
                // The title's bottom is attached to the parent with dpToPx(15).
                ConstraintSetHelpers.bottomToParent(constraintSet, titleView, AppHelpers.dpToPx(15));
                // Links the title and the image through topToBottom with dpToPx(15). Together with
                // the bottom constraint, this places the title between the image and the parent's
                // bottom.
                ConstraintSetHelpers.topToBottom(constraintSet, ConstraintSetHelpers.linkOf(titleView, imageView), AppHelpers.dpToPx(15));
                View placeholderView = looksListItemView.placeholderView;
                // The placeholder's end is attached to the parent with dpToPx(10), matching the
                // image's end margin.
                ConstraintSetHelpers.endToParent(constraintSet, placeholderView, AppHelpers.dpToPx(10));
                constraintSet.h(placeholderView.getId(), titleView.getId());
                constraintSet.x(imageView.getId(), "1:1");
                constraintSet.m(imageView.getId());
                constraintSet.l(imageView.getId());
                return Unit.a;
            // Every variant other than 0 takes this branch.
            default:
                // Any argument other than a Drawable throws ClassCastException.
                Drawable drawable = (Drawable) obj;
                int i3 = LooksListItemView.DEFAULT_STYLE;
                // Throws NullPointerException on null before the image is touched.
                drawable.getClass();
                looksListItemView.imageView.setImageDrawable(drawable);
                return Unit.a;
        }
    }
}
