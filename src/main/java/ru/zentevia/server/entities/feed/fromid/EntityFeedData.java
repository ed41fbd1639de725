/*
 * Another feed response bound to get/feed/, identical in shape to EntityFeedsData.
 */
package ru.zentevia.server.entities.feed.fromid;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/feed/")
public class EntityFeedData extends EntityFeedsData {
}
