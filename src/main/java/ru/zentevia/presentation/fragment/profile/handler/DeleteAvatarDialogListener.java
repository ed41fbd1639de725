/*
 * Dialog button listener that starts deleting the avatar. It shows a progress dialog and launches
 * requestToDeleteAvatar in the fragment's lifecycle scope, handing it that progress dialog.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.core.utils.dialog.DialogUtils;

public final class DeleteAvatarDialogListener implements DialogInterface.OnClickListener {
    public final MasterBlockHandler masterBlockHandler;

    public DeleteAvatarDialogListener(MasterBlockHandler masterBlockHandler) {
        this.masterBlockHandler = masterBlockHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int whichButton) {
        // The pressed button index is not checked, so any dialog button wired to this listener
        // starts the deletion.
        MasterBlockHandler masterBlockHandler = this.masterBlockHandler;
        Fragment fragment = masterBlockHandler.fragment;
        Context context = fragment.requireContext();
        ProgressDialog progressDialog = DialogUtils.showProgressDialog(context);
        // The coroutine is cancelled along with the fragment's lifecycle, and the suspending
        // requestToDeleteAvatar gets its continuation straight from the launch lambda.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> masterBlockHandler.requestToDeleteAvatar(progressDialog, continuation));
    }
}
