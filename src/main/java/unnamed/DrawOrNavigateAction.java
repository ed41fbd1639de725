/*
 * One-argument function whose stored mode selects one of five unrelated actions, each reading the
 * stored object and long in its own way. The actions are: draw a round rect behind a text field
 * while either of two state flags is set; draw one with an alpha taken from a provider; update a
 * lazy list item's offset state; draw content with a rectangle clipped out; or hide a progress
 * view, log an analytics event and navigate to a fragment. The argument's type depends on the
 * mode, so a mismatched pair fails with a ClassCastException. Every branch returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.route.router.RouteRouter;

public final class DrawOrNavigateAction implements ValueFunction {
    public final int mode;
    public final long userId;
    public final Object target;

    public DrawOrNavigateAction(Object obj, long j, int i) {
        this.mode = i;
        this.target = obj;
        this.userId = j;
    }

    /**
     * Argument-order twin of the other constructor. The long is passed to drawRoundRect in modes 0
     * and 1, combined with an offset in mode 2, read as a packed width and height in mode 3, and
     * sent as user_id in the last mode.
     */
    public DrawOrNavigateAction(long j, Object obj, int i) {
        this.mode = i;
        this.userId = j;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        long value = this.userId;
        Object target = this.target;
        switch (mode) {
            case 0: {
                LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState) target;
                androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;
                // Draws only while either snapshot flag holds true; otherwise nothing is drawn,
                // but Unit is still returned.
                if (((Boolean) ((SnapshotMutableStateImpl) legacyTextFieldState.s).getValue()).booleanValue() || ((Boolean) ((SnapshotMutableStateImpl) legacyTextFieldState.t).getValue()).booleanValue()) {
                    DrawScopeHelpers.drawRoundRect(drawScope, this.userId, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.a;
            }
            case 1: {
                Function0 alphaProvider = (Function0) target;
                androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;
                // The provider is called on every invocation, so the alpha follows its current
                // value.
                float alpha = ((Number) alphaProvider.invoke()).floatValue();
                DrawScopeHelpers.drawRoundRect(drawScope, this.userId, 0L, 0L, alpha, null, 118);
                return Unit.a;
            }
            case 2: {
                LazyLayoutItemAnimation lazyLayoutItemAnimation = (LazyLayoutItemAnimation) target;
                // Combines the animatable's current offset with the stored long through
                // IntOffset.d, writes the result into the item's offset state, and only then
                // invokes c_2.
                long packedOffset = IntOffset.d(((IntOffset) ((Animatable) obj).e()).a, value);
                LazyLayoutItemAnimation.Companion companion = LazyLayoutItemAnimation.s;
                WritableState offsetState = lazyLayoutItemAnimation.q;
                IntOffset offset = IntOffset.a(packedOffset);
                ((SnapshotMutableStateImpl) offsetState).setValue(offset);
                lazyLayoutItemAnimation.c_2.invoke();
                return Unit.a;
            }
            case 3: {
                p22 paddingValues = (p22) target;
                o10 contentDrawScope = (o10) obj;
                // The stored long packs two floats: the width in the high 32 bits and the height
                // in the low 32 bits. A width of zero or less skips clipping and draws the content
                // unchanged.
                float width = Float.intBitsToFloat((int) (value >> 32));
                float zero = 0.0f;
                if (width > 0.0f) {
                    float innerPadding = androidx.compose.material.f0.a_4;
                    LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) contentDrawScope;
                    float padding = layoutNodeDrawScope.y0(innerPadding);
                    CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.a;
                    // start is the padding from paddingValues.b for the current direction minus
                    // the inner padding, and right adds the width plus twice that padding. E.g. a
                    // side padding of 16 with an inner padding of 4 gives start 12, and a width of
                    // 50 gives right 8 + 50 + 12 = 70.
                    float start = layoutNodeDrawScope.y0(paddingValues.b(layoutNodeDrawScope.getLayoutDirection())) - padding;
                    float right = padding * 2.0f + (width + start);
                    LayoutDirection layoutDirection = layoutNodeDrawScope.getLayoutDirection();
                    int[] switchMap = LayoutDirectionSwitchMap.$SwitchMap$androidx$compose$ui$unit$LayoutDirection;
                    float left;
                    // When the switch map gives 1 for this direction, the gap is mirrored from the
                    // canvas width, the high 32 bits of canvasDrawScope.h(). Otherwise left is
                    // start, raised to 0 when negative.
                    switch (switchMap[layoutDirection.ordinal()]) {
                        case 1:
                            left = Float.intBitsToFloat((int) (canvasDrawScope.h() >> 32)) - right;
                            break;
                        default:
                            left = start < 0.0f ? 0.0f : start;
                            break;
                    }
                    switch (switchMap[layoutNodeDrawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            // In the mirrored case right becomes the canvas width minus start, or
                            // minus 0 when start is negative. E.g. a canvas width of 300 with
                            // start 12 and right 70 gives left 230 and right 288, keeping the
                            // 58-wide gap.
                            right = Float.intBitsToFloat((int) (canvasDrawScope.h() >> 32)) - (!(start < 0.0f) ? start : zero);
                            break;
                        default:
                            break;
                    }
                    float height = Float.intBitsToFloat((int) (value & 4294967295L));
                    // The clipped rectangle is centred vertically on y = 0, so a height of 20
                    // spans -10 to 10.
                    float top = -height / 2.0f;
                    float bottom = height / 2.0f;
                    ClipOp.b.getClass();
                    CanvasDrawScope$drawContext$1 drawContext = canvasDrawScope.b_2;
                    // The size is saved first so the finally block can restore the canvas even if
                    // drawing the content throws.
                    long size = drawContext.d();
                    drawContext.a().g();
                    try {
                        // draw the content with the label area clipped out
                        drawContext.a.a(left, top, right, bottom, 0);
                        layoutNodeDrawScope.a();
                    } finally {
                        DrawContextUtils.restoreCanvas(drawContext, size);
                    }
                } else {
                    ((LayoutNodeDrawScope) contentDrawScope).a();
                }
                return Unit.a;
            }
            default: {
                RouteRouter routeRouter = (RouteRouter) target;
                Fragment fragment = (Fragment) obj;
                // Reaches through router, presenter, fragment and binding; a null anywhere in that
                // chain throws before any event is sent.
                LmProgressViewLayout lmProgressViewLayout = routeRouter.presenter.fragment.binding.progressBinding.progressView;
                lmProgressViewLayout.getClass();
                // The progress view is hidden before the event is logged and
                // navigation starts.
                lmProgressViewLayout.setVisibility(View.GONE);
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.ROUTE_SCREEN_POPULAR_BRAND_CLICK.eventName);
                // The params are a hand-built JSON object, e.g. {"user_id":42} for a stored long
                // of 42.
                appMetricaEvent.setParams("{\"user_id\":" + value + "}");
                AppMetricaReporter.reportEvent(appMetricaEvent);
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                // These getClass calls only make a null fragment or event object throw before
                // navigation starts.
                fragment.getClass();
                navigationEvent.getClass();
                NavigationEvent.navigate(fragment);
                return Unit.a;
            }
        }
    }
}
