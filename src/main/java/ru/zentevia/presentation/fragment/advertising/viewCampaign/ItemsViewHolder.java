/*
 * Swipe-open holder for a campaign row. getSwipeView returns the foreground layer that slides, and
 * getEndHiddenViewSize gives the measured width of the removed view behind it. That width is 0
 * until the view has been measured.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign;

import android.view.View;

import androidx.annotation.NonNull;

import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder;

import ru.zentevia.R;

final class ItemsViewHolder extends BaseSwipeOpenViewHolder {
    @NonNull
    public final View rootView;

    public static final int VIEW_TYPE = 0;

    public ItemsViewHolder(@NonNull View itemView) {
        super(itemView);

        rootView = itemView;
    }

    @Override
    public float getEndHiddenViewSize() {
        return (float) rootView.findViewById(R.id.work_recycler_removed).getMeasuredWidth();
    }

    @NonNull
    @Override
    public View getSwipeView() {
        View view = rootView.findViewById(R.id.work_recycler_foreground);
        view.getClass();

        return view;
    }
}
