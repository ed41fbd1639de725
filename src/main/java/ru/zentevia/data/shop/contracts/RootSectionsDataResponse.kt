/*
 * Outer reply for root sections: its "data" object holds the section list, beside the inherited
 * EntityDefaultData fields.
 */
package ru.zentevia.data.shop.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class RootSectionsDataResponse(
    @SerializedName("data") val entityRootSections: RootSectionsResponse
) : EntityDefaultData()
