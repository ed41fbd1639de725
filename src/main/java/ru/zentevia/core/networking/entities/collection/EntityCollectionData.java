/*
 * Describes one collection as parsed from JSON: its caption, author details, the works it
 * contains, and the viewer's like and favourite counters and flags. getObjectInfo hands the
 * counters and flags on as an EntityCollectionInfo. It rebuilds that object from the fields on
 * each call and does not read the stored objectInfo. Everything else is plain field access.
 */
package ru.zentevia.core.networking.entities.collection;

import java.util.List;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

import com.google.gson.annotations.SerializedName;

public final class EntityCollectionData {
    public static final int $stable = 8;

    @SerializedName("caption")
    private String collectionTitle = "";

    @SerializedName("is_id")
    private long isId;

    @SerializedName("author_name")
    private String authorName = "";

    /**
     * Has no default, so getWorks returns null when the "items" key is missing.
     */
    @SerializedName("items")
    private List<? extends EntityWorkInfo> works;

    @SerializedName("author_avatar")
    private String avatar = "";

    @SerializedName("author_id")
    private long authorId;

    @SerializedName("likes")
    private int likes;

    @SerializedName("comments")
    private int comments;

    @SerializedName("favorites")
    private int favorites;

    @SerializedName("liked")
    private boolean inLikes;

    @SerializedName("in_favorites")
    private boolean inFavorites;

    @SerializedName("author_location")
    private String address = "";
    /**
     * Marked transient, so Gson neither reads nor writes it. Only setObjectInfo assigns it.
     */
    private transient EntityCollectionInfo objectInfo;

    public final String getAddress() {
        return address;
    }

    public final long getAuthorId() {
        return authorId;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getCollectionTitle() {
        return collectionTitle;
    }

    public final int getComments() {
        return comments;
    }

    public final int getFavorites() {
        return favorites;
    }

    public final boolean getInFavorites() {
        return inFavorites;
    }

    public final boolean getInLikes() {
        return inLikes;
    }

    public final int getLikes() {
        return likes;
    }

    /**
     * Returns a new object on each call, so edits to it do not reach this entity, and later
     * setLikes or setComments calls show up on the next call. For likes 5, comments 2, favorites 1
     * and inFavorites true it yields likesCount 5, commentsCount 2, favoritesCount 1 and
     * inFavorite true. typeContent is not copied and stays 0.
     */
    public final EntityCollectionInfo getObjectInfo() {
        EntityCollectionInfo entityCollectionInfo = new EntityCollectionInfo();
        entityCollectionInfo.setCommentsCount(comments);
        entityCollectionInfo.setLikesCount(likes);
        entityCollectionInfo.setFavoritesCount(favorites);
        entityCollectionInfo.setInFavorite(inFavorites);
        entityCollectionInfo.setInLikes(inLikes);
        return entityCollectionInfo;
    }

    /**
     * The cast changes only the static type. It returns the same list instance, not a copy, and
     * returns null when works is null.
     */
    @SuppressWarnings("unchecked")
    public final List<EntityWorkInfo> getWorks() {
        return (List<EntityWorkInfo>) works;
    }

    public final long isId() {
        return isId;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCollectionTitle(String collectionTitle) {
        this.collectionTitle = collectionTitle;
    }

    public final void setComments(int comments) {
        this.comments = comments;
    }

    public final void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    /**
     * Writes the field that isId() returns, despite the different name.
     */
    public final void setId(long isId) {
        this.isId = isId;
    }

    public final void setInFavorites(boolean inFavorites) {
        this.inFavorites = inFavorites;
    }

    public final void setInLikes(boolean inLikes) {
        this.inLikes = inLikes;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    public final void setObjectInfo(EntityCollectionInfo entityCollectionInfo) {
        this.objectInfo = entityCollectionInfo;
    }

    public final void setWorks(List<? extends EntityWorkInfo> works) {
        this.works = works;
    }
}
