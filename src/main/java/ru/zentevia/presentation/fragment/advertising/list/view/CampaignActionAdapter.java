/*
 * RecyclerView adapter that shows a list of AdvertisingMenuItem values as buttons, one per item,
 * all in the same button layout. Binding sets each button's label and attaches a click listener
 * that passes the bound item to the shared onItemClick function.
 */
package ru.zentevia.presentation.fragment.advertising.list.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.R;

import unnamed.ValueFunction;

final class CampaignActionAdapter extends RecyclerView.Adapter<CampaignActionViewHolder> {

    @NonNull
    public final List<? extends AdvertisingMenuItem> items;

    @NonNull
    public final ValueFunction onItemClick;

    public CampaignActionAdapter(
            @NonNull List<? extends AdvertisingMenuItem> items,
            @NonNull ValueFunction onItemClick
    ) {
        super();
        // The list reference is stored as given, and both the item count and binding read from it.
        this.items = Objects.requireNonNull(items);
        this.onItemClick = Objects.requireNonNull(onItemClick);
    }

    @NonNull
    @Override
    public CampaignActionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so that its layout params apply.
        final View view = Objects.requireNonNull(
                layoutInflater.inflate(
                        R.layout.advertising_campaign_promocode_button,
                        viewGroup,
                        false
                ));

        CampaignActionViewHolder holder = new CampaignActionViewHolder(view);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1, so all rows share one holder type.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignActionViewHolder holder, int position) {
        final AdvertisingMenuItem item = items.get(position);
        final Button button = holder.view.findViewById(R.id.promocode_item);
        button.setText(item.getLabel());
        // A new listener replaces the old one on each bind, so a recycled button reports the item
        // at its current position.
        button.setOnClickListener(new CampaignActionClickListener(
                onItemClick,
                item
        ));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
