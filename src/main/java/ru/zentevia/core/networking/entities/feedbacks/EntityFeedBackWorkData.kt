/*
 * Response wrapper for a page of object reviews. The ServerApiEntity annotation records its
 * ObjectsReviews/getPage/ url, and the payload comes from "data".
 */
package ru.zentevia.core.networking.entities.feedbacks

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import server.ServerApiEntity

@ServerApiEntity(
        url = "ObjectsReviews/getPage/"
)
class EntityFeedBackWorkData: EntityDefaultData()  {
    @SerializedName("data")
    var entityFeedBackWorks: EntityFeedBackWorks? = null
}
