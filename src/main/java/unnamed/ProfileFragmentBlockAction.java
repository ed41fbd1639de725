package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.core.utils.blockContent.BlockContentAction;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

/**
 * Written from its caller in ProfileFragment: the confirm button of the blacklist dialog. It
 * sends the block request for the shown profile; the dialog is closed when the request ends.
 */
public final class ProfileFragmentBlockAction implements View.OnClickListener {
   public final ProfileFragment fragment;
   public final BlockContentAction action;
   public final AlertDialog dialog;

   public ProfileFragmentBlockAction(ProfileFragment fragment, BlockContentAction action, AlertDialog dialog) {
      this.fragment = fragment;
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      fragment.performBlockRequest(action, new ProfileFragment.DialogResultCallback(fragment, dialog));
   }
}
