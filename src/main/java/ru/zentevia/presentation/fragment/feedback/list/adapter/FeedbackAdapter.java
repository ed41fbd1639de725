/*
 * Shows a list of reviews followed by exactly one footer row in a RecyclerView. View type 0 is a
 * review row, and the footer is either a loading spinner (type 1) or an end-of-list marker (type
 * 2), depending on loadingMore. Binding fills a review row from its ReviewItemUIModel: the name
 * and date line, title, rating, avatar and either the HTML description or a placeholder chosen by
 * rating. Row taps go through one shared MultiplexedCallback that carries this adapter and the
 * listener. Menu taps go through a dispatcher built on each bind that also wraps this adapter.
 */
package ru.zentevia.presentation.fragment.feedback.list.adapter;

import android.app.Activity;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.fragment.feedback.list.model.ReviewItemUIModel;
import ru.zentevia.presentation.view.ExpandableTextView;
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd;
import ru.zentevia.presentation.view.list.ViewHolderProgress;

import unnamed.CallbackDispatcher2;
import unnamed.FeedbackListListener;
import unnamed.MultiplexedCallback;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public final MultiplexedCallback clickHandler;
    public final FeedbackListListener listener;
    /**
     * Adapter positions index this list directly, and the click listeners read it back by
     * position, so changes to it must be followed by the matching notify calls.
     */
    public final ArrayList<ReviewItemUIModel> items = new ArrayList<>();
    public final FeedbackBuilder builder = new FeedbackBuilder();
    /**
     * Only read by getItemViewType, so after changing it the footer row must be rebound for the
     * spinner or end marker to switch.
     */
    public boolean loadingMore;

    public FeedbackAdapter(Activity activity, FeedbackListListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
        // Built once and shared by every review row; FeedbackItemClickListener casts it back to
        // get this adapter (first) and the listener (second).
        this.clickHandler = new MultiplexedCallback(10, this, this.listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These cases match the values returned by getItemViewType; the default branch covers type
        // 2.
        switch (viewType) {
            case 0: {
                final View view = inflater.inflate(R.layout.item_feedback, parent, false);
                return new ViewHolderFeedbackItem(view, clickHandler);
            }
            case 1: {
                final View view = inflater.inflate(R.layout.item_footer_load_progress, parent, false);
                return new ViewHolderProgress(view);
            }
            default: {
                final View view = inflater.inflate(R.layout.item_footer_end_list, parent, false);
                return new ViewHolderBottomEnd(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind, so only review rows are filled.
        if (holder instanceof ViewHolderFeedbackItem) {
            final ReviewItemUIModel item = items.get(position);
            ViewHolderFeedbackItem feedbackHolder = (ViewHolderFeedbackItem) holder;
            // A fresh dispatcher wrapping this adapter; FeedbackActionCallback later casts its
            // target back to FeedbackAdapter.
            CallbackDispatcher2 dispatcher = new CallbackDispatcher2(this, 23);
            int mood = item.getRating();
            View menuButton = feedbackHolder.menuButton;
            // Builds a single line such as "Anna • 12.03", with a bullet between the name and the
            // date.
            feedbackHolder.dateView.setText(new StringBuilder(item.getUserName()).append(" \u2022 ").append(item.getDate()).toString());
            feedbackHolder.titleView.setText(item.getTitle());
            // The photo collage is always hidden in this list, even when the review has images.
            feedbackHolder.photoCollage.setVisibility(View.GONE);
            String feedback = item.getDescription();
            ExpandableTextView feedbackText = feedbackHolder.feedbackText;
            // The description must not be null, or equals throws.
            if (feedback.equals("")) {
                // No written feedback: show a placeholder text chosen by the mood
                CharSequence text;
                // Ratings 1 and 2 share the same placeholder and 3 has its own; any other value,
                // such as 4, 5 or 0, falls to the last branch.
                if (mood == 1) {
                    text = feedbackText.getContext().getText(2131952977);
                } else if (mood == 2) {
                    text = feedbackText.getContext().getText(2131952977);
                } else if (mood == 3) {
                    text = feedbackText.getContext().getText(2131952979);
                } else {
                    text = feedbackText.getContext().getText(2131952978);
                }
                // Placeholders use a smaller 12sp text and a separate colour, so they read
                // differently from real 14sp feedback.
                feedbackText.setFormattedText(text, true);
                feedbackText.setTextSize(12.0F);
                feedbackText.setTextColor(feedbackText.getContext().getColor(2131099858));
            } else {
                // The description is parsed as HTML in compact mode, so markup in it is rendered
                // rather than shown as tags.
                Spanned spanned = HtmlCompat.fromHtml(feedback, HtmlCompat.FROM_HTML_MODE_COMPACT);
                feedbackText.setFormattedText(spanned, true);
                feedbackText.setTextSize(14.0F);
                feedbackText.setTextColor(feedbackText.getContext().getColor(2131099687));
            }
            feedbackHolder.ratingView.setRatingNum(mood);
            PhotoUtils.loadCircleImage(feedbackHolder.photoView, 2131165562, 2131231123, 2131231510, item.getUserAvatar());
            // The content menu is only offered for reviews written by other users
            menuButton.setVisibility(item.getUserId() != UserPersisted.getUserId() ? View.VISIBLE : View.GONE);
            // A new listener is set on each bind so it captures this row's current item and
            // dispatcher.
            menuButton.setOnClickListener(new ReviewMenuClickListener(feedbackHolder, item, dispatcher));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, which is always present; with no items the count is 1 and position
        // 0 is the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 items positions 0–2 are reviews and position 3 is the footer.
        if (position < items.size()) return 0;
        else return loadingMore ? 1 : 2;
    }
}
