/*
 * Base holder for each brand-screen section: a subclass keeps its section view and refreshes it
 * from the ViewData item the adapter passes to bind.
 */
package ru.zentevia.presentation.fragment.brand.view;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class MainBrandFragmentViewHolder extends RecyclerView.ViewHolder {
    public MainBrandFragmentViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(MainBrandFragmentContract.View.ViewData item);
}
