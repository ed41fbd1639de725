/*
 * Response envelope whose data holds a RegistrationEnvironment, extending EntityDefaultData.
 */
package ru.zentevia.data.auth.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class RegistrationEnvironmentResponse(
    val data: RegistrationEnvironment
) : EntityDefaultData()
