/*
 * Response envelope whose data key holds the top-level section list, which stays empty when the
 * key is absent.
 */
package ru.zentevia.core.networking.entities.works

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class GetSectionsResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: List<GetSectionItem> = listOf()
}
