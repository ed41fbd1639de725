/*
 * Applies loaded look data to the look page's view contract and keeps the view and actions
 * contracts it is given.
 */
package ru.zentevia.presentation.fragment.looks.lookpage.viewmodel;

import java.util.List;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import unnamed.LookPageActionsContract;
import unnamed.LookPageRouterContract;
import unnamed.LookPageViewContract;

public final class LookPageViewModel {
    public final LookPageViewContract state;
    public final LookPageActionsContract actions;

    public LookPageViewModel(LookPageViewContract state, LookPageActionsContract actions, LookPageRouterContract router) {
        this.state = state;
        this.actions = actions;
    }

    /** Hides the progress panel and shows the look's works. */
    public final void onLookLoaded(List<EntityWorkInfo> works) {
        // Loading is switched off before the works are handed to the view. An empty list still
        // clears the loading state.
        state.setLoading(false);
        state.showWorks(works);
    }
}
