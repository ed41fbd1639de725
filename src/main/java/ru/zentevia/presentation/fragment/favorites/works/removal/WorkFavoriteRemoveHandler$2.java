/*
 * Wraps a WorkFavoriteRemoveHandler as the WorkRemovalCallback so that MultiActionsHandler and the
 * confirm listener can cast back to it.
 */
package ru.zentevia.presentation.fragment.favorites.works.removal;

import unnamed.WorkRemovalCallback;

class WorkFavoriteRemoveHandler$2 implements WorkRemovalCallback {
    public final WorkFavoriteRemoveHandler handler;

    public WorkFavoriteRemoveHandler$2(WorkFavoriteRemoveHandler handler) {
        this.handler = handler;
    }
}
