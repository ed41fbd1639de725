/*
 * Click listener bound to an UplistModalDialog. Case 0 just dismisses the dialog; any other case
 * first opens a new ClubCardFragment through NavigationEvent and then dismisses.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.dialogs.UplistModalDialog;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;

/**
 * Click listener of the uplist dialog; the case index selects the action.
 */
public final class UplistDialogClickListener implements View.OnClickListener {

   public final int caseIndex;
   public final UplistModalDialog dialog;

   public UplistDialogClickListener(UplistModalDialog dialog, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      DialogFragment dialog = this.dialog;
      // Only 0 is the plain dismiss; every other index navigates first.
      switch (caseIndex) {
         case 0: {
            UplistModalDialog.Companion companion = UplistModalDialog.Companion;
            dialog.dismiss();
            break;
         }

         default: {
            UplistModalDialog.Companion companion = UplistModalDialog.Companion;
            NavigationEvent instance = NavigationEvent.INSTANCE;

            ClubCardFragment fragment = new ClubCardFragment();
            // The open request is sent before dismissal, so it goes out while the dialog is still
            // showing.
            NavigationEvent.open(fragment);

            dialog.dismiss();
            break;
         }
      }
   }
}
