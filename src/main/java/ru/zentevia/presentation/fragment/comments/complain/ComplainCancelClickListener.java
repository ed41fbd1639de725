/*
 * Button listener for the cancel confirmation that closes the complaint dialog through the UI
 * handler's ComplainCommentDialog$2 reference, so any typed complaint text is lost.
 */
package ru.zentevia.presentation.fragment.comments.complain;

import android.content.DialogInterface;

public final class ComplainCancelClickListener implements DialogInterface.OnClickListener {
    public final ComplainCommentUIHandler uiHandler;

    public ComplainCancelClickListener(ComplainCommentUIHandler complainCommentUIHandler) {
        this.uiHandler = complainCommentUIHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.uiHandler.listener.this$0.dismiss();
    }
}
