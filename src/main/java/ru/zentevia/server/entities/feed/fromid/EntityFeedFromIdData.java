package ru.zentevia.server.entities.feed.fromid;

import server.ServerApiEntity;

/**
 * Response for get/feedfromid/, with the same fields as the get/feed/ types.
 */
@ServerApiEntity(url = "get/feedfromid/")
public class EntityFeedFromIdData extends EntityFeedsData {

}
