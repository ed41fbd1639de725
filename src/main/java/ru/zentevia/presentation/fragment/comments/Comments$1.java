package ru.zentevia.presentation.fragment.comments;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.CommentsAdapterListener;
import unnamed.CommentsListener;

/**
 * Connects adapter events to the owning Comments instance.
 */
class Comments$1 implements CommentsAdapterListener, CommentsListener {
    public final Comments comments;

    public Comments$1(Comments Comments2) {
        comments = Comments2;
    }

    /**
     * The row's reply button answers the comment as the menu's reply item does: the input is
     * prefilled with the author's name and the comment id is kept for the request.
     */
    @Override
    public void onReplyClick(EntityCommentItem comment) {
        CommentsFragment fragment = ((CommentsFragment$1) comments.callbacks).fragment;
        if (fragment.inputAppender.checkAccess()) return;
        fragment.model.lastCommentId = comment.getCommentId();
        fragment.inputAppender.getEditText().setText(comment.getUserName() + ", ");
        fragment.inputAppender.postPendingAlert();
        fragment.inputAppender.getEditText().setSelection(fragment.inputAppender.getEditText().getText().length());
    }
}
