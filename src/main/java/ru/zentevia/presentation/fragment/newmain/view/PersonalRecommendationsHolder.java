/*
 * Binds PersonalRecommendationsViewData onto a PersonalRecommendationsView. It sets the title, the
 * more-button label and its handler, then copies the recommendation items into the view's own list
 * and tells the inner list's adapter to redraw. Any other ViewData is rejected as a cast failure.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class PersonalRecommendationsHolder extends MainScreenViewHolder {

    public final PersonalRecommendationsView contentView;

    public PersonalRecommendationsHolder(PersonalRecommendationsView personalRecommendationsView) {
        super(personalRecommendationsView);
        this.contentView = personalRecommendationsView;
    }

    @Override
    public final void bind(ViewData item) {
        if (item instanceof MainScreenContract.View.PersonalRecommendationsViewData) {
            MainScreenContract.View.PersonalRecommendationsViewData personalRecommendationsViewData = (MainScreenContract.View.PersonalRecommendationsViewData) item;
            String title = personalRecommendationsViewData.getTitle();
            PersonalRecommendationsView personalRecommendationsView = this.contentView;
            personalRecommendationsView.setTitle(title);
            personalRecommendationsView.setMoreButtonLabel(personalRecommendationsViewData.getMoreButtonLabel());
            personalRecommendationsView.setMorePressed(personalRecommendationsViewData.getMoreButtonPressed());
            List recommendations = personalRecommendationsViewData.getItems();
            // The view's list is refilled in place rather than replaced, so any holder of this
            // same list object sees the new items.
            ArrayList arrayList = personalRecommendationsView.items;
            arrayList.clear();
            arrayList.addAll(recommendations);
            RecyclerView.Adapter adapter = personalRecommendationsView.recommendationsList.getAdapter();
            // If the inner list has no adapter yet, only the list contents are updated.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // throwCastFailure reports the mismatched class. The throw null that follows keeps the
        // method from falling through, and it raises NullPointerException only if that call
        // returns.
        AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.PersonalRecommendationsViewData.class);
        throw null;
    }
}
