/*
 * Supplies a RecyclerView with one UpListEntityView row per UpListDataModel. items is the list
 * that UpListCompilationView clears and refills before it notifies the adapter.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

final class UpListCompilationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<UpListDataModel> items;

    public UpListCompilationAdapter(@NonNull List<UpListDataModel> items) {
        super();
        this.items = items;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row is a new UpListEntityView, full width and as tall as its
        // content.
        UpListEntityView view = new UpListEntityView(Objects.requireNonNull(parent.getContext()));
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new UpListItemHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates UpListItemHolder; the instanceof
        // check keeps setData off any other view.
        UpListItemHolder itemHolder = (UpListItemHolder) holder;
        UpListDataModel data = this.items.get(position);

        View view = itemHolder.view;
        if (view instanceof UpListEntityView) {
            ((UpListEntityView) view).setData(data);
        }
    }
}
