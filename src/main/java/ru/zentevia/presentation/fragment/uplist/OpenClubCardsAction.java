/*
 * Opens the club card screen when an uplist action fires. accept builds a new ClubCardFragment and
 * hands it to NavigationEvent.navigateTo, without reading the map's contents or calling either
 * callback.
 */
package ru.zentevia.presentation.fragment.uplist;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;

import unnamed.DefaultCallbackLambda;
import unnamed.FragmentRouter;
import unnamed.MapTransformer;

public final class OpenClubCardsAction implements MapTransformer {
    public OpenClubCardsAction(FragmentRouter router) {
    }

    @Override
    public final void accept(Map data, DefaultCallbackLambda onSuccess, DefaultCallbackLambda onError) {
        // Calling getClass on a null map throws NullPointerException, so a null map fails before
        // any navigation happens.
        data.getClass();
        NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
        ClubCardFragment fragment = new ClubCardFragment();
        navigationEvent.getClass();
        NavigationEvent.navigateTo(fragment);
    }
}
