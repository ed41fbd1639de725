/*
 * RecyclerView holder for a header row that keeps no view references of its own.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderPaymentHolder extends RecyclerView.ViewHolder {
    public HeaderPaymentHolder(View v) {
        super(v);
    }
}
