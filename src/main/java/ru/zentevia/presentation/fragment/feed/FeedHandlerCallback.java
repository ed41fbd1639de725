/*
 * Declares the results a feed handler reports back. Page data is applied normally or forcibly with
 * an append flag, a single feed is applied by id, and the feed can be refreshed. Per-item notices
 * cover likes, comments, favorites and basket additions, plus a like error and stopping progress
 * on error.
 */
package ru.zentevia.presentation.fragment.feed;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedFromId;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedsData;

interface FeedHandlerCallback
{

    void stopProgressOnError();

    void applyData(EntityFeedsData Data, boolean append);

    void applyDataForce(EntityFeedsData Data, boolean append);

    void applyDataByID(EntityFeedFromId result);

    void notifyLikeAppended(long itemId);

    void notifyCommentAppended(long itemId);

    void notifyCommentRemoved(long mWorkId);

    void refreshFeed();

    void notifyFavoriteRemoved(long itemId);

    void notifyFavoriteAppended(long itemId);

    void notifyWorkAddedToBasket(long itemId);

    void notifyLikeAppendError(long itemId);
}
