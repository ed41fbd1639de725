/*
 * Click handler for the agree menu entry. It closes the dialog, sends an agree request for the
 * comment through the model's repository, and updates the row at once without waiting for the
 * reply. The reply goes to CommentResponseHandler with mode 1, and a no-op function is passed as
 * the final callback.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.View;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.CommentsCallbacks;
import kotlin.Unit;
import unnamed.MenuCallback;

class CommentsMenuItemBuilder$2 implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final EntityCommentItem $commentItem;

    public CommentsMenuItemBuilder$2(CommentsMenuItemBuilder builder, EntityCommentItem commentItem) {
        this.builder = builder;
        this.$commentItem = commentItem;
    }

    @Override
    public final void onClick(View view) {
        CommentsMenuHandler handler =
                ((CommentsMenuHandler$1) this.builder.handler)
                        .handler;

        handler.dialog.dismiss();

        MenuCallback callback = handler.callback;
        EntityCommentItem item = $commentItem;
        Comments comments = ((Comments$2) callback).comments;

        CommentsCallbacks callbacks = comments.callbacks;
        long commentId = item.getCommentId();

        CommentsFragment fragment = ((CommentsFragment$1) callbacks).fragment;

        CommentsModel commentsModel = fragment.model;

        commentsModel.repository.appendRateComment(commentsModel.objectId, commentId, CommentsModel.FIRST_PAGE,
                null, new CommentResponseHandler(commentsModel, 1),
                () -> Unit.INSTANCE);

        // Local update done after the request is sent: agreeing again is disabled, agreed is set,
        // and the count rises by one (5 becomes 6). The whole list is then redrawn.
        item.setCanAgree(0);
        item.setAgreed(1);
        item.setAgreeCount(item.getAgreeCount() + 1);

        comments.adapter.notifyDataSetChanged();
    }
}
