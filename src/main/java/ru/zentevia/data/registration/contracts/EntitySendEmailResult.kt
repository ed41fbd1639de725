package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * data is non-null; the flag itself is the result field of EntitySendEmailResultData.
 */
data class EntitySendEmailResult(
    @xr2("data") val data : EntitySendEmailResultData
) : EntityDefaultData()
