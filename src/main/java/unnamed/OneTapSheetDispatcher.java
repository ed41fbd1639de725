/*
 * Adapts a one-tap bottom sheet's static callbacks into a two-argument function, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.vk.id.AccessToken;
import com.vk.id.VKIDAuthFail;
import com.vk.id.auth.AuthCodeData;
import com.vk.id.onetap.common.OneTapOAuth;
import com.vk.id.onetap.xml.OneTapBottomSheet;

public final class OneTapSheetDispatcher implements Function2 {
    public final int kind;
    public final OneTapBottomSheet sheet;

    public OneTapSheetDispatcher(OneTapBottomSheet oneTapBottomSheet, int i) {
        this.kind = i;
        this.sheet = oneTapBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        OneTapBottomSheet oneTapBottomSheet = this.sheet;
        // Kinds 0 to 4 each call a different static method of OneTapBottomSheet. Kind 5 and any
        // other value reach the default branch. Each branch casts its arguments to the types that
        // method takes, so wrong types throw ClassCastException before the call.
        switch (i) {
            case 0:
                return OneTapBottomSheet.d(oneTapBottomSheet, (OneTapOAuth) obj, (AccessToken) obj2);
            case 1:
                return OneTapBottomSheet.l(oneTapBottomSheet, (AuthCodeData) obj, (Boolean) obj2);
            case 2:
                return OneTapBottomSheet.g(oneTapBottomSheet, (OneTapOAuth) obj, (VKIDAuthFail) obj2);
            case 3:
                return OneTapBottomSheet.r(oneTapBottomSheet, (OneTapOAuth) obj, (AccessToken) obj2);
            case 4:
                return OneTapBottomSheet.h(oneTapBottomSheet, (AuthCodeData) obj, (Boolean) obj2);
            default:
                return OneTapBottomSheet.m(oneTapBottomSheet, (OneTapOAuth) obj, (VKIDAuthFail) obj2);
        }
    }
}
