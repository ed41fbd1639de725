package ru.zentevia.core.networking.entities.feed.fromid;

import server.ServerApiEntity;

/**
 * сущность пунктов ленты
 */
@ServerApiEntity(url = "get/feed/")
public class EntityFeedData extends EntityFeedsData {

}
