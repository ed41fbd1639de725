/*
 * Back-reference holder that lets the UI handler dismiss the dialog and reach its request handler.
 */
package ru.zentevia.presentation.fragment.comments.complain;

class ComplainCommentDialog$2 {
    public final ComplainCommentDialog this$0;

    public ComplainCommentDialog$2(ComplainCommentDialog this$0) {
        this.this$0 = this$0;
    }
}
