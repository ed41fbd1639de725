/*
 * Callback for RouteRouter with two branches chosen by caseId. Case 0 opens the rubric picked in a
 * dropdown, and any other value shows an error message in a dialog.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog;
import ru.zentevia.presentation.fragment.route.router.RouteRouter;

public final class RouteRouterAction implements ValueCallback2 {
   public final int caseId;
   public final RouteRouter router;

   public RouteRouterAction(RouteRouter router, int caseId) {
      this.caseId = caseId;
      this.router = router;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.caseId) {
         case 0:
            FilterSelectItemDialog.DropdownValue rubric = (FilterSelectItemDialog.DropdownValue) argument;
            // The dropdown id must parse as a long, otherwise parseLong throws
            // NumberFormatException. The second text argument is always empty and the flag is
            // always false.
            NavigationHelpersKt.openRubric(this.router, Long.parseLong(rubric.getId()), "", false);
            return Unit.INSTANCE;
         default:
            String error = (String) argument;
            Context context = this.router.fragment.getContext();
            // With no context, for example when the fragment is detached, the error is dropped. An
            // empty message is replaced by a string resource before it is shown.
            if (context != null) {
               DialogUtils dialogUtils = DialogUtils.INSTANCE;
               if (error.length() == 0) {
                  error = context.getString(2131952429);
               }
               dialogUtils.showMessage(error, context);
            }

            return Unit.INSTANCE;
      }
   }
}
