/*
 * A single-argument callback that applies an incoming value to one shared MutableSizeState, with
 * kind selecting how. Several kinds write the value, or something derived from it, into the state
 * and return Unit. Kinds 9 to 15 and 22 upward instead pass the state and the cast value to static
 * VK ID GroupSubscriptionSheet, GroupSubscriptionSheetKt, GroupSubscriptionSnackbarHost or OneTap
 * functions and return their result. Each kind expects one argument type, and a mismatched value
 * fails with ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.text.TextLayoutResult;

import coil.compose.AsyncImagePainter;

import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetStatus;
import com.vk.id.group.subscription.xml.GroupSubscriptionSheet;
import com.vk.id.group.subscription.xml.GroupSubscriptionSnackbarHost;
import com.vk.id.onetap.common.OneTapStyle;
import com.vk.id.onetap.compose.onetap.OneTapTitleScenario;
import com.vk.id.onetap.xml.OneTap;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class StateUpdateAction implements ValueFunction {
    public final int kind;
    public final MutableSizeState state;

    public StateUpdateAction(MutableSizeState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 and 1 behave identically, as do 4 and 5, 7 and 18, and 17, 19, 20 and 21.
        switch (this.kind)  {
            case 0:
                state.setValue((LayoutCoordinates) o);
                break;
            case 1:
                state.setValue((LayoutCoordinates) o);
                break;
            // Only this kind checks the state for null; the others dereference it directly.
            case 2:
                List it = (List) o;
                MutableSizeState mutableSizeState = this.state;
                if (mutableSizeState != null) {
                    mutableSizeState.setValue(it);
                }
                break;
            // Stores the b field of the substitution value when its c field is true, and its a
            // field otherwise.
            case 3:
                TextAnnotatedStringNode.TextSubstitutionValue textSubstitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) o;
                this.state.setValue(textSubstitutionValue.c ? textSubstitutionValue.b : textSubstitutionValue.a);
                break;
            // Stores the result of e() instead of the layout result itself, unlike kinds 17 and 19
            // to 21.
            case 4:
                TextLayoutResult layoutResult = (TextLayoutResult) o;
                layoutResult.getClass();
                this.state.setValue(layoutResult.e());
                break;
            case 5:
                TextLayoutResult layoutResult2 = (TextLayoutResult) o;
                layoutResult2.getClass();
                this.state.setValue(layoutResult2.e());
                break;
            // booleanValue() unboxes the argument, so a null Boolean throws before the state is
            // written.
            case 6:
                Boolean bl = (Boolean) o;
                bl.booleanValue();
                this.state.setValue(bl);
                break;
            // Tracks a pressed flag. ACTION_DOWN (0) sets true, and ACTION_UP (1) or ACTION_CANCEL
            // (3) set false. Any other action, such as ACTION_MOVE (2), leaves the state
            // unchanged.
            case 7:
                MotionEvent event = (MotionEvent) o;
                event.getClass();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        this.state.setValue(false);
                        break;
                    }
                } else {
                    this.state.setValue(true);
                    break;
                }
                break;
            // Here the state holds a ValueFunction; the float is forwarded to it and its result is
            // discarded.
            case 8:
                Float f = (Float) o;
                f.getClass();
                ((ValueFunction) this.state.getValue()).invoke(f);
                break;
            // Kinds 9 to 15 delegate and return the callee's result directly, bypassing the Unit
            // return below.
            case 9:
                return GroupSubscriptionSheet.h(this.state, (String) o);
            case 10:
                return GroupSubscriptionSheet.k(this.state, (GroupSubscriptionSnackbarHost) o);
            case 11:
                return GroupSubscriptionSheet.f(this.state, (GroupSubscriptionStyle) o);
            case 12:
                return GroupSubscriptionSheetKt.m(this.state, (GroupSubscriptionSheetStatus) o);
            case 13:
                return GroupSubscriptionSheetKt.l(this.state, (Boolean) o);
            case 14:
                return GroupSubscriptionSheetKt.a(this.state, (SheetValue) o);
            case 15:
                return GroupSubscriptionSnackbarHost.a(this.state, (GroupSubscriptionStyle) o);
            // Only a Loading state sets true; every other state sets false.
            case 16:
                AsyncImagePainter.State state = (AsyncImagePainter.State) o;
                state.getClass();
                if (state instanceof AsyncImagePainter.State.Loading) {
                    this.state.setValue(true);
                    break;
                } else {
                    this.state.setValue(false);
                    break;
                }
            case 17:
                TextLayoutResult layoutResult3 = (TextLayoutResult) o;
                layoutResult3.getClass();
                this.state.setValue(layoutResult3);
                break;
            case 18:
                MotionEvent event2 = (MotionEvent) o;
                event2.getClass();
                int action2 = event2.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        this.state.setValue(false);
                        break;
                    }
                } else {
                    this.state.setValue(true);
                    break;
                }
                break;
            case 19:
                TextLayoutResult layoutResult4 = (TextLayoutResult) o;
                layoutResult4.getClass();
                this.state.setValue(layoutResult4);
                break;
            case 20:
                TextLayoutResult layoutResult5 = (TextLayoutResult) o;
                layoutResult5.getClass();
                this.state.setValue(layoutResult5);
                break;
            case 21:
                TextLayoutResult layoutResult6 = (TextLayoutResult) o;
                layoutResult6.getClass();
                this.state.setValue(layoutResult6);
                break;
            // Kinds 22 to 28 delegate to OneTap in the same way.
            case 22:
                return OneTap.x(this.state, (OneTapStyle) o);
            case 23:
                return OneTap.b(this.state, (Boolean) o);
            case 24:
                return OneTap.c(this.state, (VKIDAuthUiParams) o);
            case 25:
                return OneTap.h(this.state, (Set) o);
            case 26:
                return OneTap.D(this.state, (OneTapTitleScenario) o);
            case 27:
                return OneTap.l(this.state, (String) o);
            case 28:
                return OneTap.a(this.state, (GroupSubscriptionSnackbarHost) o);
            // Any kind above 28, or a negative one, lands here and casts the value to
            // GroupSubscriptionStyle for OneTap.o.
            default:
                return OneTap.o(this.state, (GroupSubscriptionStyle) o);
        }
        // Only the branches that write the state themselves reach this line.
        return Unit.INSTANCE;
    }
}
