/*
 * Plain holder that binds nothing and keeps no view references; it only wraps the row view it is
 * given.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OwnShopBottomEndViewHolder extends RecyclerView.ViewHolder {
    public OwnShopBottomEndViewHolder(View itemView) {
        super(itemView);
    }
}
