/*
 * Holds the views of one comment row and turns taps on the row or the avatar into position-based
 * callbacks. A single listener serves both views and tells them apart by view id.
 */
package ru.zentevia.fragment.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.ui.view.CommentLayout;

public class ViewHolderCommentItem extends RecyclerView.ViewHolder {

    protected final TextView txtMasterName;
    protected final TextView txtTime;
    protected final TextView txtAgreeCount;
    protected final ImageView picture;
    protected final LinearLayout commentContainer;
    protected final CommentLayout commentBlock;
    protected final View commentItem;

    public ViewHolderCommentItem(View itemView, CommentItemClickListener listener) {
        super(itemView);
        txtMasterName = itemView.findViewById(R.id.item_comment_master_name);
        txtTime = itemView.findViewById(R.id.item_comment_time);
        txtAgreeCount = itemView.findViewById(R.id.item_comment_agree);
        picture = itemView.findViewById(R.id.item_comment_avatar);
        commentContainer = itemView.findViewById(R.id.comment_container);
        commentBlock = itemView.findViewById(R.id.expandable_comment);
        commentItem = itemView;

        // The position is read at click time, not bind time, so it follows moves in the adapter.
        // NO_POSITION, which is reported while a row is being removed or is not yet laid out,
        // drops the tap.
        View.OnClickListener eventListener = view -> {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            int id = view.getId();
            if (id == R.id.item_comment_avatar) {
                listener.onAvatarClick(position);
            } else if (id == R.id.item_comment) {
                listener.onItemClick(position);
            }
        };

        commentItem.setOnClickListener(eventListener);
        picture.setOnClickListener(eventListener);
    }

    /**
     * Both callbacks receive the adapter position of the tapped row.
     */
    interface CommentItemClickListener {
        void onItemClick(int position);

        void onAvatarClick(int position);
    }

}
