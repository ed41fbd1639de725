package ru.zentevia.data.profile.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.profile.contracts.GetShopResponse
import ru.zentevia.data.profile.contracts.GetValidationNameResponse
import ru.zentevia.data.profile.mapper.ProfileMapper
import ru.zentevia.domain.entity.profile.GetShopDataEntity
import ru.zentevia.domain.entity.profile.GetValidationNameDataEntity
import unnamed.Logger
import unnamed.ProfileApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Each method wraps one ProfileApi call and reports the outcome as a Result.
 */
class ProfileRepositoryImpl(
    private val profileService: ProfileApi,
    private val mapper: ProfileMapper,
    private val logger: Logger
) {
    suspend fun getShop(params: Map<String, String>): Result<GetShopDataEntity> {
        return try {
            val response = profileService.getShop(params)
            val body = response.body()
            // Success needs both a 2xx status and a body that is an EntityDefaultData with
            // errorCode 0. A null body or another body type fails this check and goes to the
            // AppException branch.
            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    // If the body is not a GetShopResponse, the cast throws ClassCastException,
                    // which the catch below turns into a logged failure.
                    Result.success(mapper.mapShop((it as GetShopResponse)))
                } ?: Result.failure(Throwable())
            } else {
                // With no readable body, the message is empty and the code comes from intOrZero.
                // isForeground reflects the response's error header.
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Any Exception, whether network, parsing or cast, is logged and returned as a
            // failure, so callers get a Result instead of a thrown exception.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    suspend fun getValidationName(name: String): Result<GetValidationNameDataEntity> {
        return try {
            val response = profileService.getValidationName(name)
            val body = response.body()
            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    Result.success(
                        (it as GetValidationNameResponse).validation.let { validation ->
                            GetValidationNameDataEntity(
                                hasValidationError = validation.hasValidationError,
                                validationErrorMessage = validation.validationErrorMessage,
                            )
                        }
                    )
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    suspend fun setEmail(email: String): Result<Unit> {
        return try {
            val response = profileService.setEmail(email)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    // Only the presence of a body matters here; its content is ignored.
                    Result.success(Unit)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    suspend fun updateBirthday(birthday: String): Result<Boolean> {
        return try {
            val response = profileService.updateBirthday(birthday)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    // A success Result can still hold false; it carries the server's result flag,
                    // not just that the call went through.
                    Result.success((it as BooleanDataResponse).data.result)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        code = (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        isForeground = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
