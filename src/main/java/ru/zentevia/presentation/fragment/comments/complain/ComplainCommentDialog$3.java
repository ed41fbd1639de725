package ru.zentevia.presentation.fragment.comments.complain;

import unnamed.ComplainResultCallback;

/**
 * Gives the rate result handler access to the owning dialog to show a message and dismiss it.
 */
class ComplainCommentDialog$3 implements ComplainResultCallback {
    public final ComplainCommentDialog this$0;

    public ComplainCommentDialog$3(ComplainCommentDialog this$0) {
        this.this$0 = this$0;
    }
}
