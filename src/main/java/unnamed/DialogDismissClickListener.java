/*
 * Click listener that closes the dialog it was built with. Every branch ends in dismiss, so the
 * variant does not change the result. Branches 0 to 4 read DialogUtils.INSTANCE and branch 5 reads
 * LanguageHandler.Companion before dismissing, which initializes those classes if they are not
 * loaded yet.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.settings.LanguageHandler;

public final class DialogDismissClickListener implements View.OnClickListener {
   /**
    * Chooses among branches that all end in dismiss. Values above 5 take the default branch.
    */
   public final int variant;
   public final AlertDialog dialog;

   public DialogDismissClickListener(AlertDialog dialog, int variant) {
      this.variant = variant;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      // The AlertDialog is widened to AppCompatDialog, which is enough because only dismiss is
      // called.
      AppCompatDialog dialog = this.dialog;
      // Every variant only dismisses the dialog
      switch (variant) {
         case 0: {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialog.dismiss();
            return;
         }
         case 1: {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialog.dismiss();
            return;
         }
         case 2: {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialog.dismiss();
            return;
         }
         case 3: {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialog.dismiss();
            return;
         }
         case 4: {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialog.dismiss();
            return;
         }
         case 5: {
            LanguageHandler.Companion companion = LanguageHandler.Companion;
            dialog.dismiss();
            return;
         }
         default: {
            dialog.dismiss();
            return;
         }
      }
   }

   /**
    * Builds the same listener as the two-argument constructor. Only the dialog and the variant are
    * stored.
    */
   public DialogDismissClickListener(Object owner, AlertDialog dialog, int variant) {
      this.variant = variant;
      this.dialog = dialog;
   }
}
