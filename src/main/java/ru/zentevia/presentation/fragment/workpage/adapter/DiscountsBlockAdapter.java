/*
 * Shows DiscountItem entries as bottom-sheet rows, each with a discount text and a price text.
 * getItemViewType returns the position, so each position has its own view type. onCreateViewHolder
 * therefore uses the view type to pick the item and stores it in the holder, and binding reads the
 * item from the holder.
 */
package ru.zentevia.presentation.fragment.workpage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.common.model.profileEntity.DiscountItem;

public final class DiscountsBlockAdapter extends RecyclerView.Adapter<DiscountsHolder> {
    public final List<DiscountItem> items;

    public DiscountsBlockAdapter(List<DiscountItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Distinct view types mean a holder is reused only at its own position, which keeps
        // holder.item matched to the row.
        return position;
    }

    @Override
    public final void onBindViewHolder(DiscountsHolder holder, int position) {
        // The holder caches no views, so both text views are looked up on every bind.
        View itemView = holder.itemView;
        TextView discountView = (TextView) itemView.findViewById(R.id.discount_bottom_text_view);
        // The item was fixed when the holder was created, so replacing an element of items is not
        // seen by an existing holder.
        DiscountItem discountItem = holder.item;
        discountView.setText(discountItem.getDiscount());
        TextView priceView = (TextView) itemView.findViewById(R.id.price_bottom_text_view);
        priceView.setText(discountItem.getPrice());
    }

    @Override
    public final DiscountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_bottom_sheet_bottom_layout, parent, false);
        // MATCH_PARENT width and WRAP_CONTENT height, replacing the params from
        // inflate.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        // The view type equals the position, so it indexes the item list directly
        DiscountsHolder holder = new DiscountsHolder(view, this.items.get(viewType));
        return holder;
    }
}
