/*
 * Click listener that dismisses the dialog it was built with; every caseId value, unknown ones
 * included, reaches the same dismiss call.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
   /**
    * Picks a branch in onClick, but all branches act the same, so its value has no effect.
    */
   public final int caseId;
   public final Dialog dialog;

   public DialogDismissListener2(Dialog dialog, int caseId) {
      this.caseId = caseId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseId) {
         case 0:
            this.dialog.dismiss();
            break;
         case 1:
            this.dialog.dismiss();
            break;
         case 2:
            this.dialog.dismiss();
            break;
         default:
            this.dialog.dismiss();
      }

   }
}
