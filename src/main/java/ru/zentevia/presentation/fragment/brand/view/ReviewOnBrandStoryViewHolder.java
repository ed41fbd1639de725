/*
 * Holds the views of one review card, each looked up once by resource id at creation. When the
 * card's clickable child is pressed, it runs the action stored with the tapped review.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.view.RatingView;

import unnamed.ReviewListener;

public final class ReviewOnBrandStoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView feedbackView;
    public final RatingView ratingView;
    public final ReviewListener listener;

    public ReviewOnBrandStoryViewHolder(View itemView, ReviewListener listener) {
        super(itemView);
        this.listener = listener;
        this.avatarView = (ImageView) itemView.findViewById(2131363313);
        this.nameView = (TextView) itemView.findViewById(2131363312);
        this.ratingView = (RatingView) itemView.findViewById(2131363799);
        this.feedbackView = (TextView) itemView.findViewById(2131364285);
        // Only this child view receives clicks, not the whole row.
        itemView.findViewById(2131362487).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The position from the last layout indexes the items of the ReviewsView that the listener
        // is cast to, so the listener must be a ReviewsView; the action stored with that item is
        // invoked.
        int position = getLayoutPosition();

        ((ReviewsView) this.listener).items.get(position).action.invoke();
    }
}
