/*
 * Declares the single basket action entry point implemented by FeedBasketHandler.
 */
package ru.zentevia.fragment.feed;

import ru.zentevia.server.entities.feed.fromid.EntityFeeds;

interface FeedBasketHandlerCallback {
    void performBasketAction(EntityFeeds feeds);
}
