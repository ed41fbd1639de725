package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * data has no SerializedName tag and no default, so every instance carries one.
 */
data class RegistrationEnvironmentResponse(

    val data: RegistrationEnvironmentDataResponse

) : EntityDefaultData()
