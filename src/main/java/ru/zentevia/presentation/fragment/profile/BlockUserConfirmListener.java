/*
 * Same blocking flow as the view click handler, but wired as a dialog button listener: the dialog
 * interface itself goes to the result callback, and the pressed button index is ignored.
 */
package ru.zentevia.presentation.fragment.profile;

import android.content.DialogInterface;

import ru.zentevia.core.utils.blockContent.BlockContentAction;
import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler;

import unnamed.VisibilityToggleRunnable;

public final class BlockUserConfirmListener implements DialogInterface.OnClickListener {
    public final BlockContentAction blockAction;
    public final ProfileFragment fragment;

    public BlockUserConfirmListener(ProfileFragment profileFragment, BlockContentAction blockContentAction) {
        this.fragment = profileFragment;
        this.blockAction = blockContentAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String tag = ProfileFragment.TAG;
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment$5 callback = new ProfileFragment$5(profileFragment, dialogInterface);
        // profileData and its entity profile must already be set when the button is pressed, or
        // reading the user id throws NullPointerException.
        long userId = profileFragment.profileData.getEntityProfile().getUserId();
        ProfileUiHandler uiHandler = profileFragment.uiHandler;
        uiHandler.blockView.post(new VisibilityToggleRunnable(uiHandler, 1));
        profileFragment.blockContentHandler.blockUser(userId, this.blockAction, callback);
    }
}
