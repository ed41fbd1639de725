/*
 * Gson response model whose payload is read from the JSON "data" key.
 */
package ru.zentevia.presentation.fragment.collage.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CatalogueRubricsListResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: CatalogueRubricsListData? = null
}
