/*
 * Click handler for a blocking control inside an AlertDialog on the profile screen. It reads the
 * shown profile's user id and queues a visibility change on the profile block view. It then asks
 * the fragment's block content handler to block that user with the chosen action, passing a result
 * callback that also gets the dialog.
 */
package ru.zentevia.presentation.fragment.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.core.utils.blockContent.BlockContentAction;
import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler;

import unnamed.VisibilityToggleRunnable;

public final class BlockUserClickListener implements View.OnClickListener {
    public final BlockContentAction blockAction;
    public final AlertDialog dialog;
    public final ProfileFragment fragment;

    public BlockUserClickListener(ProfileFragment profileFragment, BlockContentAction blockContentAction, AlertDialog alertDialog) {
        this.fragment = profileFragment;
        this.blockAction = blockContentAction;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tag = ProfileFragment.TAG;
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment$4 callback = new ProfileFragment$4(profileFragment, this.dialog);
        long userId = profileFragment.profileData.getEntityProfile().getUserId();
        ProfileUiHandler uiHandler = profileFragment.uiHandler;
        // View.post queues the toggle on the UI thread, so it runs after this click handler
        // returns, by which time blockUser has already been called.
        uiHandler.blockView.post(new VisibilityToggleRunnable(uiHandler, 1));
        profileFragment.blockContentHandler.blockUser(userId, this.blockAction, callback);
    }
}
