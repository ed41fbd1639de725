package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Top-level materials reply. The entries sit under data.materials.
 */
data class GetMaterialsResponse(
    @AlternateKey("data")
    val data: GetMaterialsDataResponse
) : EntityDefaultData()
