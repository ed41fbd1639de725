/*
 * Holds a collection's comment, like and favourite counters, the viewer's in-likes and
 * in-favourite flags, and an integer content type. It is filled either by Gson or by
 * EntityCollectionData.getObjectInfo. The WorkStats overrides and the class's own getters read the
 * same fields, so both views always agree.
 */
package ru.zentevia.core.networking.entities.collection;

import unnamed.WorkStats;
import com.google.gson.annotations.SerializedName;

public final class EntityCollectionInfo implements WorkStats {
    public static final int $stable = 8;

    @SerializedName("count_comments")
    private int commentsCount;

    @SerializedName("count_favorites")
    private int favoritesCount;

    @SerializedName("count_likes")
    private int likesCount;

    @SerializedName("in_likes")
    private boolean inLikes;

    @SerializedName("in_favorite")
    private boolean inFavorite;

    /**
     * Mapped from "content_type". EntityCollectionData.getObjectInfo never sets it, so objects
     * built there report 0 from getContentTypes.
     */
    @SerializedName("content_type")
    private int typeContent;

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    /**
     * The WorkStats method names differ from the field names: getContentTypes reads typeContent,
     * and the getCount getters below read the matching Count fields.
     */
    @Override
    public int getContentTypes() {
        return this.typeContent;
    }

    @Override
    public int getCountComments() {
        return this.commentsCount;
    }

    @Override
    public int getCountFavorites() {
        return this.favoritesCount;
    }

    @Override
    public int getCountLikes() {
        return this.likesCount;
    }

    public final int getFavoritesCount() {
        return this.favoritesCount;
    }

    public final boolean getInFavorite() {
        return this.inFavorite;
    }

    public final boolean getInLikes() {
        return this.inLikes;
    }

    public final int getLikesCount() {
        return this.likesCount;
    }

    public final int getTypeContent() {
        return this.typeContent;
    }

    /**
     * isFavorite and isLiked are the WorkStats view of inFavorite and inLikes. setInFavorite
     * changes what both this method and getInFavorite return.
     */
    @Override
    public boolean isFavorite() {
        return this.inFavorite;
    }

    @Override
    public boolean isLiked() {
        return this.inLikes;
    }

    public final void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final void setFavoritesCount(int favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    public final void setInFavorite(boolean inFavorite) {
        this.inFavorite = inFavorite;
    }

    public final void setInLikes(boolean inLikes) {
        this.inLikes = inLikes;
    }

    public final void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public final void setTypeContent(int typeContent) {
        this.typeContent = typeContent;
    }
}
