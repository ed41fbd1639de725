/*
 * Gson model pairing an object id with its in-favorite flag under the JSON keys object_id and
 * in_favorite; absent keys leave 0 and false.
 */
package ru.zentevia.presentation.fragment.favorites.collection.model;

import com.google.gson.annotations.SerializedName;

public final class EntityUpdateFavoriteCollections {
    @SerializedName("in_favorite")
    private boolean inFavorite;

    @SerializedName("object_id")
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
