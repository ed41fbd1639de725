package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The shared EntityDefaultData fields sit beside the payload under "data".
 */
data class UnbindingVKIDResponse(
    @AlternateKey("data")
    val data: UnbindingVKIDDataResponse
) : EntityDefaultData()
