/*
 * Holds the title, count and rating views of the feedback summary row. Each is looked up once by
 * id when the holder is created, so binding can set them without repeated searches. The class is
 * visible only within its package.
 */
package ru.zentevia.presentation.fragment.feedbackwork.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.view.RatingView;

class ViewHolderFeedbackWorkSummary extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView countView;
    public final RatingView ratingView;

    public ViewHolderFeedbackWorkSummary(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.feedback);
        countView = itemView.findViewById(R.id.text_count);
        ratingView = itemView.findViewById(R.id.rating_view);
    }
}
