package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.registration.contracts.BaseRegisterResponse
import ru.zentevia.core.logger.Logger
import ru.zentevia.data.registration.mapper.RegistrationMapper
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Never throws: every failure, including a thrown one, comes back as Result.failure.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun validateFieldsFetch(
    log: Logger,
    repo: RegistrationRepositoryImpl,
    cityId: Long,
    name: String,
    password: String,
    email: String,
    phone: String
) = try {
    // Arguments are positional, so their order must match the startRegistration parameter order.
    val response = repo.dataSource.startRegistration(
        cityId,
        name,
        password,
        email,
        phone
    )
    val body = response.body()
    if (response.isSuccessful && body is EntityDefaultData) {
        // Only error code 0 is success; any other code fails with the server message, empty when
        // null.
        if (body.errorCode == 0) {
            if (response.body() != null) {
                // A body that is not a BaseRegisterResponse fails when read as one and is caught
                // below.
                Result.success(body.let {
                    RegistrationMapper.toBaseRegisterDataEntity(it.data)
                })
            } else {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(
                AppException(
                    message = body.errorMessage ?: "",
                    errorCode = body.errorCode.intOrZero(),
                    customError = response.hasErrorHeader()
                )
            )
        }
    } else {
        // Unsuccessful response or a body without error data still fails with an AppException
        val data = body as? EntityDefaultData
        Result.failure(
            AppException(
                message = data?.errorMessage ?: "",
                errorCode = data?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            )
        )
    }
} catch (e: Exception) {
    log.logHttpException(e)
    Result.failure(e)
}
