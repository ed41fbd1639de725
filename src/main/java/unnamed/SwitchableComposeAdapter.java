/*
 * Replays one of seven composable calls when invoked with a Composer and an Integer, storing that
 * call's arguments in two Object slots, a boolean and an int. The constructors fix kind and the
 * slot order; invoke casts the slots back to the types its case expects, so a mismatch between
 * kind and the stored objects throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.vk.id.OAuth;
import com.vk.id.multibranding.OAuthListWidgetAnalytics;
import com.vk.id.onetap.common.auth.style.InternalVKIDButtonStyle;
import com.vk.id.onetap.compose.button.auth.VKIDButtonKt;
import com.vk.id.onetap.compose.button.auth.VKIDButtonState;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentMainKt;
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType;

// Recomposition callback shared by several composables; kind selects which one is invoked again.
public final class SwitchableComposeAdapter implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int bits;
    public final boolean flag;

    /**
     * Fixes kind 1, matching the TextFieldSelectionState call in invoke.
     */
    public SwitchableComposeAdapter(TextFieldSelectionState state, boolean flag, ComposableLambdaImpl content, int bits) {
        this.kind = 1;
        this.first = state;
        this.flag = flag;
        this.second = content;
        this.bits = bits;
    }

    /**
     * General constructor; the caller picks kind, and it must match the types placed in first and
     * second for that case.
     */
    public SwitchableComposeAdapter(Object first, Object second, boolean flag, int bits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.bits = bits;
    }

    /**
     * Fixes kind 3, with the Modifier in first and the DeliveryType in second, the reverse of the
     * parameter order here.
     */
    public SwitchableComposeAdapter(DeliveryType deliveryType, boolean flag, Modifier modifier, int bits) {
        this.kind = 3;
        this.second = deliveryType;
        this.flag = flag;
        this.first = modifier;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Slots are read once into locals; each case reinterprets them, so the meaning of first
        // and second depends solely on kind.
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            // Cases 0, 1, 3 and 5 unbox arg1 only to check its type, ignore its value, pass the
            // stored bits with bit 0 set through ComposeUtils.mixBits, and return Unit.
            case 0:
                ((Integer) arg1).intValue();
                androidx.compose.foundation.text.selection.a.c(
                        (Modifier) first,
                        (Function0) second,
                        this.flag,
                        (Composer) arg0,
                        ComposeUtils.mixBits(this.bits | 1)
                );
                return Unit.a;
            case 1:
                ((Integer) arg1).intValue();
                androidx.compose.foundation.text.m.a(
                        (TextFieldSelectionState) first,
                        this.flag,
                        (ComposableLambdaImpl) second,
                        (Composer) arg0,
                        ComposeUtils.mixBits(this.bits | 1)
                );
                return Unit.a;
            // Cases 2, 4 and the default pass bits unchanged plus arg1's int value and return
            // whatever the called function returns.
            case 2:
                return OAuthListWidgetAnalytics.l(
                        (OAuthListWidgetAnalytics) first,
                        (OAuth) second,
                        this.flag,
                        this.bits,
                        (Composer) arg0,
                        ((Integer) arg1).intValue()
                );
            case 3:
                ((Integer) arg1).intValue();
                DeliveryInfoKt.DeliveryInfo(
                        (DeliveryType) second,
                        this.flag,
                        (Modifier) first,
                        (Composer) arg0,
                        ComposeUtils.mixBits(this.bits | 1)
                );
                return Unit.a;
            case 4:
                return SheetContentMainKt.b(
                        (String) first,
                        (OneTapBottomSheetStyle) second,
                        this.flag,
                        this.bits,
                        (Composer) arg0,
                        ((Integer) arg1).intValue()
                );
            case 5:
                ((Integer) arg1).intValue();
                androidx.compose.foundation.text.selection.k.a(
                        this.flag,
                        (ResolvedTextDirection) first,
                        (TextFieldSelectionManager) second,
                        (Composer) arg0,
                        ComposeUtils.mixBits(this.bits | 1)
                );
                return Unit.a;
            // Every kind outside 0 to 5 lands here, so a wrong kind fails only through the casts
            // below.
            default:
                return VKIDButtonKt.h(
                        this.flag,
                        (VKIDButtonState) first,
                        (InternalVKIDButtonStyle) second,
                        this.bits,
                        (Composer) arg0,
                        ((Integer) arg1).intValue()
                );
        }
    }

    /**
     * Same as the general constructor above but takes flag first; both leave kind to the caller.
     */
    public SwitchableComposeAdapter(boolean flag, Object first, Object second, int bits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }
}
