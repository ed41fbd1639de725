/*
 * Click handler for the copy menu entry. It closes the menu, puts the comment's text on the system
 * clipboard as plain text labelled "text", and shows a short toast from the given resource.
 */
package ru.zentevia.presentation.fragment.comments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.AppUiUtils;

class CommentsMenuItemBuilder$3 implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final EntityCommentItem $commentItem;

    public CommentsMenuItemBuilder$3(CommentsMenuItemBuilder builder, EntityCommentItem commentItem) {
        this.builder = builder;
        this.$commentItem = commentItem;
    }

    @Override
    public final void onClick(View view) {
        CommentsMenuHandler handler =
                ((CommentsMenuHandler$1) builder.handler)
                        .handler;
        handler.dialog.dismiss();
        String commentText = $commentItem.getCommentText();
        // The handler's activity serves as the Context for both the clipboard service lookup and
        // the toast.
        Context context = handler.activity;
        ((ClipboardManager) context.getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText("text", commentText));
        AppUiUtils.showShortToastRes(context, 2131952205);
    }
}
