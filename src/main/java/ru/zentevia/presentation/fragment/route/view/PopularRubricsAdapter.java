/*
 * Adapter for the popular-rubrics list: each item's type id picks a parent or child tile, and
 * binding copies the item's title, url and click callback onto the tile. The items list is public
 * and starts empty, and whoever replaces it must notify the adapter, because nothing here does.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;


public final class PopularRubricsAdapter extends RecyclerView.Adapter<PopularRubricItemViewHolder> {

    public List items;

    public PopularRubricsAdapter() {
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every element must be a PopularRubricsItemViewData, or the cast throws.
        return ((RouteScreenContract.View.PopularRubricsItemViewData) items.get(position)).getType().getId();
    }

    @Override
    public final PopularRubricItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the PARENT id gets a parent tile; any other id, including an unknown one, gets a
        // child tile.
        if (viewType == RouteScreenContract.View.PopularRubricsItemType.PARENT.getId()) {
            return new PopularRubricItemViewHolder(
                    new PopularParentRubricItemView(Objects.requireNonNull(parent.getContext()))
            );
        } else {
            return new PopularRubricItemViewHolder(
                    new PopularChildRubricItemView(Objects.requireNonNull(parent.getContext()))
            );
        }
    }

    @Override
    public final void onBindViewHolder(PopularRubricItemViewHolder holder, int position) {
        RouteScreenContract.View.PopularRubricsItemViewData item = (RouteScreenContract.View.PopularRubricsItemViewData) items.get(position);

        holder.rubricItemView.setTitle(item.getTitle());
        holder.rubricItemView.setUrl(item.getUrl());
        // The item's callback is fetched at bind time, so a recycled tile calls the callback of
        // the item it was last bound to.
        holder.rubricItemView.setOnClick(item.getItemClick()::invoke);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
