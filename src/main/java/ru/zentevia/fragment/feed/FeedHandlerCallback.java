/*
 * Declares the operations used to update the feed list. These cover applying paged, forced or
 * single-item data, reflecting basket, like, favorite and comment changes by id, stopping progress
 * after an error, and refreshing the whole feed.
 */
package ru.zentevia.fragment.feed;

import ru.zentevia.server.entities.feed.fromid.EntityFeedFromId;
import ru.zentevia.server.entities.feed.fromid.EntityFeedsData;

interface FeedHandlerCallback {

    /**
     * isFirstPage separates the first page of a load from pages appended after it.
     */
    void applyData(EntityFeedsData data, boolean isFirstPage);

    void applyDataForce(EntityFeedsData data, boolean isFirstPage);

    void applyDataByID(EntityFeedFromId data);

    void notifyWorkAddedToBasket(long workId);

    void notifyLikeAppended(long workId);

    void notifyLikeAppendError(long workId);

    void notifyFavoriteAppended(long workId);

    void notifyFavoriteRemoved(long workId);

    /**
     * Unlike the other notify methods, these two take the id under the name commentId.
     */
    void notifyCommentAppended(long commentId);

    void notifyCommentRemoved(long commentId);

    void stopProgressOnError();

    void refreshFeed();
}
