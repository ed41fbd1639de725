/*
 * Feed response tagged "get/feed/" that inherits all parsing from EntityFeedsData.
 */
package ru.zentevia.core.networking.entities.feed.fromid;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/feed/")
public class EntityCachedFeedData extends EntityFeedsData {
}
