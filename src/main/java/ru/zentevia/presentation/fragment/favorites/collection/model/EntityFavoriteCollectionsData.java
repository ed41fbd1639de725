/*
 * Turns a favorite-collections response into feed entries. toCollections maps each
 * EntityFavoriteCollection to an EntityFeeds of collection type and fills its first news entry
 * with the title, id, date, preview image URLs and counters. It also flags the entry when any item
 * holds an adult image.
 */
package ru.zentevia.presentation.fragment.favorites.collection.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.presentation.fragment.feed.FeedType;

import com.google.gson.annotations.SerializedName;

public final class EntityFavoriteCollectionsData extends EntityDefaultData {
    @SerializedName("data")
    private List<EntityFavoriteCollection> data;

    public final EntityFavoriteCollections toCollections() {

        EntityFavoriteCollections collections = new EntityFavoriteCollections();

        ArrayList<EntityFeeds> list;
        // Null data yields a wrapper with null collections, while an empty list yields an empty
        // list.
        if (data != null) {
            // Presizes the list to data's size; 10 is only the helper's fallback for iterables
            // that are not collections, and a List always has a size.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (EntityFavoriteCollection item : data) {
                List<EntityNewFeed> news;
                EntityFeeds feeds = new EntityFeeds();
                feeds.setFeedId(item.getCollectionId());
                feeds.setFeedType(FeedType.COLLECTION.code);
                // The feed description carries the author location, not the collection title.
                feeds.setDescription(item.getAuthorLocation());
                feeds.setUserId(item.getAuthorId());
                feeds.setUserName(item.getAuthorName());
                feeds.setUserAvatar(item.getAuthorAvatar());
                news = feeds.getNews();
                // Assumes a new EntityFeeds already holds a news entry at index 0, since get(0)
                // throws on an empty list.
                EntityNewFeed feed = news.get(0);
                feed.setTitle(item.getTitle());
                feed.setItemId(item.getCollectionId());
                feed.setItemDt(item.getCollectionDt());
                // A fresh empty list is set first, so the loop below only appends this
                // collection's URLs.
                feed.setSmallImgUrl(new ArrayList<>());
                List<FavoriteCollectionItem> items = item.getItems();
                if (items != null) {
                    for (FavoriteCollectionItem it : items) {
                        List<String> images = feed.getSmallImgUrl();
                        String smallImgUrl = it.getSmallImgUrl();
                        // A missing URL becomes an empty string so that every item keeps its slot;
                        // for example, three items with one null URL give three entries.
                        if (smallImgUrl == null) {
                            smallImgUrl = "";
                        }
                        images.add(smallImgUrl);
                    }
                }
                EntityFeedAdditional value = new EntityFeedAdditional();
                value.setCountComments(item.getComments());
                value.setCountFavorites(item.getFavorites());
                value.setCountLikes(item.getLikes());
                feed.setAdditional(value);
                List<FavoriteCollectionItem> items1 = item.getItems();
                boolean flag;
                // Stops at the first item with an adult image; for example, flags false, true,
                // false end the loop at the second item. A null or empty item list gives false.
                if (items1 != null && !items1.isEmpty()) {
                    Iterator<FavoriteCollectionItem> iterator = items1.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            flag = false;
                            break;
                        }

                        FavoriteCollectionItem obj = iterator.next();
                        if (obj.getContainsAdultImage()) {
                            flag = true;
                            break;
                        }
                    }
                } else {
                    flag = false;
                }

                feed.setContainsAdultItem(flag);
                list.add(feeds);
            }
        } else {
            list = null;
        }
        collections.setCollections(list);

        return collections;
    }

    /**
     * Takes an ArrayList, though the field is a List; passing null makes toCollections return null
     * collections.
     */
    public void setData(ArrayList<EntityFavoriteCollection> data) {
        this.data = data;
    }
}
