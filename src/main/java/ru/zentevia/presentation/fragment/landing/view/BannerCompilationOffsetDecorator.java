package ru.zentevia.presentation.fragment.landing.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.AppHelpers;

final class BannerCompilationOffsetDecorator extends RecyclerView.ItemDecoration {

    public BannerCompilationOffsetDecorator() {}

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter must be a BannerCompilationAdapter, and the view must have a valid adapter
        // position, or the cast or list lookup throws.
        RecyclerView.Adapter adapter = parent.getAdapter();
        List<BannerCell> list = ((BannerCompilationAdapter) adapter).items;
        int position = parent.getChildAdapterPosition(view);
        BannerCell cell = list.get(position);
        // A size 1 cell pairs with a size 1 neighbour. For sizes [1,1,2], cell 0 gets right 5dp
        // and top 0, cell 1 gets left 5dp and top 0, and cell 2 gets top 10dp.
        // Size 1 cells pair up in order within a run, so the run index decides the side.
        int onesBefore = 0;
        while (position - onesBefore - 1 >= 0 && list.get(position - onesBefore - 1).size == 1) onesBefore++;
        boolean pairedWithNext = cell.size == 1 && onesBefore % 2 == 0 && position + 1 < list.size() && list.get(position + 1).size == 1;
        boolean pairedWithPrevious = cell.size == 1 && onesBefore % 2 == 1;
        boolean pairedInFirstRow = pairedWithNext && position == 0 || pairedWithPrevious && position == 1;
        boolean wideFirst = position == 0 && cell.size == 2;
        outRect.top = (!pairedInFirstRow && !wideFirst) ? AppHelpers.dpToPx(10.0f) : 0;
        outRect.left = pairedWithPrevious ? AppHelpers.dpToPx(5.0f) : AppHelpers.dpToPx(0.0f);
        outRect.right = pairedWithNext ? AppHelpers.dpToPx(5.0f) : AppHelpers.dpToPx(0.0f);
        outRect.bottom = 0;
    }
}
