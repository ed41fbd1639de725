/*
 * Packs sixteen one-argument callbacks over one shared MutableSizeState into a single class,
 * picked by mode. Most modes cast the argument and hand it, with the state, to a static helper of
 * the VK ID sheet, button or text code. Modes 8, 9, 11 and 14 store the argument into the state
 * directly, and mode 10 reads the state as a function and applies it.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;

import com.vk.id.VKIDUser;
import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.util.TightWrapTextKt;
import com.vk.id.group.subscription.xml.GroupSubscriptionSnackbarHost;
import com.vk.id.onetap.compose.button.auth.VKIDButtonSmallKt;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt;
import com.vk.id.onetap.compose.onetap.sheet.content.OneTapBottomSheetAuthStatus;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentMainKt;
import com.vk.id.onetap.xml.OneTapBottomSheet;

import java.util.Set;

import kotlin.Unit;

public final class OneTapBottomSheetDispatcher implements ValueFunction {
    public final int mode;
    public final MutableSizeState state;

    public OneTapBottomSheetDispatcher(MutableSizeState mutableSizeState, int i) {
        this.mode = i;
        this.state = mutableSizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mode outside 0 to 14 falls to the default branch, so the button size helper receives
        // it; a wrong argument type throws ClassCastException in the cast.
        switch (this.mode) {
            case 0:
                return OneTapBottomSheet.p(this.state, (Set) obj);
            case 1:
                return OneTapBottomSheet.i(this.state, (Long) obj);
            case 2:
                return OneTapBottomSheet.b(this.state, (VKIDAuthUiParams) obj);
            case 3:
                return OneTapBottomSheet.z(this.state, (String) obj);
            case 4:
                return OneTapBottomSheet.j(this.state, (GroupSubscriptionSnackbarHost) obj);
            case 5:
                return OneTapBottomSheet.u(this.state, (GroupSubscriptionStyle) obj);
            case 6:
                return OneTapBottomSheetKt.c(this.state, (OneTapBottomSheetAuthStatus) obj);
            case 7:
                return OneTapBottomSheetKt.e(this.state, (Boolean) obj);
            case 8:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                // Modes 8, 11 and 14 behave the same: a null layout result throws
                // NullPointerException here, otherwise it replaces the state value and Unit is
                // returned.
                textLayoutResult.getClass();
                MutableSizeState mutableState = this.state;
                mutableState.setValue(textLayoutResult);
                return Unit.a;
            case 9:
                // Unlike the text layout modes, a null bounds value is not rejected and is stored
                // as is.
                this.state.setValue((LayoutBounds) obj);
                return Unit.a;
            case 10:
                Float value = (Float) obj;
                value.getClass();
                MutableSizeState mutableState2 = this.state;
                // The state must hold a ValueFunction returning a Number; for example, if it
                // doubles its input, 1.5 returns 3.0 boxed as a Float.
                return Float.valueOf(((Number) ((ValueFunction) mutableState2.getValue()).invoke(value)).floatValue());
            case 11:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                textLayoutResult2.getClass();
                MutableSizeState mutableState3 = this.state;
                mutableState3.setValue(textLayoutResult2);
                return Unit.a;
            case 12:
                return SheetContentMainKt.n(this.state, (VKIDUser) obj);
            case 13:
                return TightWrapTextKt.d(this.state, (TextLayoutResult) obj);
            case 14:
                TextLayoutResult textLayoutResult3 = (TextLayoutResult) obj;
                textLayoutResult3.getClass();
                MutableSizeState mutableState4 = this.state;
                mutableState4.setValue(textLayoutResult3);
                return Unit.a;
            default:
                return VKIDButtonSmallKt.c(this.state, (IntSize) obj);
        }
    }
}
