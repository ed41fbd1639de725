/*
 * One-argument function whose mode picks which static helper receives the argument, and it returns
 * that helper's result unchanged. Modes 0 to 7 call OneTap, 8 to 14 call OneTapAnalytics, 15 to 21
 * call OneTapBottomSheet, and 22 and above call OneTapBottomSheetAnalytics.
 */
package unnamed;

import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;
import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.xml.GroupSubscriptionSnackbarHost;
import com.vk.id.onetap.compose.onetap.OneTapAnalytics;
import com.vk.id.onetap.compose.onetap.OneTapTitleScenario;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;
import com.vk.id.onetap.xml.OneTap;
import com.vk.id.onetap.xml.OneTapBottomSheet;

import java.util.Set;

public final class OneTapFunctionAdapter implements ValueFunction {
    /**
     * Fixed for each instance; an instance serves exactly one of the thirty branches of the
     * switch.
     */
    public final int mode;

    public OneTapFunctionAdapter(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type its helper expects, so a wrong type throws
        // ClassCastException before any helper runs. A null argument passes the cast and is handed
        // to the helper.
        switch (this.mode) {
            case 0:
                return OneTap.t((Set) obj);
            case 1:
                return OneTap.i((OneTapTitleScenario) obj);
            case 2:
                return OneTap.F((String) obj);
            case 3:
                return OneTap.m((VKIDGroupSubscriptionFail) obj);
            case 4:
                return OneTap.n((GroupSubscriptionSnackbarHost) obj);
            case 5:
                return OneTap.k((GroupSubscriptionStyle) obj);
            case 6:
                return OneTap.g((Boolean) obj);
            case 7:
                return OneTap.j((VKIDAuthUiParams) obj);
            case 8:
                // Cases 8 to 14 all take a Throwable, so only the mode decides which analytics
                // helper gets the error.
                return OneTapAnalytics.g((Throwable) obj);
            case 9:
                return OneTapAnalytics.b((Throwable) obj);
            case 10:
                return OneTapAnalytics.c((Throwable) obj);
            case 11:
                return OneTapAnalytics.f((Throwable) obj);
            case 12:
                return OneTapAnalytics.r((Throwable) obj);
            case 13:
                return OneTapAnalytics.o((Throwable) obj);
            case 14:
                return OneTapAnalytics.m((Throwable) obj);
            case 15:
                // The bottom-sheet group follows the OneTap group, but mode 16 takes a Long and no
                // case in it takes a title scenario or a Boolean.
                return OneTapBottomSheet.v((Set) obj);
            case 16:
                return OneTapBottomSheet.s((Long) obj);
            case 17:
                return OneTapBottomSheet.k((VKIDAuthUiParams) obj);
            case 18:
                return OneTapBottomSheet.e((String) obj);
            case 19:
                return OneTapBottomSheet.f((VKIDGroupSubscriptionFail) obj);
            case 20:
                return OneTapBottomSheet.y((GroupSubscriptionSnackbarHost) obj);
            case 21:
                return OneTapBottomSheet.w((GroupSubscriptionStyle) obj);
            case 22:
                return OneTapBottomSheetAnalytics.d((Throwable) obj);
            case 23:
                return OneTapBottomSheetAnalytics.v((Throwable) obj);
            case 24:
                return OneTapBottomSheetAnalytics.a((Throwable) obj);
            case 25:
                return OneTapBottomSheetAnalytics.r((Throwable) obj);
            case 26:
                return OneTapBottomSheetAnalytics.c((Throwable) obj);
            case 27:
                return OneTapBottomSheetAnalytics.m((Throwable) obj);
            case 28:
                return OneTapBottomSheetAnalytics.y((Throwable) obj);
            // Every mode above 28, and any negative mode, ends here and treats the argument as a
            // Throwable.
            default:
                return OneTapBottomSheetAnalytics.n((Throwable) obj);
        }
    }
}
