/*
 * Shows payment variants in a RecyclerView with one inflated row per item and reports row taps
 * through the onItemClick function given at construction. The list can be replaced by updateList,
 * or by assigning items and then calling notifyDataSetChanged, as ServiceCallback does. Each bind
 * attaches a VariantClickListener that wraps a ServiceCallback of kind 2, which sends the tapped
 * item to onItemClick.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.advertising.PaymentVariantResponse;

import unnamed.ValueFunction;

final class VariantsAdapter extends RecyclerView.Adapter<ItemsViewHolder> {
    @NonNull
    public List<PaymentVariantResponse> items;

    @NonNull
    public final ValueFunction onItemClick;

    public VariantsAdapter(@NonNull List<PaymentVariantResponse> items,
                           @NonNull ValueFunction onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces the list with the fragment's variants (same four fields) and redraws every row.
     */
    public final void updateList(@NonNull List<PaymentVariant> variants) {
        // A fresh list is built, so later changes to the caller's list do not reach the adapter.
        ArrayList<PaymentVariantResponse> list = new ArrayList<>();
        for (PaymentVariant variant : variants) {
            list.add(new PaymentVariantResponse(variant.getId(), variant.getAmount(), variant.getCost(), variant.getHint()));
        }
        this.items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_advertising_item, parent, false);

        return new ItemsViewHolder(Objects.requireNonNull(view));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {
        final PaymentVariantResponse item = items.get(position);

        // Kind 2 selects ServiceCallback's default branch, which forwards the item to this
        // adapter's onItemClick.
        final ServiceCallback clickCallback =
                new ServiceCallback(this, 2);

        item.getClass();

        final View itemView = holder.rootView;

        final TextView textDescription =
                itemView.findViewById(R.id.textDescription);

        final TextView textTotalViews =
                itemView.findViewById(R.id.textTotalViews);

        final TextView textAmount =
                itemView.findViewById(R.id.textAmount);

        // The listener is set on every bind because rows are recycled. The new listener replaces
        // the one left by the item this view showed before.
        itemView.setOnClickListener(new VariantClickListener(clickCallback, item));

        // Visibility is set in both branches because a recycled row may still be GONE from an
        // earlier item that had an empty hint.
        if (item.getHint().length() > 0) {
            textDescription.setText(item.getHint());
            textDescription.setVisibility(View.VISIBLE);
        } else {
            textDescription.setVisibility(View.GONE);
        }

        textTotalViews.setText(item.getAmount());

        textAmount.setText(item.getCost());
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
