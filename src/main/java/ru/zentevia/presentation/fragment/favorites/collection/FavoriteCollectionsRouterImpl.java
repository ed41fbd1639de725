/*
 * Holds the main activity that FavoriteCollectionsViewModel casts its router to when it opens
 * fragments.
 */
package ru.zentevia.presentation.fragment.favorites.collection;

import ru.zentevia.MainActivity;

import unnamed.FavoriteCollectionsRouter;

public final class FavoriteCollectionsRouterImpl implements FavoriteCollectionsRouter {

    public final MainActivity activity;

    public FavoriteCollectionsRouterImpl(MainActivity activity) {
        this.activity = activity;
    }
}
