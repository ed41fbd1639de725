package unnamed;

import android.content.DialogInterface;

import ru.zentevia.core.utils.blockContent.BlockContentAction;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

/**
 * Written from its caller in ProfileFragment: the confirm button of the restore-from-blacklist
 * dialog. It sends the request for the shown profile with the given action.
 */
public final class ProfileFragmentBlockConfirm implements DialogInterface.OnClickListener {
   public final ProfileFragment fragment;
   public final BlockContentAction action;

   public ProfileFragmentBlockConfirm(ProfileFragment fragment, BlockContentAction action) {
      this.fragment = fragment;
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      fragment.performBlockRequest(action, new ProfileFragment.DialogDismissCallback(fragment, dialog));
   }
}
