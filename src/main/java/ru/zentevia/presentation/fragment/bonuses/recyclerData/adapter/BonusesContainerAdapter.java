/*
 * Adapter for the bonuses screen's outer list, with one row per template. Each row is a container
 * layout holding a nested vertical RecyclerView. On every bind it gets a fresh layout manager, a
 * single spacing decoration built from the template's spacer, and a new BonusesAdapter over the
 * template's items.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.bonuses.BonusesContainerTemplatesUIModel;

public final class BonusesContainerAdapter extends RecyclerView.Adapter<BonusesContainerAdapter.BonusContainerViewHolder> {

    public final List<BonusesContainerTemplatesUIModel> templates;

    public BonusesContainerAdapter(List<BonusesContainerTemplatesUIModel> templates) {
        this.templates = Objects.requireNonNull(templates);
    }

    @Override
    public BonusContainerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The third argument false leaves attaching the view to RecyclerView, which does it
        // itself. The parent is still passed so the row's layout params resolve against it.
        return new BonusContainerViewHolder(Objects.requireNonNull(LayoutInflater.from(Objects.requireNonNull(viewGroup).getContext()).inflate(R.layout.bonus_container, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull BonusContainerViewHolder holder, int position) {
        BonusesContainerTemplatesUIModel template = templates.get(position);
        Objects.requireNonNull(template);

        RecyclerView recyclerView = holder.recyclerView;
        // A new vertical layout manager is set on each bind, so a rebound row's nested list starts
        // from a fresh layout state.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A rebound holder still carries the decoration of its previous bind
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Exactly one decoration remains after this line, so the gap matches this template's
        // spacer value.
        recyclerView.addItemDecoration(new RecyclerItemDecorator(template.getSpacer()));

        BonusesAdapter bonusesAdapter = new BonusesAdapter(template.getItems());
        // Replacing the adapter makes the nested list drop the previous template's items and show
        // only this template's items.
        recyclerView.setAdapter(bonusesAdapter);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the outer adapter.
     */
    public final class BonusContainerViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public BonusContainerViewHolder(@NonNull View view) {
            super(Objects.requireNonNull(view));
            // The container layout must contain nested_recycler_view, or onBindViewHolder fails on
            // a null recyclerView.
            this.recyclerView = view.findViewById(R.id.nested_recycler_view);
        }
    }
}
