/*
 * Click handler for the complaint menu entry. It closes the menu and opens ComplainCommentDialog
 * with three arguments: the topic id, the comment id and the collection flag. The topic id and the
 * flag come from the menu handler; the comment id comes from the item captured at construction.
 * The keys are the constants declared on the complain classes.
 */
package ru.zentevia.presentation.fragment.comments;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.comment.EntityCommentItem;
import ru.zentevia.presentation.fragment.comments.complain.ComplainCommentDialog;
import ru.zentevia.presentation.fragment.comments.complain.ComplainCommentRequestHandler;

class CommentsMenuItemBuilder$5 implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final EntityCommentItem $commentItem;

    public CommentsMenuItemBuilder$5(CommentsMenuItemBuilder builder, EntityCommentItem commentItem) {
        this.builder = builder;
        this.$commentItem = commentItem;
    }

    @Override
    public final void onClick(View view) {
        CommentsMenuHandler handler =
                ((CommentsMenuHandler$1) builder.handler)
                        .handler;
        handler.dialog.dismiss();
        Bundle data = new Bundle();
        data.putLong(ComplainCommentRequestHandler.TOPIC_ID_KEY, handler.topicId);
        data.putLong(ComplainCommentRequestHandler.COMMENT_ID_KEY, $commentItem.getCommentId());
        data.putBoolean(ComplainCommentDialog.collectionArgKey, handler.isCollection);
        MainActivity activity = handler.activity;
        ComplainCommentDialog dialog = new ComplainCommentDialog();
        dialog.setArguments(data);
        // The dialog is displayed through the activity's showDialogFragment.
        activity.showDialogFragment(dialog);
    }
}
