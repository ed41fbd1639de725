package ru.zentevia.presentation.fragment.comments.complain;

import android.view.View;

import unnamed.ComplainCommentListener;

/**
 * Gives the rate result handler access to the owning dialog to show a message and dismiss it.
 */
class ComplainCommentDialog$3 implements ComplainCommentListener {
    public final ComplainCommentDialog this$0;

    public ComplainCommentDialog$3(ComplainCommentDialog this$0) {
        this.this$0 = this$0;
    }

    /** A failed complaint request hides the progress, leaving the dialog open. */
    @Override
    public void onRequestError() {
        this$0.uiHandler.progressView.setVisibility(View.GONE);
    }
}
