/*
 * Shows rubric tiles from a list of RubricsItemViewData. Each tile is inflated from a layout
 * resource. On bind, the tile's image is loaded from imageUrl, its title is set, and a click
 * listener built from the item is attached.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.view.PicassoImageView;

import unnamed.ClickDispatcher;

public final class RubricsViewAdapter extends RecyclerView.Adapter<RubricsItemViewHolder> {

    public final List items;

    public RubricsViewAdapter(List<RubricsItemViewData> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RubricsItemViewHolder viewHolder, int i) {
        View view = viewHolder.itemView;
        RubricsItemViewData item = (RubricsItemViewData) this.items.get(i);
        // Child views are looked up by id on every bind rather than cached in the holder.
        PicassoImageView picassoImageView = (PicassoImageView) view.findViewById(2131363918);
        picassoImageView.loadImageFromUrl(item.imageUrl);
        TextView textView = (TextView) view.findViewById(2131363919);
        textView.setText(item.title);
        // A new ClickDispatcher is made on each bind. It replaces the view's previous listener, so
        // a recycled tile reacts for its current item.
        view.setOnClickListener(new ClickDispatcher(item, 15));
    }

    @Override
    public final RubricsItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the view itself. Passing parent still
        // lets the layout's own params be built.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(2131558970, parent, false);
        return new RubricsItemViewHolder(Objects.requireNonNull(viewInflate));
    }
}
