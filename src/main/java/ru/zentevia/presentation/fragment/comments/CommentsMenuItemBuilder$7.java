/*
 * Click handler for the edit menu entry. It closes the menu, copies the comment's text into the
 * input field, and records the comment's own id in the model. It then puts the input button into
 * its replying state, storing the row's adapter index as the reply id. Until these steps run, the
 * input holds no reference to the row being edited.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.View;
import android.widget.EditText;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.CommentsCallbacks;
import unnamed.MenuCallback;

class CommentsMenuItemBuilder$7 implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final EntityCommentItem $commentItem;

    public CommentsMenuItemBuilder$7(CommentsMenuItemBuilder builder, EntityCommentItem commentItem) {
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
        CommentsAdapter adapter = comments.adapter;
        item.getClass();
        // The index is taken before the text is copied; it is -1 if the item is no longer in
        // adapter.items.
        int position = adapter.items.indexOf(item);
        CommentsFragment fragment = ((CommentsFragment$1) callbacks).fragment;
        CommentInputAppender inputAppender = fragment.inputAppender;
        String commentText = item.getCommentText();
        // getClass() throws NullPointerException on null text before the input field is touched.
        commentText.getClass();
        inputAppender.getEditText().setText(commentText);
        inputAppender.postPendingAlert();
        EditText editText = inputAppender.getEditText();
        // The caret is placed after the copied text; a 12-character comment puts it at 12.
        editText.setSelection(inputAppender.getEditText().getText().length());
        CommentsModel model = fragment.model;
        model.lastCommentId = item.getCommentId();
        CommentInputButton inputButton = fragment.inputButton;
        // isReplying (edit mode) and replyId (edit position) are set together. replyId is the index into adapter.items
        // found above.
        inputButton.setReplying(true);
        inputButton.setReplyId(position);
    }
}
