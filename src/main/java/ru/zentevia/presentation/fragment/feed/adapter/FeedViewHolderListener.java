/*
 * Declares click callbacks raised by feed list rows. Most take an adapter position: comment,
 * favorite, like, cart, work favorite, header and item clicks. Hiding takes a feed id with the
 * position, and the unacceptable toggle passes the feed entity and its checked state.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.feed.FeedType;

public interface FeedViewHolderListener {

    void onCommentButtonClick(final int position);

    void onFavoriteButtonClick(final int position);

    void onLikeButtonClick(final int position);

    void onCartButtonClick(final int position);

    void onHideClick(long feed_id, int position);

    void onUnacceptableClick(EntityFeeds item, boolean checked);

    void onWorkFavoriteButtonClick(final int position);

    void onItemClick(final FeedType type, final int position);

    void onItemHeaderClick(final int position);
}
