/*
 * Stores the arguments of one composable call and replays them when invoked with a Composer. The
 * call goes to BottomSheetHost.show, PagerLayouts.VerticalPagerWithDefaults or
 * PagerLayouts.HorizontalPagerWithDefaults. Each field serves both argument shapes, is typed as
 * Object where they differ, and invoke casts it back according to kind. The second invoke argument
 * is ignored, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet;

// Kind 0 renders a bottom sheet, kinds 1 and 2 a pager; the fields are shared between them
public final class PagerSheetLambda implements Function2 {
    /**
     * The sheet constructor sets this to 0, and the pager constructor takes it from its caller. A
     * value of 1 selects the vertical pager, and every other nonzero value selects the horizontal
     * one.
     */
    public final int kind;
    public final Object contentModifierOrState;
    public final Modifier modifier;
    public final Object sheetTypeOrPadding;
    public final Object sheetStateOrPageSize;
    /**
     * In the sheet kind this holds the caller's changed flags, which invoke ORs with 1 and passes
     * through updateChangedFlags. In the pager kinds it holds the page count, passed on unchanged.
     */
    public final int changedOrPageCount;
    public final float scrollFractionOrSpacing;
    /**
     * Holds the title for the sheet. For pagers it holds the alignment, cast to
     * VerticalPagerAlignment when kind is 1 and to HorizontalPagerAlignment otherwise, so its type
     * must match the kind.
     */
    public final Object titleOrAlignment;
    public final Object subtitleOrFling;
    public final boolean nestedScrollOrScrollEnabled;
    public final Object onCloseOrNestedScroll;
    public final Object onBackOrSnapPosition;
    /**
     * The sheet branch passes this on as a Function2. The pager branches cast it to
     * ComposableLambdaImpl, which is the type the pager constructor accepts.
     */
    public final Function2 content;
    /**
     * In the sheet kind this holds the defaults mask, passed on raw. In the pager kinds it holds
     * the changed flags, which are ORed with 1 before updateChangedFlags, so changed 6 becomes 7.
     */
    public final int defaultsOrChanged;

    /**
     * Fixes kind at 0 and stores contentModifier in the field the pagers use for their PagerState.
     */
    public PagerSheetLambda(Modifier modifier, Modifier contentModifier, TypeBottomSheet typeBottomSheet,
            SheetState sheetState, float scrollFraction, boolean isNestedScroll, String title, String subtitle,
            Function0 onClose, Function0 onBack, Function2 content, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.contentModifierOrState = contentModifier;
        this.sheetTypeOrPadding = typeBottomSheet;
        this.sheetStateOrPageSize = sheetState;
        this.scrollFractionOrSpacing = scrollFraction;
        this.nestedScrollOrScrollEnabled = isNestedScroll;
        this.titleOrAlignment = title;
        this.subtitleOrFling = subtitle;
        this.onCloseOrNestedScroll = onClose;
        this.onBackOrSnapPosition = onBack;
        this.content = content;
        this.changedOrPageCount = changed;
        this.defaultsOrChanged = defaults;
    }

    /**
     * kind must be nonzero. A value of 0 would send the PagerState into the sheet branch, where
     * the Modifier cast throws ClassCastException.
     */
    public PagerSheetLambda(PagerState state, Modifier modifier, PaddingValuesImpl contentPadding,
            PagerPageSize pageSize, int pageCount, float pageSpacing, Object alignment,
            PagerFlingBehavior flingBehavior, boolean userScrollEnabled, PagerNestedScroll nestedScroll,
            PagerSnapPosition snapPosition, ComposableLambdaImpl pageContent, int changed, int kind) {
        this.kind = kind;
        this.contentModifierOrState = state;
        this.modifier = modifier;
        this.sheetTypeOrPadding = contentPadding;
        this.sheetStateOrPageSize = pageSize;
        this.changedOrPageCount = pageCount;
        this.scrollFractionOrSpacing = pageSpacing;
        this.titleOrAlignment = alignment;
        this.subtitleOrFling = flingBehavior;
        this.nestedScrollOrScrollEnabled = userScrollEnabled;
        this.onCloseOrNestedScroll = nestedScroll;
        this.onBackOrSnapPosition = snapPosition;
        this.content = pageContent;
        this.defaultsOrChanged = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o;

                // Arguments follow the sheet constructor's order, with changedOrPageCount | 1 as
                // the flags and the raw defaults mask last.
                BottomSheetHost.show(
                        modifier,
                        (Modifier) contentModifierOrState,
                        (TypeBottomSheet) sheetTypeOrPadding,
                        (SheetState) sheetStateOrPageSize,
                        scrollFractionOrSpacing,
                        nestedScrollOrScrollEnabled,
                        (String) titleOrAlignment,
                        (String) subtitleOrFling,
                        (Function0) onCloseOrNestedScroll,
                        (Function0) onBackOrSnapPosition,
                        content,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changedOrPageCount | 1), defaultsOrChanged
                );
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) o;

                // This branch and the default share one argument list and differ only in the pager
                // function called and the alignment type cast.
                PagerLayouts.VerticalPagerWithDefaults(
                        (PagerState) contentModifierOrState, modifier, (PaddingValuesImpl) sheetTypeOrPadding,
                        (PagerPageSize) sheetStateOrPageSize, changedOrPageCount, scrollFractionOrSpacing,
                        (VerticalPagerAlignment) titleOrAlignment, (PagerFlingBehavior) subtitleOrFling,
                        nestedScrollOrScrollEnabled, (PagerNestedScroll) onCloseOrNestedScroll,
                        (PagerSnapPosition) onBackOrSnapPosition, (ComposableLambdaImpl) content,
                        composer2, RecomposeScopeImplKt.updateChangedFlags(defaultsOrChanged | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) o;

                PagerLayouts.HorizontalPagerWithDefaults(
                        (PagerState) contentModifierOrState, modifier, (PaddingValuesImpl) sheetTypeOrPadding,
                        (PagerPageSize) sheetStateOrPageSize, changedOrPageCount, scrollFractionOrSpacing,
                        (HorizontalPagerAlignment) titleOrAlignment, (PagerFlingBehavior) subtitleOrFling,
                        nestedScrollOrScrollEnabled, (PagerNestedScroll) onCloseOrNestedScroll,
                        (PagerSnapPosition) onBackOrSnapPosition, (ComposableLambdaImpl) content,
                        composer3, RecomposeScopeImplKt.updateChangedFlags(defaultsOrChanged | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }

}
