/*
 * Feed response bound to get/feed/, with exactly the fields of EntityFeedsData.
 */
package ru.zentevia.server.entities.feed.fromid;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/feed/")
public class EntityCachedFeedData extends EntityFeedsData {
}
