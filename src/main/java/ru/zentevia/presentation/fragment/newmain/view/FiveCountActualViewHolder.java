/*
 * Holds a FiveCountActualItemView as the holder's item view and keeps it in a field so an adapter
 * can reach it directly when binding.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FiveCountActualViewHolder extends RecyclerView.ViewHolder {
    public final FiveCountActualItemView fiveCountActualItemView;

    public FiveCountActualViewHolder(@NonNull FiveCountActualItemView fiveCountActualItemView) {
        super(fiveCountActualItemView);
        this.fiveCountActualItemView = fiveCountActualItemView;
    }
}
