package ru.zentevia.presentation.fragment.landing.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppHelpers;

/**
 * Written from MainLandingView, its only caller: the landing's rows get a 10dp gap above each row
 * but the first (the gap matches the sibling BannerCompilation/WorkCollage decorators).
 */
final class MainContentOffsetDecorator extends RecyclerView.ItemDecoration {

    public MainContentOffsetDecorator() {}

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position > 0 ? AppHelpers.dpToPx(10.0f) : 0;
    }
}
