/*
 * Creates the individual rows of the comment menu. Each method inflates the shared
 * item_comment_menu layout, sets its caption from a string resource and attaches a click listener.
 * The listener reports the same comment, or the user id for the profile row, to
 * CommentMenuBuilderListener. The builder keeps no per-menu state, so one instance serves every
 * menu, and which rows appear and in what order is left to the caller.
 */
package ru.zentevia.fragment.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.comment.EntityCommentItem;

class CommentsMenuItemBuilder {

    private final CommentMenuBuilderListener listener;
    private final MainActivity owner;
    /**
     * Taken from the activity once and reused for every row.
     */
    private final LayoutInflater inflater;

    protected CommentsMenuItemBuilder(MainActivity context, CommentMenuBuilderListener listener) {
        this.owner = context;
        this.inflater = owner.getLayoutInflater();
        this.listener = listener;
    }

    protected View buildAnswerItem(EntityCommentItem item) {
        String caption = owner.getString(R.string.comments_menu_item_answer_comment);
        View view = inflateItem(caption);
        // The listener captures item, so a tap reports the comment this row was built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAnswerItemClick(item);
            }
        });
        return view;
    }

    protected View buildAgreeItem(EntityCommentItem item) {
        View view = inflateItem(owner.getString(R.string.comments_menu_item_agree));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgreeItemClick(item);
            }
        });
        return view;
    }

    protected View buildCopyItem(EntityCommentItem item) {
        String caption = owner.getString(R.string.comments_menu_item_copy_text);
        View view = inflateItem(caption);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCopyItemClick(item);
            }
        });
        return view;
    }

    protected View buildProfileItem(long userId, String userName) {
        // The profile caption is a format string filled in with the author's name.
        String caption = String.format(owner.getString(R.string.comments_menu_item_open_profile), userName);
        View view = inflateItem(caption);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProfileItemClick(userId);
            }
        });
        return view;
    }

    protected View buildComplainCommentItem(EntityCommentItem item) {
        String caption = owner.getString(R.string.comments_menu_item_complain_comment);
        View view = inflateItem(caption);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComplainCommentItemClick(item);
            }
        });
        return view;
    }

    protected View buildDeleteItem(EntityCommentItem item) {
        String caption = owner.getString(R.string.comments_menu_item_delete_comment);
        View view = inflateItem(caption);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteItemClick(item);
            }
        });
        return view;
    }

    protected View buildEditItem(EntityCommentItem item) {
        String caption = owner.getString(R.string.comments_menu_item_edit_comment);
        View view = inflateItem(caption);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditItemClick(item);
            }
        });
        return view;
    }

    protected View buildLinkItem(EntityCommentItem item) {
        // Both captions are built before one is chosen, so get(0) runs even when several links
        // exist. The caller must pass a comment with at least one link. For example, with links
        // [a, b] the plural caption is used, and with [a] the caption names a.
        String oneLinkCaption = String.format(owner.getString(R.string.comments_menu_item_open_link), item.getLinks().get(0));
        String manyLinkCaption = owner.getString(R.string.comments_menu_item_open_links);
        String caption = item.getLinks().size() > 1 ? manyLinkCaption : oneLinkCaption;
        View view = inflateItem(caption);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLinkClick(item);
            }
        });
        return view;
    }

    private View inflateItem(String caption) {
        // Inflated without a parent, so the layout parameters of the layout's root are not
        // applied. The caller adds the row to the menu's LinearLayout.
        View item = inflater.inflate(R.layout.item_comment_menu, null);
        TextView captionView = item.findViewById(R.id.item_comment_menu_caption);
        captionView.setText(caption);
        return item;
    }

    /**
     * One callback per row type, each fired by a tap on the matching row. The handler dismisses
     * the dialog before acting on it.
     */
    interface CommentMenuBuilderListener {
        void onAnswerItemClick(EntityCommentItem item);

        void onAgreeItemClick(EntityCommentItem item);

        void onCopyItemClick(EntityCommentItem item);

        void onProfileItemClick(long userId);

        void onComplainCommentItemClick(EntityCommentItem item);

        void onDeleteItemClick(EntityCommentItem item);

        void onEditItemClick(EntityCommentItem item);

        void onLinkClick(EntityCommentItem item);
    }
}
