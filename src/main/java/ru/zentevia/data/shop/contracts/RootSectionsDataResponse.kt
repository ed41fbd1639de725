package ru.zentevia.data.shop.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Sections sit two levels deep: "data" first, then "sections" inside it.
 */
data class RootSectionsDataResponse(
    @AlternateKey("data") val entityRootSections: RootSectionsResponse
) : EntityDefaultData()
