/*
 * Shows personal recommendation tiles. Each item's image URL and action are bound onto a
 * PersonalRecommendationsItemView that is created at a fixed 120 by 120 dp. The list is held by
 * reference, so changes made to it appear once the adapter is notified.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import unnamed.AppHelpers;

public final class PersonalRecommendationsAdapter extends RecyclerView.Adapter<PersonalRecommendationsViewHolder> {

    public final List items;

    public PersonalRecommendationsAdapter(List<PersonalRecommendationsItemViewData> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(PersonalRecommendationsViewHolder personalRecommendationsViewHolder, int i) {
        PersonalRecommendationsItemViewData item = (PersonalRecommendationsItemViewData) this.items.get(i);
        PersonalRecommendationsItemView contentView = personalRecommendationsViewHolder.contentView;
        contentView.setImageUrl(item.imageUrl);
        // The item's Function0 action is handed to the view on every bind, replacing the one from
        // the item the tile showed before.
        contentView.setPressed(item.action);
    }

    @Override
    public final PersonalRecommendationsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        PersonalRecommendationsItemView personalRecommendationsItemView = new PersonalRecommendationsItemView(Objects.requireNonNull(parent.getContext()));
        personalRecommendationsItemView.setLayoutParams(new ViewGroup.LayoutParams(AppHelpers.dpToPx(120), AppHelpers.dpToPx(120)));
        return new PersonalRecommendationsViewHolder(personalRecommendationsItemView);
    }
}
