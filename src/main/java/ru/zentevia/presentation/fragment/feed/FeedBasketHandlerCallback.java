/*
 * Declares one hook that performs a basket action for a feed entity.
 */
package ru.zentevia.presentation.fragment.feed;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

interface FeedBasketHandlerCallback {
    void performBasketAction(EntityFeeds entityFeed);
}
