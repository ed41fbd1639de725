// Moved out of GlobalLayoutHandler.java unchanged: case 0 and the default of its switch, that no app file builds (MainActivityFactory builds kind 1 only); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in GlobalLayoutHandler.
package unnamed;

import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

final class GlobalLayoutHandlerLibInternals {
}
/*
    // case 0 (MainActivityFactory builds kind 1 only; compose AndroidComposeView and the MaterialTapTargetPrompt library internals (shrunk members))
            case 0:
                ((AndroidComposeView) this.target).R();
                return;
    // case default (MainActivityFactory builds kind 1 only; compose AndroidComposeView and the MaterialTapTargetPrompt library internals (shrunk members))
            default:
                MaterialTapTargetPrompt prompt = (MaterialTapTargetPrompt) this.target;
                View targetView = prompt.a.g.c;
                // Continues only when the view at prompt.a.g.c is null or attached to a window.
                if (targetView == null || targetView.isAttachedToWindow()) {
                    prompt.g();
                    if (prompt.b == null) {
                        prompt.i(1.0f, 1.0f);
                        return;
                    }
                    return;
                }
                return;
*/
