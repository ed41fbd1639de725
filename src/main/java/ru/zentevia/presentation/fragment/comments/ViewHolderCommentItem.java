/*
 * Holds references to one comment row's subviews, looked up once by id when the holder is created
 * so that binding does not search the view tree again. A single CommentMenuClickListener, built
 * from this holder and the adapter reference, is set on both the whole row and the avatar, so taps
 * on either go to the same handler. VIEW_TYPE is fixed at 0 for this kind of row.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.view.CommentLayout;

import unnamed.CommentsAdapterRef;

public class ViewHolderCommentItem extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final ImageButton menuButton;

    public final TextView timeView;

    public final TextView userNameView;

    public final TextView likesView;

    public final ImageView avatarView;

    public final TextView replyView;

    public final CommentLayout commentLayout;

    public ViewHolderCommentItem(View view, CommentsAdapterRef reference) {
        super(view);
        timeView = view.findViewById(R.id.comment_time);
        userNameView = view.findViewById(R.id.comment_username);
        likesView = view.findViewById(R.id.comment_likes_count);
        avatarView = view.findViewById(R.id.comment_avatar);
        LinearLayout toolbarIfNeeded = view.findViewById(R.id.toolbar);
        commentLayout = view.findViewById(R.id.clickable_zone);
        menuButton = view.findViewById(R.id.comment_menu);
        replyView = view.findViewById(R.id.comment_reply);
        // The listener receives this holder, from which it can reach the current row position when
        // a tap happens.
        CommentMenuClickListener clickListener =
                new CommentMenuClickListener(this, reference);
        view.setOnClickListener(clickListener);
        avatarView.setOnClickListener(clickListener);
    }

    static {
        VIEW_TYPE = 0;
    }
}
