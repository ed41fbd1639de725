/*
 * Gson model of one favorite collection, with fields mapped from the JSON keys named in the
 * annotations. It holds the id, caption, author details, like, comment and favorite counts, a
 * publication date string and the list of items. EntityFavoriteCollectionsData.toCollections reads
 * it to build one feed entry per collection.
 */
package ru.zentevia.presentation.fragment.favorites.collection.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class EntityFavoriteCollection {
    @SerializedName("collection_id")
    private long collectionId;

    /**
     * The JSON key is caption, but the field and its accessors call it title.
     */
    @SerializedName("caption")
    private String title;

    @SerializedName("author_name")
    private String authorName;

    @SerializedName("author_avatar")
    private String authorAvatar;

    @SerializedName("author_id")
    private long authorId;

    /**
     * toCollections copies this value into the feed entry's description, where
     * EntityCollectionTopicItem later takes it as the topic name.
     */
    @SerializedName("author_location")
    private String authorLocation;

    @SerializedName("likes")
    private int likes;

    @SerializedName("comments")
    private int comments;

    @SerializedName("favorites")
    private int favorites;

    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @SerializedName("pub_dt")
    private String collectionDt;

    /**
     * Has no default, so it is null when the key is absent; toCollections checks for null before
     * iterating.
     */
    @SerializedName("items")
    private List<FavoriteCollectionItem> items;

    /**
     * Text fields start empty rather than null. Gson keeps these defaults for keys missing from
     * the JSON, but an explicit JSON null still overwrites them with null.
     */
    public EntityFavoriteCollection() {
        this.title = "";
        this.authorName = "";
        this.authorAvatar = "";
        this.authorLocation = "";
        this.collectionDt = "";
    }

    public String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public long getAuthorId() {
        return this.authorId;
    }

    public String getAuthorLocation() {
        return this.authorLocation;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getCollectionDt() {
        return this.collectionDt;
    }

    public long getCollectionId() {
        return this.collectionId;
    }

    public int getComments() {
        return this.comments;
    }

    public int getFavorites() {
        return this.favorites;
    }

    public List<FavoriteCollectionItem> getItems() {
        return this.items;
    }

    public int getLikes() {
        return this.likes;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Setters store null as given, replacing the empty default.
     */
    public void setAuthorAvatar(String authorAvatar) {

        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setAuthorLocation(String authorLocation) {

        this.authorLocation = authorLocation;
    }

    public void setAuthorName(String authorName) {

        this.authorName = authorName;
    }

    public void setCollectionDt(String collectionDt) {

        this.collectionDt = collectionDt;
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setItems(List<FavoriteCollectionItem> items) {
        this.items = items;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setTitle(String title) {

        this.title = title;
    }
}
