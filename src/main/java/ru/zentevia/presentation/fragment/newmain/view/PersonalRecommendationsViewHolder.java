/*
 * Holder for one recommendation tile. It exposes the PersonalRecommendationsItemView that
 * PersonalRecommendationsAdapter fills in onBindViewHolder.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.recyclerview.widget.RecyclerView;

public final class PersonalRecommendationsViewHolder extends RecyclerView.ViewHolder {
    public final PersonalRecommendationsItemView contentView;

    public PersonalRecommendationsViewHolder(PersonalRecommendationsItemView personalRecommendationsItemView) {
        super(personalRecommendationsItemView);
        this.contentView = personalRecommendationsItemView;
    }
}
