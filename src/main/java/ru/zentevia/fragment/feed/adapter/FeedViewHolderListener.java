/*
 * Taps a feed view holder reports, each by adapter position; onItemClick also passes the item's
 * FeedType.
 */
package ru.zentevia.fragment.feed.adapter;

import ru.zentevia.fragment.feed.FeedType;

public interface FeedViewHolderListener {
    void onWorkFavoriteButtonClick(int position);
    void onItemHeaderClick(int position);
    void onLikeButtonClick(int position);
    void onCommentButtonClick(int position);
    void onFavoriteButtonClick(int position);
    void onCartButtonClick(int position);
    void onItemClick(FeedType itemType, int position);
}
