/*
 * Sets every item's offsets to zero on all sides before handing the rect to the base
 * implementation, so rows get no extra spacing.
 */
package ru.zentevia.presentation.fragment.clubcard.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ListViewDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        super.getItemOffsets(outRect, view, parent, state);
    }
}
