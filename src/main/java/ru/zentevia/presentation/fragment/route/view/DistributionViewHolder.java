/*
 * Common base for the route list's row holders, so RouteAdapter can bind any row through one bind
 * call with that row's data.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.RouteViewTypeProvider;

public abstract class DistributionViewHolder extends RecyclerView.ViewHolder {

    public DistributionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(RouteViewTypeProvider viewTypeProvider);

}
