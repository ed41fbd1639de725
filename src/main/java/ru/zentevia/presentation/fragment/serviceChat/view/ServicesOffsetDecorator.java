/*
 * Adds 16dp around each item, with a 0dp top gap everywhere except the first item.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppHelpers;

final class ServicesOffsetDecorator extends RecyclerView.ItemDecoration {

    public ServicesOffsetDecorator() {}

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first item gets a 16dp top margin. The others rely on the previous item's 16dp
        // bottom margin, so neighbors sit 16dp apart and not 32dp.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? AppHelpers.dpToPx(16) : AppHelpers.dpToPx(0);
        outRect.bottom = AppHelpers.dpToPx(16);
        outRect.left = AppHelpers.dpToPx(16);
        outRect.right = AppHelpers.dpToPx(16);
    }
}
