package ru.zentevia.presentation.fragment.brand.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppHelpers;

/**
 * The brand screen's sections get a 10dp gap above each but the first (as the landing's
 * MainContentOffsetDecorator).
 */
final class MainBrandStoryOffsetDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? AppHelpers.dpToPx(10.0f) : 0;
    }
}
