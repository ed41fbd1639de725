/*
 * Row holder whose item view is a ServiceViewCard, kept as card for binding; viewType is the fixed
 * value 0.
 */
package ru.zentevia.presentation.fragment.newmain.view.services;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceItemsViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ServiceViewCard card;

    public ServiceItemsViewHolder(ServiceViewCard view) {
        super(view);
        this.card = view;
    }
}
