package ru.zentevia.core.networking.entities.feed.fromid;

/**
 * Adds nothing to EntityFeedsData. Only the type differs.
 */
public class EntityCachedFeedData extends EntityFeedsData {
}
