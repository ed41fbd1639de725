/*
 * Callbacks for the loading, empty and error states of favorite topics, count changes, and added
 * and removed items.
 */
package unnamed;

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;

public interface FavoriteTopicListener {
    void onLoading();

    void onEmpty();

    void onError();

    void updateCount(int count, long topicId);

    void addFavorite(EntityFavoriteTopicItem entityFavoriteTopicItem);

    void removeFavorite(EntityFavoriteTopicItem entityFavoriteTopicItem);
}
