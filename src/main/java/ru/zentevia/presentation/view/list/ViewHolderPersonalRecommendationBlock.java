/*
 * RecyclerView holder that finds the recommendation view by id once at construction; the field is
 * null if the layout lacks that id.
 */
package ru.zentevia.presentation.view.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.view.PersonalRecommendationView;

public final class ViewHolderPersonalRecommendationBlock extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final PersonalRecommendationView recommendationView;

    public ViewHolderPersonalRecommendationBlock(View view) {
        super(view);
        recommendationView = view.findViewById(R.id.recommendationView);
    }

}
