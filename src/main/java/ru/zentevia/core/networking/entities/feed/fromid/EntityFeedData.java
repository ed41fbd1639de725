package ru.zentevia.core.networking.entities.feed.fromid;

/**
 * сущность пунктов ленты
 */
public class EntityFeedData extends EntityFeedsData {

}
