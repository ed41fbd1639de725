/*
 * Sets the spacing around each item of the service card list: the first item gets 16dp on the
 * left, the last item gets 16dp on the right, and every other edge between items is 5dp, with 8dp
 * above and below in all cases.
 */
package ru.zentevia.presentation.fragment.newmain.view.services;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.UserInfoMapper;

final class ServiceItemDecoration extends RecyclerView.ItemDecoration {
    public ServiceItemDecoration() {
    }

    @Override
    public final void getItemOffsets(final Rect outRect, int position, final RecyclerView parent) {
        outRect.getClass();
        if (position == 0) {
            outRect.set(UserInfoMapper.dpToPx(16), UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(5), UserInfoMapper.dpToPx(8));
        } else {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // With no adapter the count is taken as 0, so isLast compares against -1 and is never
            // true. A one-item list takes the position 0 branch, so it gets 16dp left and 5dp
            // right.
            boolean isLast = position == (adapter != null ? adapter.getItemCount() : 0) + -1;
            if (isLast) {
                outRect.set(UserInfoMapper.dpToPx(5), UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(16), UserInfoMapper.dpToPx(8));
            } else {
                outRect.set(UserInfoMapper.dpToPx(5), UserInfoMapper.dpToPx(8), UserInfoMapper.dpToPx(5), UserInfoMapper.dpToPx(8));
            }
        }
    }
}
