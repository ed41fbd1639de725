/*
 * Feeds a list of WorkCollectionData to a RecyclerView. Each row is a WorkCollectionItemView
 * created in code and filled from the item at its position.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public final class WorkCollectionAdapter extends RecyclerView.Adapter<WorkCollectionViewHolder> {

    /**
     * Read live by getItemCount and onBindViewHolder, so changes to this list show only after the
     * adapter is notified.
     */
    public final List<WorkCollectionData> items;

    public WorkCollectionAdapter(List<WorkCollectionData> items) {
        super();

        this.items = Objects.requireNonNull(items);
    }

    @NonNull
    @Override
    public WorkCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type: viewType is ignored and every row gets a new view sized to
        // its content.
        WorkCollectionItemView itemView = new WorkCollectionItemView(Objects.requireNonNull(parent.getContext()));
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new WorkCollectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkCollectionViewHolder holder, int position) {
        WorkCollectionData item = items.get(position);
        WorkCollectionItemView itemView = holder.workItemView;
        // All five fields are set on each bind, so a recycled view shows nothing of its previous
        // item.
        itemView.setContainsAdultContent(item.containsAdultContent);
        itemView.setImageUrl(item.imageUrl);
        itemView.setPrice(item.price);
        itemView.setPressed(item.action);
        itemView.setDiscount(item.discount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
