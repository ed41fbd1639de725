/*
 * Captures every argument of a vertical pager call so that the call can be run later as a
 * two-argument composable function. invoke casts its first argument to a Composer and calls
 * PagerLayouts.VerticalPager with the stored values, the composer and two flag words. Both flag
 * words pass through ComposeUtils.mixBits first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PagerScreenContent implements Function2 {
    public final Modifier modifier;
    public final float pageSpacing;
    /**
     * Flag word from the captured call. invoke sets its lowest bit before mixing.
     */
    public final int changedFlags;
    public final boolean userScrollEnabled;
    public final OverscrollEffectHolder pageOverscroll;
    public final a43 pageTheme;
    public final int pageCount;
    public final ComposableLambdaImpl pageContentLambda;
    public final PagerState pagerState;
    public final LazyMeasureFunction pageContent;
    public final PaddingValuesImpl contentPadding;
    public final SixArgFunction pageFling;
    public final OffsetCalculator pageStyle;
    public final aw1 pageSnapping;
    /**
     * Second flag word from the captured call, mixed without any change.
     */
    public final int defaultFlags;

    /**
     * The parameter order differs from the order of the field declarations. It matches the
     * argument order of the VerticalPager call, so keep the two in step when editing.
     */
    public PagerScreenContent(PagerState pagerState, Modifier modifier, PaddingValuesImpl contentPadding, LazyMeasureFunction pageContent, int pageCount, float pageSpacing, OffsetCalculator pageStyle, a43 pageTheme, boolean userScrollEnabled, aw1 pageSnapping, SixArgFunction pageFling, OverscrollEffectHolder pageOverscroll, ComposableLambdaImpl pageContentLambda, int changedFlags, int defaultFlags) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageContent = pageContent;
        this.pageCount = pageCount;
        this.pageSpacing = pageSpacing;
        this.pageStyle = pageStyle;
        this.pageTheme = pageTheme;
        this.userScrollEnabled = userScrollEnabled;
        this.pageSnapping = pageSnapping;
        this.pageFling = pageFling;
        this.pageOverscroll = pageOverscroll;
        this.pageContentLambda = pageContentLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The lowest bit is always set before mixing. For example, a stored 6 becomes 7, and a
        // stored 7 stays 7.
        int changed = ComposeUtils.mixBits(this.changedFlags | 1);
        int defaults = ComposeUtils.mixBits(this.defaultFlags);
        // Arguments follow the constructor order, with the composer and the two mixed flag words
        // at the end.
        PagerLayouts.VerticalPager(this.pagerState, this.modifier, this.contentPadding, this.pageContent, this.pageCount, this.pageSpacing, this.pageStyle, this.pageTheme, this.userScrollEnabled, this.pageSnapping, this.pageFling, this.pageOverscroll, this.pageContentLambda, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
