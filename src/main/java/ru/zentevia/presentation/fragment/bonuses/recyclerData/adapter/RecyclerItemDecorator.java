/*
 * Puts a fixed gap above every item except the first, so spacing appears only between items.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemDecorator extends RecyclerView.ItemDecoration {

    public final int spacing;

    public RecyclerItemDecorator(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        int position = parent.getChildAdapterPosition(view);
        // With spacing 12, item 0 gets no offset and items 1, 2 and on get a 12-pixel top offset.
        // A view with no adapter position is left unchanged.
        if (position != RecyclerView.NO_POSITION && position != 0) {
            outRect.top = spacing;
        }
    }
}
