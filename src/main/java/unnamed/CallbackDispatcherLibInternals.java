// Moved out of CallbackDispatcher.java unchanged: cases 0, 1, 2 of its switch, that no app file builds (VK ID one-tap sheet internals); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in CallbackDispatcher.
package unnamed;

import com.vk.id.AccessToken;
import com.vk.id.VKIDAuthFail;
import com.vk.id.onetap.compose.onetap.sheet.content.CommonKt;

final class CallbackDispatcherLibInternals {
}
/*
    // case 0 (VK ID one-tap sheet internals; no file builds kinds 0-2 (Router.java builds kind 3))
            case 0:
                return CommonKt.d(this.primary, this.secondary, (AccessToken) value);
    // case 1 (VK ID one-tap sheet internals; no file builds kinds 0-2 (Router.java builds kind 3))
            case 1:
                return CommonKt.e(this.primary, this.secondary, (AccessToken) value);
    // case 2 (VK ID one-tap sheet internals; no file builds kinds 0-2 (Router.java builds kind 3))
            case 2:
                return CommonKt.f(this.primary, this.secondary, (VKIDAuthFail) value);
*/
