/*
 * Sets up the feedback works screen from an inflated view. It finds the loading block, the empty
 * block and its label, the retry button and the close image, and gives the list a vertical layout,
 * a divider decoration and the adapter. The screen starts in the loading state. A later
 * showEmptyState call hides the loader and either hides the empty block or shows it with a message
 * chosen by the filter flag. The retry and close clicks both go to FeedbackWorkClickListener with
 * this handler, and an int tells the two apart.
 */
package ru.zentevia.presentation.fragment.feedbackwork.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.feedbackwork.adapter.FeedbackWorkAdapter;
import ru.zentevia.presentation.view.list.ListViewDecorator;

import unnamed.FeedbackWorkUiCallback;
import unnamed.FeedbackWorkClickListener;

public final class FeedbackWorkUiHandler {

    public final FeedbackWorkAdapter adapter;
    public final FeedbackWorkUiCallback callback;

    public final View loadingView;
    public final View emptyView;
    public final TextView emptyText;
    public final Button retryButton;
    public final ImageView closeImage;

    public FeedbackWorkUiHandler(Activity activity, View view, FeedbackWorkUiCallback callback){
        this.callback = callback;
        loadingView = view.findViewById(R.id.loading_view);
        // Only loadingView must be assigned before this call, because setLoadingVisible reads no
        // other field. The spinner then stays up until showEmptyState runs.
        setLoadingVisible(true);

        emptyView = view.findViewById(R.id.empty_view);
        emptyText = view.findViewById(R.id.item_text);
        retryButton = view.findViewById(R.id.btn_retry);
        closeImage = view.findViewById(R.id.close_image);

        RecyclerView recyclerView = view.findViewById(R.id.lv_order);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListViewDecorator(activity));
        // The adapter gets an item listener that holds this handler, so item events can reach it
        // once construction ends.
        adapter = new FeedbackWorkAdapter(activity, new FeedbackWorkUiHandler$init$1(this));
        recyclerView.setAdapter(adapter);


        // findViewById returns null when the layout lacks an id, so each listener is attached only
        // if its view exists. The second argument, 0 for retry and 1 for close, is the only
        // difference between the two listeners.
        if (retryButton != null) retryButton.setOnClickListener(new FeedbackWorkClickListener(this, 0));
        if (closeImage != null) closeImage.setOnClickListener(new FeedbackWorkClickListener(this, 1));
    }

    /**
     * Both branches hide the loader first, so one call ends the loading state whatever the result
     * is.
     */
    public final void showEmptyState(boolean showEmpty, boolean hasFilter) {
        if (!showEmpty) {
            setLoadingVisible(false);
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            setLoadingVisible(false);
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                if (emptyText != null) {
                    // Stays null if the empty view yields no context; setText(null) then leaves
                    // the label blank.
                    CharSequence charSequence = null;
                    if (hasFilter) {
                        Context context;
                        if (emptyView != null && (context = emptyView.getContext()) != null) {
                            charSequence = context.getText(R.string.work_not_add_filter);
                        }
                    } else {
                        Context context;
                        if (emptyView != null && (context = emptyView.getContext()) != null) {
                            charSequence = context.getText(R.string.work_not_add_by_filtered);
                        }
                    }
                    emptyText.setText(charSequence);
                }
            }
        }
    }

    /**
     * A hidden loader uses GONE rather than INVISIBLE, so it takes no layout space. A layout
     * without loading_view makes this call do nothing.
     */
    public final void setLoadingVisible(boolean isVisible) {
        if (loadingView != null) {
            loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
