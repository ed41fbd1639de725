/*
 * Click handler for the links menu entry. It closes the menu and then branches on the number of
 * links. With more than one, it shows a cancelable list dialog titled from a string resource; with
 * a single link, it passes that link straight to showCommentMenu. Tapping an entry in the list
 * hands its index to LinkDialogClickListener, which opens that URL.
 */
package ru.zentevia.presentation.fragment.comments;

import android.content.Context;
import android.view.View;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.CommentMenuDialogs;

class CommentsMenuItemBuilder$8 implements View.OnClickListener {
    public final CommentsMenuItemBuilder builder;
    public final EntityCommentItem $commentItem;

    public CommentsMenuItemBuilder$8(CommentsMenuItemBuilder builder, EntityCommentItem commentItem) {
        this.builder = builder;
        this.$commentItem = commentItem;
    }

    @Override
    public final void onClick(View view) {
        CommentsMenuHandler handler =
                ((CommentsMenuHandler$1) builder.handler)
                        .handler;
        handler.dialog.dismiss();
        EntityCommentItem item = $commentItem;
        // Exactly one link goes to the else branch; an empty list also goes there, where get(0)
        // throws IndexOutOfBoundsException.
        if (item.getLinks().size() > 1) {
            CommentMenuDialogs dialogs = handler.dialogs;
            List<String> links = item.getLinks();
            CommentDialogs commentDialogs = (CommentDialogs) dialogs;
            Context context = commentDialogs.activity;
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setTitle(context.getString(2131952124));
            // Copied into an array because setItems takes an array. The order matches links, so a
            // tapped index maps back to the same URL.
            String[] linkArray = new String[links.size()];
            links.toArray(linkArray);
            dialogBuilder.setItems(linkArray, new LinkDialogClickListener(commentDialogs, links));
            dialogBuilder.show().setCanceledOnTouchOutside(true);
        } else {
            List<String> links = item.getLinks();
            String itemClicked = links.get(0);
            ((CommentDialogs) handler.dialogs).showCommentMenu(itemClicked);
        }
    }
}
