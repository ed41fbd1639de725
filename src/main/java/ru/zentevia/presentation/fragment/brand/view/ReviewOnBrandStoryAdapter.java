/*
 * Binds review cards for the brand story. Each row shows the reviewer name, feedback text cut to
 * three lines with a read-more link, a star rating, and an avatar that Picasso loads with a
 * circular crop. Clicks are handled by ReviewOnBrandStoryViewHolder, which receives the listener
 * passed here.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import ru.zentevia.core.utils.CircleTransform;

import unnamed.ActionExecutor;
import unnamed.ReviewListener;

public final class ReviewOnBrandStoryAdapter extends RecyclerView.Adapter<ReviewOnBrandStoryViewHolder> {
    public final Context context;
    public final List items;
    public final ReviewListener listener;

    public ReviewOnBrandStoryAdapter(Context context, List<ReviewOnBrandStoryItemData> items, ReviewListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ReviewOnBrandStoryViewHolder holder, int position) {
        ImageView avatarView = holder.avatarView;
        TextView nameView = holder.nameView;
        nameView.setText(((ReviewOnBrandStoryItemData) this.items.get(position)).feedBack.getFromUserName());
        TextView textView = holder.feedbackView;
        // The text the view holds at its first bind is stored as its tag; later binds leave the
        // tag alone because it is already non-null.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }

        // Shortens the feedback to three lines with a "read more" link once it is laid out
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ReviewOnBrandStoryAdapter$setTextOnReviewCard$1(textView, 3, "<u>Читать далее</u>"));
        // The listener is added before setText, so it runs after the layout the new text causes
        // and trims that text; a fresh listener is added on every bind, and each removes itself
        // after running.
        textView.setText(((ReviewOnBrandStoryItemData) this.items.get(position)).feedBack.getFeedback());
        holder.ratingView.setRatingNum(((ReviewOnBrandStoryItemData) this.items.get(position)).feedBack.getRatingStars());
        String fromUserAvatar = ((ReviewOnBrandStoryItemData) this.items.get(position)).feedBack.getFromUserAvatar();
        // A null or empty avatar URL skips loading.
        if (fromUserAvatar != null && fromUserAvatar.length() != 0) {
            RequestCreator creator = Picasso.get().load(((ReviewOnBrandStoryItemData) this.items.get(position)).feedBack.getFromUserAvatar());
            creator.transform(new CircleTransform());
            // One drawable serves as the placeholder while loading and as the fallback on error;
            // into then starts the request with no callback.
            creator.error(2131231510);
            creator.placeholder(2131231510);
            creator.into(avatarView, null);
        } else {
            // Cancelling matters for recycled rows: an earlier request for this view could
            // otherwise finish and overwrite the cleared image. In this branch the default
            // drawable goes on the background, not the image.
            Picasso.get().cancelRequest(avatarView);
            avatarView.setImageDrawable(null);
            avatarView.setBackground(AppCompatResources.getDrawable(this.context, 2131231510));
        }

    }

    @Override
    public final ReviewOnBrandStoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ActionExecutor.inflaterFrom(parent);
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies layout params.
        View itemView = inflater.inflate(2131558764, parent, false);
        return new ReviewOnBrandStoryViewHolder(itemView, this.listener);
    }
}
