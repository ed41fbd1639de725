/*
 * Holds the personal recommendation view and the FeedAdapterListener. The constructor gives the
 * view full-width, wrap-content LinearLayout params with a 10 dp top margin.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.zentevia.R;
import ru.zentevia.presentation.view.PersonalRecommendationView;

import unnamed.AppHelpers;
import unnamed.FeedAdapterListener;

public final class ViewHolderPersonalRecommendationBlock extends BannerableViewHolder {
    public final FeedAdapterListener listener;
    public final PersonalRecommendationView recommendationView;

    public ViewHolderPersonalRecommendationBlock(View view, FeedAdapterListener listener) {
        super(view);
        this.listener = listener;
        this.recommendationView = view.findViewById(R.id.personal_recommendation_view);

        // If the layout lacks this id, the field stays null and no params are set.
        if (recommendationView != null) {
            // These params replace any from the layout XML, so margins other than the top one
            // become zero.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = AppHelpers.dpToPx(10);
            recommendationView.setLayoutParams(params);
        }
    }
}
