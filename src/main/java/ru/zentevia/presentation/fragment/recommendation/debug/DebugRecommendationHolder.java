/*
 * Holds a row's views, looked up once by id when the holder is created, so binding can set text
 * and listeners without searching the layout again. countView and titleView are cast to TextView,
 * so those ids must name TextViews in the inflated row.
 */
package ru.zentevia.presentation.fragment.recommendation.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DebugRecommendationHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView countView;
    public final TextView titleView;
    public final View outdatedButton;

    public DebugRecommendationHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        this.countView = (TextView) rootView.findViewById(2131364665);
        this.titleView = (TextView) rootView.findViewById(2131363446);
        this.outdatedButton = rootView.findViewById(2131363568);
    }
}
