// Moved out of DeferredActionInvoker.java unchanged: case 3 and the default of its switch, that no app file builds (compose text-input and VK ID internals); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DeferredActionInvoker.
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import com.vk.id.onetap.compose.onetap.OneTapAnalytics;

final class DeferredActionInvokerLibInternals {
}
/*
    // case 3 (FavoriteActionListener builds mode 1 only; nothing builds mode 3 or the default (compose LegacyPlatformTextInputServiceAdapter, VK ID OneTapAnalytics))
            case 3:
                LegacyPlatformTextInputServiceAdapter legacyPlatformTextInputServiceAdapter = (LegacyPlatformTextInputServiceAdapter) this.target;
                if (this.condition) {
                    legacyPlatformTextInputServiceAdapter.i();
                }
                return Unit.INSTANCE;
    // case default (FavoriteActionListener builds mode 1 only; nothing builds mode 3 or the default (compose LegacyPlatformTextInputServiceAdapter, VK ID OneTapAnalytics))
            default:
                // Unlike the other modes, this returns the call's result instead of Unit.
                return OneTapAnalytics.k((String) this.target, this.condition);
*/
