package ru.zentevia.presentation.fragment.favorites.collection.model;

import unnamed.AlternateKey;

/**
 * Holds the in_favorite state and object_id of one favourite change.
 */
public final class EntityUpdateFavoriteCollections {
    @AlternateKey("in_favorite")
    private boolean inFavorite;

    @AlternateKey("object_id")
    private long objectId;

    public final boolean getInFavorite() {
        return this.inFavorite;
    }

    public final long getObjectId() {
        return this.objectId;
    }

    public final void setInFavorite(boolean inFavorite) {
        this.inFavorite = inFavorite;
    }

    public final void setObjectId(long objectId) {
        this.objectId = objectId;
    }
}
