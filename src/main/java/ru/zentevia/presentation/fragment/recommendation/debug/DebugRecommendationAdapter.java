/*
 * Shows a list of WorkUIModel entries in a RecyclerView. Each row shows the item's title and its
 * item id as text. Every bind attaches two listeners that hold this adapter and the row position.
 * At click time they read the item back from items and route it to the host fragment.
 */
package ru.zentevia.presentation.fragment.recommendation.debug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.presentation.fragment.recommendation.debug.model.WorkUIModel;

import unnamed.DebugRecommendationHost;
import unnamed.MultiClickListener;

public final class DebugRecommendationAdapter extends RecyclerView.Adapter<DebugRecommendationHolder> {
    public final DebugRecommendationHost fragment;
    /**
     * A raw list that the adapter itself never fills. getItemCount, binding and both listeners
     * read it by index, and each element is cast to WorkUIModel, so it must hold only that type.
     */
    public final ArrayList items = new ArrayList();

    public DebugRecommendationAdapter(DebugRecommendationHost fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(DebugRecommendationHolder holder, int position) {
        holder.titleView.setText(((WorkUIModel) this.items.get(position)).getTitle());
        // String.valueOf turns the id into its decimal digits before it is set as the row's count
        // text.
        holder.countView.setText(String.valueOf(((WorkUIModel) this.items.get(position)).getItemId()));
        // Both listeners capture the position when the row is bound, not the item. A later click
        // reads items at that index, so rows must be rebound after the list changes.
        holder.outdatedButton.setOnClickListener(new OutdatedClickListener(this, position));
        holder.rootView.setOnClickListener(new MultiClickListener(this, position, 1));
    }

    @Override
    public final DebugRecommendationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), 2131558784, null);
        // MATCH_PARENT width and WRAP_CONTENT height. A view inflated with a null
        // parent gets no layout params from the layout file.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new DebugRecommendationHolder(view);
    }
}
