/*
 * Adapts a two-argument Kotlin function to the fragment's favorite toggle, binding the list
 * position when built and forwarding the id and flag to onFavoriteClick.
 */
package ru.zentevia.presentation.fragment.favorites.works;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;

/* Favorite work click callback. */
public final class WorkFavoriteClickCallback implements Function2 {

    /* Variables */
    public final WorkFavoriteFragment fragment;
    public final int position;

    /* Constructor */

    public WorkFavoriteClickCallback(WorkFavoriteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /* Overrides */

    @Override
    public Object invoke(Object o, Object o2) {
        // The arguments must be a Long and a Boolean; anything else fails on the cast or on
        // unboxing.
        long id = (Long) o;
        boolean isFavorite = (Boolean) o2;
        fragment.onFavoriteClick(id, isFavorite, position);
        return Unit.INSTANCE;
    }
}
