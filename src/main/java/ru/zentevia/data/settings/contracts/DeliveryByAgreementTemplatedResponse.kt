package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps the template payload under data, which has no default value.
 */
data class DeliveryByAgreementTemplatedResponse(
    @AlternateKey("data")
    val data: DeliveryByAgreementTemplatesDataResponse,

    ) : EntityDefaultData()
