/*
 * Gives every item except the first a 16dp top gap. The first item and all other sides get 0dp.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppHelpers;

final class ServiceMessageOffsetDecorator extends RecyclerView.ItemDecoration {

    public ServiceMessageOffsetDecorator() {}

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first adapter position gets 0dp and any later one gets 16dp, so gaps appear only
        // between items. A view that is being removed has position NO_POSITION (-1), so it gets
        // 16dp.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? AppHelpers.dpToPx(0) : AppHelpers.dpToPx(16);
        outRect.bottom = AppHelpers.dpToPx(0);
        outRect.left = AppHelpers.dpToPx(0);
        outRect.right = AppHelpers.dpToPx(0);
    }
}
