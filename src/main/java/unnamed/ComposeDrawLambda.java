/*
 * Packs ten small lambdas into one ValueFunction: kind picks the body and state supplies what the
 * body reads when invoked. Kinds 2 and 4 fill a rounded rectangle with the state's color, kind 3
 * copies that color to a progress panel's root background, kind 6 builds an IntOffset from a Dp
 * state, kind 7 forwards an Offset to a function held in state, and the rest hand state and the
 * argument to helper functions.
 */
package unnamed;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import com.vk.id.onetap.compose.button.auth.VKIDButtonKt;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentAuthInProgressKt;
import com.vk.id.onetap.compose.progress.CircleProgressKt;

import kotlin.Unit;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$FirstStepBasketContentKt;

public final class ComposeDrawLambda implements ValueFunction {
    /**
     * Selects the body in invoke; any value outside 0 to 8 runs the default branch.
     */
    public final int kind;
    /**
     * Read inside invoke on every call, so each body sees the state's current value rather than
     * one captured at construction.
     */
    public final ValueProvider4 state;

    public ComposeDrawLambda(ValueProvider4 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 5, 8 and default pass the state object itself, not its value, to the
                // helpers, together with the argument cast to androidx.compose.ui.graphics.m.
                return CircleProgressKt.a(this.state, (androidx.compose.ui.graphics.m) value);
            case 1:
                return com.vk.id.group.subscription.compose.progress.CircleProgressKt.a(this.state,
                        (androidx.compose.ui.graphics.m) value);
            case 2:
                androidx.compose.ui.graphics.drawscope.a drawBehind = (androidx.compose.ui.graphics.drawscope.a) value;
                Dp.Companion dpCompanion = Dp.Companion;
                // The value y0 returns for 4.0 is used as both the x and the y corner radius.
                float radius = drawBehind.y0(4.0F);
                long color = ((Color) this.state.getValue()).value;
                // The raw float bits fill both 32-bit halves: a radius of 8.0f, bits 0x41000000,
                // packs to 0x4100000041000000. The mask stops a sign-extended int from overwriting
                // the high half.
                long radiusBits = Float.floatToRawIntBits(radius);
                // x and y radii packed into one CornerRadius value
                long cornerRadius = Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32;
                CornerRadius.Companion cornerRadiusCompanion = CornerRadius.Companion;
                DrawScopeHelpers.drawRoundRect(drawBehind, color, 0L, 0L, cornerRadius, null, 246);
                return Unit.INSTANCE;
            case 3:
                ProgressPanelLayoutBinding progressViewBinding = (ProgressPanelLayoutBinding) value;
                ComposableSingletons$FirstStepBasketContentKt singletons = ComposableSingletons$FirstStepBasketContentKt.instance;
                // The packed Compose Color is converted to an ARGB int because the View API takes
                // that form.
                progressViewBinding.rootView.setBackgroundColor(ColorConversions.toArgb(((Color) this.state.getValue()).value));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.graphics.drawscope.a drawBehind2 = (androidx.compose.ui.graphics.drawscope.a) value;
                Dp.Companion dpCompanion2 = Dp.Companion;
                // Same drawing as kind 2, with y0 of 9999.0 as both radii.
                float radius2 = drawBehind2.y0(9999.0F);
                long color2 = ((Color) this.state.getValue()).value;
                long radiusBits2 = Float.floatToRawIntBits(radius2);
                long cornerRadius2 = Float.floatToRawIntBits(radius2) & 0xffffffffL | radiusBits2 << 32;
                CornerRadius.Companion cornerRadiusCompanion2 = CornerRadius.Companion;
                DrawScopeHelpers.drawRoundRect(drawBehind2, color2, 0L, 0L, cornerRadius2, null, 246);
                return Unit.INSTANCE;
            case 5:
                return SheetContentAuthInProgressKt.a(this.state, (androidx.compose.ui.graphics.m) value);
            case 6:
                // K0 of the Dp value becomes the x half of the packed IntOffset and y stays 0; a
                // result of 12 gives 12L << 32.
                return IntOffset.a((long) ((androidx.compose.ui.unit.b) value).K0(((Dp) this.state.getValue()).value) << 32);
            case 7:
                // The function is fetched from state on each call, so a replaced callback takes
                // effect with the next offset.
                Offset it = (Offset) value;
                ((ValueFunction) this.state.getValue()).invoke(it);
                return Unit.INSTANCE;
            case 8:
                return VKIDButtonKt.d(this.state, (androidx.compose.ui.graphics.m) value);
            default:
                return VKIDButtonKt.e(this.state, (androidx.compose.ui.graphics.m) value);
        }
    }
}
