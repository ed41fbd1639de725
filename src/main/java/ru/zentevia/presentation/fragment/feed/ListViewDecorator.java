/*
 * RecyclerView decoration that sets each item's offsets to zero and then calls the base
 * implementation, so items get no extra spacing.
 */
package ru.zentevia.presentation.fragment.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListViewDecorator extends RecyclerView.ItemDecoration {
    public ListViewDecorator() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        super.getItemOffsets(outRect, view, parent, state);
    }
}
