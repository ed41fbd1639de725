package ru.zentevia.presentation.fragment.comments.complain;

import unnamed.DismissCallback;

/**
 * Lets the UI handler reach the owning dialog to dismiss it or read its request handler.
 */
class ComplainCommentDialog$2 implements DismissCallback {
    public final ComplainCommentDialog this$0;

    public ComplainCommentDialog$2(ComplainCommentDialog this$0) {
        this.this$0 = this$0;
    }
}
