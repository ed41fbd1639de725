package ru.zentevia.presentation.fragment.moneybox.view;

// Written from its caller (CardsCompilationView): the adapter of the tariff card strip, one
// CardEntityView per CardData, in the style of UpListCompilationAdapter.
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

/**
 * The list must be mutable, because CardsCompilationView clears and refills it in place.
 */
final class CardCompilationAdapter extends RecyclerView.Adapter<CardItemHolder> {

    public final List<CardData> items;

    public CardCompilationAdapter(@NonNull List<CardData> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardEntityView view = new CardEntityView(Objects.requireNonNull(parent.getContext()));
        // Cards wrap their size in the horizontal strip.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CardItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardItemHolder holder, int position) {
        ((CardEntityView) holder.cardView).setData(this.items.get(position));
    }
}
