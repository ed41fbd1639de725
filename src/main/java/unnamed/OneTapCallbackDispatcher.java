/*
 * Adapts six OneTap callbacks to one two-argument function. The variant fixed at construction
 * selects which static OneTap method receives the captured OneTap and both arguments, and that
 * method's result is returned as is. Variants 0 and 3 expect OneTapOAuth with VKIDAuthFail, 1 and
 * 4 expect OneTapOAuth with AccessToken, and 2 and any other value expect AuthCodeData with
 * Boolean.
 */
package unnamed;

import com.vk.id.AccessToken;
import com.vk.id.VKIDAuthFail;
import com.vk.id.auth.AuthCodeData;
import com.vk.id.onetap.common.OneTapOAuth;
import com.vk.id.onetap.xml.OneTap;

public final class OneTapCallbackDispatcher implements BinaryFunction {
    public final int variant;
    public final OneTap oneTap;

    public OneTapCallbackDispatcher(OneTap oneTap, int i) {
        this.variant = i;
        this.oneTap = oneTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return OneTap.d(this.oneTap, (OneTapOAuth) obj, (VKIDAuthFail) obj2);
            case 1:
                return OneTap.C(this.oneTap, (OneTapOAuth) obj, (AccessToken) obj2);
            case 2:
                return OneTap.e(this.oneTap, (AuthCodeData) obj, (Boolean) obj2);
            case 3:
                return OneTap.G(this.oneTap, (OneTapOAuth) obj, (VKIDAuthFail) obj2);
            case 4:
                return OneTap.q(this.oneTap, (OneTapOAuth) obj, (AccessToken) obj2);
            default:
                return OneTap.p(this.oneTap, (AuthCodeData) obj, (Boolean) obj2);
        }
    }
}
