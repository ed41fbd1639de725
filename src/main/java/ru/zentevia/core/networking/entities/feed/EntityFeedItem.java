package ru.zentevia.core.networking.entities.feed;

/**
 * Stands in for one item of the feed list of EntityFeedItemData. No caller reads a member of it,
 * so it carries none.
 */
public class EntityFeedItem {
}
