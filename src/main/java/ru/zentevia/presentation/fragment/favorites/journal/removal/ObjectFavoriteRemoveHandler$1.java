/*
 * Carries an ObjectFavoriteRemoveHandler as the JournalRemoveOwner, which JournalFavoriteActions
 * casts back to reach that handler.
 */
package ru.zentevia.presentation.fragment.favorites.journal.removal;

import unnamed.JournalRemoveOwner;

class ObjectFavoriteRemoveHandler$1 implements JournalRemoveOwner {
    public final ObjectFavoriteRemoveHandler handler;

    public ObjectFavoriteRemoveHandler$1(ObjectFavoriteRemoveHandler handler) {
        this.handler = handler;
    }
}
