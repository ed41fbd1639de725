/*
 * Response model that adds the nested DownloadLinkData under the "data" key to the fields of
 * EntityDefaultData.
 */
package ru.zentevia.presentation.fragment.digital_goods.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class GetDownloadLinksResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: DownloadLinkData? = null
}
