package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.AlternateKey

/**
 * The shared EntityDefaultData fields sit beside the payload under "data".
 */
data class UnbindingVKIDResponse(
    @AlternateKey("data")
    val data: UnbindingVKIDDataResponse
) : EntityDefaultData()
