/*
 * Click handler for the delete menu entry. It closes the menu, sends a delete request for the
 * comment and announces the removal on the bus, keyed by the topic id. It then removes the row
 * from the list at once, without waiting for the server reply. That reply goes to
 * CommentResponseHandler with mode 0.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.CommentsCallbacks;
import unnamed.MenuCallback;

class CommentsMenuItemBuilder$6 implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final EntityCommentItem $commentItem;

    public CommentsMenuItemBuilder$6(CommentsMenuItemBuilder builder,
                              EntityCommentItem commentItem) {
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
        commentsModel.repository.deleteComment(commentId, new CommentResponseHandler(commentsModel, 0));
        Long topicId = fragment.getArguments().getLong("topic_id");
        RxBus.postEvent(topicId, "comment_removed");

        CommentsAdapter commentsAdapter = comments.adapter;
        List<EntityCommentItem> adapterItems = commentsAdapter.items;
        // The row is found with indexOf, which compares items by equals. If the item is no longer
        // in the list, indexOf returns -1 and remove throws IndexOutOfBoundsException.
        int adapterPosition = adapterItems.indexOf(item);
        adapterItems.remove(adapterPosition);
        // notifyItemRemoved with the same index lets the RecyclerView animate just this row
        // instead of rebinding the whole list.
        commentsAdapter.notifyItemRemoved(adapterPosition);
        // Re-checks the empty state after the list has shrunk, passing true.
        comments.updateEmptyState(true);
    }
}
