/*
 * Text toolbar contract: report its status, hide it, or show a menu over a Rect with copy, paste,
 * cut, select-all and autofill actions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbarStatus;

public interface TextToolbarHandler {

   TextToolbarStatus getStatus();

   void hide();

   void showMenu(Rect rect, Function0 onCopy, Function0 onPaste,
         Function0 onCut, Function0 onSelectAll, Function0 onAutofill);
}
