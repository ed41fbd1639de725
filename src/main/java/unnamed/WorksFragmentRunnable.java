/*
 * Updates the works screen when run. Action 0 sets the activity's toolbar title to rubricName and
 * its subtitle to the argument under saleTitleKey, or an empty string when that argument is
 * absent. Any other code shows a short toast from a string resource.
 */
package unnamed;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.works.WorksFragment;

public final class WorksFragmentRunnable implements Runnable {
   public final WorksFragment fragment;
   public final int action;

   public WorksFragmentRunnable(WorksFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int action = this.action;
      WorksFragment fragment = this.fragment;
      if (action != 0) {
         AppUiUtils.showShortToastRes(fragment.mainActivity, 2131953848);
      } else {
         MainActivity activity = fragment.mainActivity;
         if (activity != null) {
            activity.setToolbarTitle(fragment.rubricName);
         }

         // The activity field is read again before each use, and each update is skipped when it is
         // null; requireArguments throws IllegalStateException if the fragment has no arguments.
         activity = fragment.mainActivity;
         if (activity != null) {
            activity.setToolbarSubtitle(fragment.requireArguments().getString(WorksFragment.saleTitleKey, ""));
         }
      }

   }
}
