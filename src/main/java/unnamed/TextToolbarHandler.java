package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbarStatus;

public interface TextToolbarHandler {

   TextToolbarStatus getStatus();

   void hide();

   /**
    * Shows the menu at rect; each callback backs one menu action.
    */
   void showMenu(Rect rect, NoArgAction2 onCopy, NoArgAction2 onPaste,
         NoArgAction2 onCut, NoArgAction2 onSelectAll, NoArgAction2 onAutofill);
}
