/*
 * Handles a click on a debug option dialog. It closes both the dialog and the debug fragment, then
 * asks the fragment's action provider for the stored action id. If an action is found, it is
 * executed with the stored map; a missing action is skipped without error.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Map;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.presentation.fragment.debug.DebugOptionsFragment;

public final class DebugOptionClickListener implements DialogInterface.OnClickListener {
   public final int actionId;
   public final Map actions;
   public final DebugOptionsFragment fragment;

   public DebugOptionClickListener(DebugOptionsFragment fragment, int actionId, Map actions) {
      this.fragment = fragment;
      this.actionId = actionId;
      this.actions = actions;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DebugOptionsFragment.Companion companion = DebugOptionsFragment.Companion;
      dialog.dismiss();
      DebugOptionsFragment fragment = this.fragment;
      // Both dismissals happen before the lookup, so the action runs while the fragment is already
      // being dismissed; its provider is still read afterwards.
      fragment.dismiss();
      ConfigApplier action = fragment.getActionProvider().getAction(this.actionId);
      if (action != null) {
         ActionExecutor.execute(action, this.actions);
      }

   }
}
