/*
 * A single callback class whose kind, fixed at construction, picks one of three jobs for a
 * CompilationItemView. Kind 0 fills a ConstraintSet that places the card's children, kind 1 copies
 * styled attributes from a TypedArray into the view's setters, and any other kind forwards a
 * Boolean to the view's favoritePressed callback. invoke casts its argument to the type its branch
 * expects, so passing the wrong type for the kind throws ClassCastException. Every branch returns
 * Unit.INSTANCE.
 */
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

public final class CompilationItemBinder implements ValueFunction {
    /**
     * Chooses the invoke branch: 0 for layout constraints, 1 for attribute reading, any other
     * value for the favorite callback.
     */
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
                // getClass() dereferences the argument, so a null ConstraintSet fails here with
                // NullPointerException before any constraint is written.
                constraintSet.getClass();
                // The pager is the layout anchor, pinned to the parent's start, top and end; most
                // children below chain from it directly or through each other.
                View sliderView = compilationItemView.viewPager;
                ConstraintSetBlocksKt.connectStartToParent(constraintSet, sliderView, 0);
                ConstraintSetBlocksKt.connectTopToParent(constraintSet, sliderView, 0);
                ConstraintSetBlocksKt.connectEndToParent(constraintSet, sliderView, 0);
                // The 1:1 ratio makes the pager square; the two default-size calls pass mode 0,
                // ConstraintSet's spread mode for match-constraint sizing.
                constraintSet.setDimensionRatio(sliderView.getId(), "1:1");
                constraintSet.constrainDefaultWidth(sliderView.getId(), 0);
                constraintSet.constrainDefaultHeight(sliderView.getId(), 0);
                FavoriteCheckBox favoriteCheckBox = compilationItemView.favoriteCheckBox;
                ConstraintSetBlocksKt.connectTopToParent(constraintSet, favoriteCheckBox, 0);
                ConstraintSetBlocksKt.connectEndToParent(constraintSet, favoriteCheckBox, 0);
                View discountView = compilationItemView.discountView;
                ConstraintSetBlocksKt.connectStartToParent(constraintSet, discountView, 0);
                // Side 4 is ConstraintSet.BOTTOM, so the discount view's bottom sits 8 dp above
                // the pager's bottom, inside the pager near its start edge.
                constraintSet.connect(discountView.getId(), 4, sliderView.getId(), 4, AppHelpers.dpToPx(8));
                ScrollingPagerIndicator scrollingPagerIndicator = compilationItemView.pagerIndicator;
                // Indicator, title, master name and price stack below the pager with top gaps of
                // 4, 4, 3 and 8 dp, each taking the horizontal bounds of the view above it.
                ConstraintSetBlocksKt.connectStart(constraintSet, scrollingPagerIndicator, sliderView.getId());
                ConstraintSetBlocksKt.connectEnd(constraintSet, scrollingPagerIndicator, sliderView.getId());
                constraintSet.connect(scrollingPagerIndicator.getId(), ConstraintSet.TOP, sliderView.getId(), ConstraintSet.BOTTOM, AppHelpers.dpToPx(4));
                TextView textView2 = compilationItemView.titleView;
                ConstraintSetBlocksKt.connectStart(constraintSet, textView2, sliderView.getId());
                ConstraintSetBlocksKt.connectEnd(constraintSet, textView2, sliderView.getId());
                constraintSet.connect(textView2.getId(), ConstraintSet.TOP, scrollingPagerIndicator.getId(), ConstraintSet.BOTTOM, AppHelpers.dpToPx(4));
                TextView textView3 = compilationItemView.masterNameView;
                ConstraintSetBlocksKt.connectStart(constraintSet, textView3, textView2.getId());
                ConstraintSetBlocksKt.connectEnd(constraintSet, textView3, textView2.getId());
                constraintSet.connect(textView3.getId(), ConstraintSet.TOP, textView2.getId(), ConstraintSet.BOTTOM, AppHelpers.dpToPx(3));
                View priceView = compilationItemView.priceView;
                ConstraintSetBlocksKt.connectStart(constraintSet, priceView, textView3.getId());
                ConstraintSetBlocksKt.connectEnd(constraintSet, priceView, textView3.getId());
                constraintSet.connect(priceView.getId(), ConstraintSet.TOP, textView3.getId(), ConstraintSet.BOTTOM, AppHelpers.dpToPx(8));
                // Price is the only child tied to the parent bottom, so the vertical stack ends 15
                // dp above the parent's bottom edge.
                ConstraintSetBlocksKt.connectBottomToParent(constraintSet, priceView, AppHelpers.dpToPx(15));
                View forExampleView = compilationItemView.forExampleView;
                ConstraintSetBlocksKt.connectStart(constraintSet, forExampleView, priceView.getId());
                ConstraintSetBlocksKt.connectEnd(constraintSet, forExampleView, priceView.getId());
                // Shares the price's horizontal bounds and is centred vertically on it, so the two
                // sit in the same row.
                constraintSet.centerVertically(forExampleView.getId(), priceView.getId());
                AdultBlurView adultBlurView = compilationItemView.adultBlurView;
                // Spans from the parent's top-start corner to the pager's bottom-end; since the
                // pager starts at the parent's top, start and end, this covers the pager's area.
                ConstraintSetBlocksKt.connectBottom(constraintSet, adultBlurView, sliderView.getId());
                ConstraintSetBlocksKt.connectEnd(constraintSet, adultBlurView, sliderView.getId());
                ConstraintSetBlocksKt.connectStartToParent(constraintSet, adultBlurView, 0);
                ConstraintSetBlocksKt.connectTopToParent(constraintSet, adultBlurView, 0);
                // Only the badge's end is constrained here, 8 dp from the parent end.
                ConstraintSetBlocksKt.connectEndToParent(constraintSet, compilationItemView.badgeView, AppHelpers.dpToPx(8));
                return Unit.INSTANCE;
            case 1:
                TypedArray typedArray = (TypedArray) obj;
                // getClass() makes a null TypedArray fail here rather than at the first read.
                typedArray.getClass();
                // Strings come from indices 5, 2, 0 and 3 and booleans from 1 and 4; each missing
                // string becomes "" so the setters never get null, and each missing boolean
                // becomes false.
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
                // A null Boolean fails here with NullPointerException instead of reaching the
                // favoritePressed callback.
                bool.getClass();
                // The callback is fetched at call time, so one replaced on the view after this
                // binder was built is still the one invoked.
                compilationItemView.getFavoritePressed().invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
