/*
 * Feeds a RecyclerView with feedback rows followed by exactly one footer row. The footer shows a
 * progress indicator or a bottom padding, depending on canShowProgress. Rows are bound by
 * FeedbackBuilder. A row click travels from the holder as an adapter position, is turned into its
 * EntityFeedBack here and is passed to the caller's Listener. The list only grows through
 * updateList until clear empties it, and every change redraws the whole list.
 */
package ru.zentevia.fragment.feedback.list.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.feedbacks.EntityFeedBack;
import ru.zentevia.ui.view.list.ViewHolderBottomEnd;
import ru.zentevia.ui.view.list.ViewHolderProgress;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Тип для айтема
     */
    private static final int TYPE_FEEDBACK_ITEM    = 0;
    /**
     * Тип для прогресс бара
     */
    private static final int TYPE_PROGRESS         = 1;
    /**
     * Тип для нижнего отступа
     */
    private static final int TYPE_BOTTOM_PADDING   = 2;

    private final LayoutInflater                 inflater;
    private final ViewHolderFeedbackItem        .Listener itemListener;
    private final FeedbackBuilder builder;
    private       List<EntityFeedBack>          feedBacks = new ArrayList<>();
    private       boolean                       canShowProgress;

    public FeedbackAdapter(@NonNull Activity activity, @NonNull Listener listener) {
        this.inflater     = LayoutInflater.from(activity);
        // Looks up the entity when the click happens, so the position always maps to the list
        // contents at that moment.
        this.itemListener = position -> listener.onItemClick(feedBacks.get(position));
        this.builder      = new FeedbackBuilder();
    }

    public void setPauseLoadingImages() {
        builder.setPauseLoadingImages();
    }

    public void setResumeLoadingImages() {
        builder.setResumeLoadingImages();
    }

    public void showBottomProgress(boolean show) {
        canShowProgress = show;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last feedback is the single footer; with 3 feedbacks, positions 0
        // to 2 are items and position 3 is the footer.
        if (position < feedBacks.size()) {
            return TYPE_FEEDBACK_ITEM;
        } else if (canShowProgress) {
            return TYPE_PROGRESS;
        } else {
            return TYPE_BOTTOM_PADDING;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup view, int type) {
        if(type == TYPE_FEEDBACK_ITEM) {
            return new ViewHolderFeedbackItem(inflater.inflate(R.layout.item_feedback, view, false), itemListener);
        } else if (type == TYPE_PROGRESS) {
            return new ViewHolderProgress(
                    inflater.inflate(R.layout.recyclerview_footer_gray_progress_filter_padding, view, false));
        } else {
            return new ViewHolderBottomEnd(inflater.inflate(R.layout.recycler_view_bottom_filter_padding, view, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // Footer holders need no data, so only feedback holders are bound, and for them pos is
        // always below feedBacks.size().
        if (holder instanceof ViewHolderFeedbackItem) {
            builder.buildFeedbackItem(feedBacks.get(pos), (ViewHolderFeedbackItem) holder);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still shows one row.
        return feedBacks.size() + 1;
    }

    public void updateList(@NonNull List<EntityFeedBack> feedBacks) {
        // Appends rather than replaces, so pages accumulate; duplicates are kept as they are.
        this.feedBacks.addAll(feedBacks);
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return feedBacks.isEmpty();
    }

    public void clear() {
        feedBacks.clear();
        notifyDataSetChanged();
    }

    public interface Listener {
        void onItemClick(EntityFeedBack feedBack);


    }
}
