/*
 * Builds the rows of the comment popup menu. Each row is inflated from the same layout and
 * labelled by createItemView, then given a click listener that closes the menu dialog before
 * acting. The copy and profile rows use numbered listener classes that receive this builder and
 * reach the menu handler through its handler field. The quote row uses an inline lambda that does
 * the same cast chain itself.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.MenuItemHandler;

class CommentsMenuItemBuilder {
    public final MainActivity activity;
    public final LayoutInflater inflater;
    public final MenuItemHandler handler;

    /**
     * Inflated with a null parent, so the row is not attached and the layout root's XML layout
     * parameters are not applied.
     */
    public final View createItemView (String text) {
        View itemView = inflater.inflate(R.layout.item_comment_menu, null);
        TextView titleView = itemView.findViewById(R.id.item_menu_text);
        titleView.setText(text);
        return itemView;
    }

    public CommentsMenuItemBuilder(MainActivity activity, MenuItemHandler handler) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        this.handler = handler;
    }

    public final View buildCopyItem (EntityCommentItem item) {
        View itemView = createItemView(activity.getString(R.string.copy_text));
        itemView.setOnClickListener(new CommentsMenuItemBuilder$3(this, item));
        return itemView;
    }

    /**
     * Quote action: like the reply item it answers this comment, and it prefills the input with
     * the comment's text in quotes.
     */
    public final View createQuoteItem(EntityCommentItem item) {
        View itemView = createItemView(activity.getString(R.string.comment_quote));
        itemView.setOnClickListener(v -> {
            CommentsMenuHandler menuHandler = ((CommentsMenuHandler$1) handler).handler;
            menuHandler.dialog.dismiss();
            CommentsFragment fragment = ((CommentsFragment$1) ((Comments$2) menuHandler.callback).comments.callbacks).fragment;
            // Uses the same access check as the reply entry: when it returns true, nothing further
            // happens.
            if (fragment.inputAppender.checkAccess()) return;
            fragment.model.lastCommentId = item.getCommentId();
            // For example, the text hi becomes «hi» followed by a newline, and the caret is then
            // moved to the end.
            fragment.inputAppender.getEditText().setText("«" + item.getCommentText() + "»\n");
            fragment.inputAppender.getEditText().setSelection(fragment.inputAppender.getEditText().getText().length());
        });
        return itemView;
    }

    public final View buildProfileItem(long userId, String userName) {
        // The go_to_profile string is a format pattern whose placeholder is filled with userName.
        View itemView = createItemView(String.format(activity.getString(R.string.go_to_profile), userName));
        itemView.setOnClickListener(new CommentsMenuItemBuilder$4(this, userId));
        return itemView;
    }
}
