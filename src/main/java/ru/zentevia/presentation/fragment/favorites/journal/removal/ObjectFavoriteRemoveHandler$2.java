/*
 * Wraps an ObjectFavoriteRemoveHandler as the RemovalCallback, which the multi-actions handler
 * casts back to reach that handler.
 */
package ru.zentevia.presentation.fragment.favorites.journal.removal;

import unnamed.RemovalCallback;

class ObjectFavoriteRemoveHandler$2 implements RemovalCallback {
    public final ObjectFavoriteRemoveHandler handler;

    public ObjectFavoriteRemoveHandler$2(ObjectFavoriteRemoveHandler handler) {
        this.handler = handler;
    }
}
