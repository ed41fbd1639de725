package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.Unit;

import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator;
import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox;
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemView;
import ru.zentevia.presentation.view.AdultBlurView;

/**
 * Kind 0 builds the card constraints, kind 1 applies styled attributes, and any other kind
 * forwards favorite toggles.
 */
public final class CompilationItemBinder implements ValueFunction {
    public final int kind;
    public final CompilationItemView view;

    public CompilationItemBinder(CompilationItemView compilationItemView, int i) {
        this.kind = i;
        this.view = compilationItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CompilationItemView compilationItemView = this.view;
        switch (i) {
            case 0:
                ConstraintSet constraintSet = (ConstraintSet) obj;
                constraintSet.getClass();
                View sliderView = compilationItemView.viewPager;
                // The slider is pinned to the parent's start, top and end. The elements below it
                // stack in a vertical chain.
                ConstraintSetUtils.constrainStartToParent(constraintSet, sliderView, 0);
                ConstraintSetUtils.constrainTopToParent(constraintSet, sliderView, 0);
                ConstraintSetUtils.constrainEndToParent(constraintSet, sliderView, 0);
                constraintSet.x(sliderView.getId(), "1:1");
                constraintSet.m(sliderView.getId());
                constraintSet.l(sliderView.getId());
                FavoriteCheckBox favoriteCheckBox = compilationItemView.favoriteCheckBox;
                ConstraintSetUtils.constrainTopToParent(constraintSet, favoriteCheckBox, 0);
                ConstraintSetUtils.constrainEndToParent(constraintSet, favoriteCheckBox, 0);
                View discountView = compilationItemView.discountView;
                ConstraintSetUtils.constrainStartToParent(constraintSet, discountView, 0);
                // Side 4 is ConstraintSet.BOTTOM on both the discount view and the slider.
                constraintSet.k(discountView.getId(), 4, sliderView.getId(), 4, AppHelpers.dpToPx(8));
                ScrollingPagerIndicator scrollingPagerIndicator = compilationItemView.pagerIndicator;
                // The indicator, title, master name and price each take their start and end from
                // the view above, so their widths follow the slider.
                ConstraintSetUtils.constrainStartToStart(constraintSet, scrollingPagerIndicator, sliderView);
                ConstraintSetUtils.constrainEndToEnd(constraintSet, scrollingPagerIndicator, sliderView, 0);
                ConstraintSetUtils.constrainTopToBottom(constraintSet, scrollingPagerIndicator, sliderView, AppHelpers.dpToPx(4));
                TextView textView2 = compilationItemView.titleView;
                ConstraintSetUtils.constrainStartToStart(constraintSet, textView2, sliderView);
                ConstraintSetUtils.constrainEndToEnd(constraintSet, textView2, sliderView, 0);
                ConstraintSetUtils.constrainTopToBottom(constraintSet, textView2, scrollingPagerIndicator, AppHelpers.dpToPx(4));
                TextView textView3 = compilationItemView.masterNameView;
                ConstraintSetUtils.constrainStartToStart(constraintSet, textView3, textView2);
                ConstraintSetUtils.constrainEndToEnd(constraintSet, textView3, textView2, 0);
                ConstraintSetUtils.constrainTopToBottom(constraintSet, textView3, textView2, AppHelpers.dpToPx(3));
                View priceView = compilationItemView.priceView;
                ConstraintSetUtils.constrainStartToStart(constraintSet, priceView, textView3);
                ConstraintSetUtils.constrainEndToEnd(constraintSet, priceView, textView3, 0);
                ConstraintSetUtils.constrainTopToBottom(constraintSet, priceView, textView3, AppHelpers.dpToPx(8));
                // Price is the last link in the chain and holds it 15dp above the parent bottom.
                // The gaps above it are 4, 4, 3 and 8dp.
                ConstraintSetUtils.constrainBottomToParent(constraintSet, priceView, AppHelpers.dpToPx(15));
                View forExampleView = compilationItemView.forExampleView;
                ConstraintSetUtils.constrainStartToStart(constraintSet, forExampleView, priceView);
                ConstraintSetUtils.constrainEndToEnd(constraintSet, forExampleView, priceView, 0);
                constraintSet.h(forExampleView.getId(), priceView.getId());
                AdultBlurView adultBlurView = compilationItemView.adultBlurView;
                // The blur view spans from the parent's top and start to the slider's bottom and
                // end, covering the slider.
                ConstraintSetUtils.alignBottomWith(constraintSet, adultBlurView, sliderView);
                ConstraintSetUtils.alignEndWith(constraintSet, adultBlurView, sliderView);
                ConstraintSetUtils.constrainStartToParent(constraintSet, adultBlurView, 0);
                ConstraintSetUtils.constrainTopToParent(constraintSet, adultBlurView, 0);
                // The badge gets only an end constraint, 8dp from the parent.
                ConstraintSetUtils.constrainEndToParent(constraintSet, compilationItemView.badgeView, AppHelpers.dpToPx(8));
                return Unit.INSTANCE;
            case 1:
                TypedArray typedArray = (TypedArray) obj;
                typedArray.getClass();
                // Indices are positions in the view's styleable array and must follow its
                // attribute order. Missing strings become "" and missing booleans become false.
                String string = typedArray.getString(5);
                compilationItemView.setTitle(string == null ? "" : string);
                String string2 = typedArray.getString(2);
                compilationItemView.setMasterName(string2 == null ? "" : string2);
                compilationItemView.setInFavorite(typedArray.getBoolean(1, false));
                compilationItemView.setForExampleTextShown(typedArray.getBoolean(4, false));
                String string3 = typedArray.getString(0);
                compilationItemView.setForExampleText(string3 == null ? "" : string3);
                String string4 = typedArray.getString(3);
                compilationItemView.setPrice(string4 != null ? string4 : "");
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean fails at getClass before favoritePressed runs.
                bool.getClass();
                compilationItemView.favoritePressed.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
