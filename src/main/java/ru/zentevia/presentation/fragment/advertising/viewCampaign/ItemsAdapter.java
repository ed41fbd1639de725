/*
 * Binds a list of CampaignItem values to swipeable ItemRecyclerView rows and turns each row's work
 * and remove taps into calls of onWorkClick and onWorkRemoveClick. A tap runs an
 * ItemClickCallback, which calls an ItemActionCallback with the row's item, which then calls the
 * matching adapter handler. The list is a public field, so a replacement list only shows once a
 * RecyclerView notify method is called.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.ItemRecyclerView;

import unnamed.ValueFunction;

public final class ItemsAdapter extends RecyclerView.Adapter<ItemsViewHolder> {
    @NonNull
    public List<CampaignItem> items;

    @NonNull
    public final ValueFunction onWorkClick;

    @NonNull
    public final ValueFunction onWorkRemoveClick;

    public ItemsAdapter(@NonNull List<CampaignItem> items,
                        @NonNull ValueFunction onWorkClick,
                        @NonNull ValueFunction onWorkRemoveClick) {
        this.items = items;
        this.onWorkClick = onWorkClick;
        this.onWorkRemoveClick = onWorkRemoveClick;
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row view is built in code rather than inflated, and binding depends on the holder's
        // root being this ItemRecyclerView.
        ItemRecyclerView view = new ItemRecyclerView(Objects.requireNonNull(parent.getContext()));
        // Full width, height taken from content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {
        final CampaignItem item = items.get(position);
        ItemActionCallback workClickCallback = new ItemActionCallback(this, 0);
        ItemActionCallback removeClickCallback = new ItemActionCallback(this, 1);

        item.getClass();

        View itemView = holder.rootView;
        // Rows whose root is not an ItemRecyclerView are left unbound; onCreateViewHolder always
        // creates one.
        if (itemView instanceof ItemRecyclerView) {

            ItemRecyclerView view = (ItemRecyclerView) itemView;
            view.setName(item.name);
            view.setImage(item.image);
            String counter = item.counter;
            // CTR counters get a percent sign, so counter "12" shows as "12%". Other content types
            // show the raw value.
            if (item.contentType == ContentType.CTR) {
                counter = counter + "%";
            }

            view.setCounter(counter);

            view.setOnWorkRemoveClick( new ItemClickCallback(removeClickCallback, item, 0));

            view.setOnWorkClick(new ItemClickCallback(workClickCallback, item, 1));

            view.setDisabledReason(item.disabledReason);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
