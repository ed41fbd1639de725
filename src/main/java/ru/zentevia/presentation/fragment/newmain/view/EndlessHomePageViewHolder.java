/*
 * Shows the title of an endless home-page data item in a WorksHeaderView; any other data type
 * passed to bind ends in the cast-failure call before anything is set.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class EndlessHomePageViewHolder extends MainScreenViewHolder {
    public final WorksHeaderView worksHeaderView;

    public EndlessHomePageViewHolder(@NonNull WorksHeaderView worksHeaderView) {
        super(worksHeaderView);
        this.worksHeaderView = worksHeaderView;
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.EndlessHomePageViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.EndlessHomePageViewData.class);
            throw null;
        }

        MainScreenContract.View.EndlessHomePageViewData data = (MainScreenContract.View.EndlessHomePageViewData) item;
        // Only the title is bound; no other field of the data reaches the header view.
        worksHeaderView.setText(data.getTitle());
    }
}
