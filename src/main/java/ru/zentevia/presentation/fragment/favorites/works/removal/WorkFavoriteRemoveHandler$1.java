/*
 * Carries a WorkFavoriteRemoveHandler as the WorkRemoveOwner, which WorkFavoriteActions casts back
 * to reach that handler.
 */
package ru.zentevia.presentation.fragment.favorites.works.removal;

import unnamed.WorkRemoveOwner;

class WorkFavoriteRemoveHandler$1 implements WorkRemoveOwner {
    public final WorkFavoriteRemoveHandler handler;

    public WorkFavoriteRemoveHandler$1(WorkFavoriteRemoveHandler handler) {
        this.handler = handler;
    }
}
