/*
 * Holds the views of one feedback row, found once when the holder is created, and turns a tap on
 * the row into a position reported to its Listener.
 */
package ru.zentevia.fragment.feedback.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.ui.view.RatingView;

class ViewHolderFeedbackItem  extends RecyclerView.ViewHolder {
   protected TextView  userName;
   protected TextView  workTitle;
   protected TextView  truncatedMessage;
   protected TextView  date;
   protected RatingView mood;
   protected ImageView picture;

    protected ViewHolderFeedbackItem(View view, @NonNull Listener listener) {
        super(view);
        userName         = view.findViewById(R.id.user_name_feedbacks);
        workTitle        = view.findViewById(R.id.title_of_work_feedbacks);
        truncatedMessage = view.findViewById(R.id.truncated_message_feedbacks);
        date             = view.findViewById(R.id.date_feedbacks);
        mood             = view.findViewById(R.id.mood_image);
        picture          = view.findViewById(R.id.contact_avatar);

        view.setOnClickListener(v -> {
            // The position is read at click time because the row may have moved since binding.
            // NO_POSITION comes while the row is being removed or before a pending layout; passing
            // it on would make the adapter look up index -1.
            final int clickedPosition = ViewHolderFeedbackItem.this.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }

            listener.onItemClick(clickedPosition);
        });
    }

    interface Listener {
        void onItemClick(int pos);
    }
}
