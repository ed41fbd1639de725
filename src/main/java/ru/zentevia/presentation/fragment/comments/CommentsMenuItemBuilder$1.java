/*
 * Click handler for the reply menu entry. It closes the menu dialog, then runs the input
 * appender's access check. If that lets it continue, it records the comment id as the reply target
 * and fills the input with the author's name followed by a comma. The fragment is reached through
 * a chain of casts starting from the menu handler's callback.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.View;
import android.widget.EditText;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.MenuCallback;

class CommentsMenuItemBuilder$1
        implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final EntityCommentItem $commentItem;

    public CommentsMenuItemBuilder$1(CommentsMenuItemBuilder builder, EntityCommentItem commentItem) {
        this.builder = builder;
        this.$commentItem = commentItem;
    }

    @Override
    public final void onClick(View view) {
        CommentsMenuHandler handler =
                ((CommentsMenuHandler$1) builder.handler)
                        .handler;

        handler.dialog.dismiss();

        MenuCallback callback = handler.callback;
        EntityCommentItem item = $commentItem;

        long commentId = item.getCommentId();
        String refName = item.getUserName();

        CommentsFragment fragment =
                ((CommentsFragment$1) ((Comments$2) callback).comments.callbacks).fragment;
        // When checkAccess returns true the click ends here, before the model or the input
        // changes.
        if (fragment.inputAppender.checkAccess())
            return;

        CommentsModel commentsModel = fragment.model;
        commentsModel.lastCommentId = commentId;

        CommentInputAppender inputAppender = fragment.inputAppender;
        refName.getClass();
        // For example, the user name user1 gives the text "user1, ".
        String previousRef = refName + ", ";
        inputAppender.getEditText().setText(previousRef);
        inputAppender.postPendingAlert();
        EditText editText = inputAppender.getEditText();
        // The caret is moved to the end so typing continues after the prefix.
        editText.setSelection(inputAppender.getEditText().getText().length());
    }
}
