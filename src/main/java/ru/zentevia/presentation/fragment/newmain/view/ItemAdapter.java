/*
 * Shows a list of SellItemData entries, each row inflated from the product_item_view layout with
 * wrapped size and the home background colour. Binding looks up child views by numeric id. For
 * each view that exists, it sets the status message, name, purchase number, shipment date or image
 * URL, or a click listener carrying the adapter's listener and that row's data. The context given
 * to the constructor is used for inflation and colours, while items and listener are public and
 * read at bind time.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.view.PicassoImageView;

import unnamed.ValueFunction;

final class ItemAdapter extends RecyclerView.Adapter<SellItemViewHolder> {
    public final Context context;
    public List items;
    public ValueFunction listener;

    public ItemAdapter(@NonNull Context context, @NonNull List<MainScreenContract.View.SellItemData> items, @NonNull ValueFunction listener) {
        super();
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull SellItemViewHolder viewHolder, int position) {
        // items is a raw List, so each entry must be a SellItemData or this cast throws.
        MainScreenContract.View.SellItemData data = (MainScreenContract.View.SellItemData) items.get(position);
        ValueFunction listener = this.listener;
        View itemView = viewHolder.view;

        // Each lookup is null-checked, so a row layout without one of these ids just leaves that
        // part unset.
        TextView labelView = (TextView) itemView.findViewById(2131363762);
        if (labelView != null) {
            labelView.setText(data.getStatusMessage());
        }
        TextView titleView = (TextView) itemView.findViewById(2131363446);
        if (titleView != null) {
            titleView.setText(data.getName());
        }
        TextView priceView = (TextView) itemView.findViewById(2131364155);
        if (priceView != null) {
            // The purchase number goes through String.valueOf so that setText always receives
            // text.
            priceView.setText(String.valueOf(data.getPurchaseNumber()));
        }
        TextView subtitleView = (TextView) itemView.findViewById(2131364051);
        if (subtitleView != null) {
            subtitleView.setText(data.getShipmentDate());
        }
        PicassoImageView imageView = (PicassoImageView) itemView.findViewById(2131363068);
        if (imageView != null) {
            imageView.loadImage(data.getItemImageUrl());
        }
        View clickArea = itemView.findViewById(2131362487);
        if (clickArea != null) {
            clickArea.setOnClickListener(new SellItemClickListener(listener, data));
        }
    }

    @NonNull
    @Override
    public final SellItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view is inflated with a null parent, so the layout's own root params are dropped and
        // the wrap-content params are set by hand on the next line.
        final View view = View.inflate(context, R.layout.product_item_view, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setBackgroundColor(context.getColor(R.color.homeBackground));
        return new SellItemViewHolder(view);
    }
}
