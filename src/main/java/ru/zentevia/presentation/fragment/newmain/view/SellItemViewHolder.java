/*
 * Minimal RecyclerView holder for one sell item that keeps its item view in a field;
 * SellItemClickListener reads its DEFAULT_INDEX constant.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

final class SellItemViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final View view;

    public SellItemViewHolder(@NonNull View itemView) {
        super(itemView);

        this.view = Objects.requireNonNull(itemView);
    }
}
