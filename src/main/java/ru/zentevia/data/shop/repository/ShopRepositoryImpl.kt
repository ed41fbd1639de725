/*
 * Wraps each ShopApi call in a coroutine on the IO dispatcher and turns its HTTP response into a
 * Kotlin Result holding a domain entity. All four methods follow the same path: make the request,
 * treat a successful HTTP status together with a body errorCode of 0 as success and map the body,
 * and otherwise build an AppException from the body's message, its code and the response's
 * error-header flag. Any exception thrown while calling or mapping is passed to the logger and
 * returned as a failure, not rethrown. The class holds no mutable state, so calls need no
 * particular order.
 */
package ru.zentevia.data.shop.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.data.shop.mappers.ShopMapper
import ru.zentevia.domain.entity.shop.CreateShopDataEntity
import ru.zentevia.domain.entity.shop.DeleteObjectsShopEntity
import ru.zentevia.domain.entity.shop.RootSectionEntity
import ru.zentevia.domain.entity.shop.WarningDataEntity
import ru.zentevia.common.ext.orFalse
import ru.zentevia.common.mapper.toUserInfoEntity
import ru.zentevia.core.logger.Logger
import ru.zentevia.data.shop.ShopApi
import ru.zentevia.domain.repositories.ShopRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero

class ShopRepositoryImpl(
    private val logger: Logger,
    private val mapper: ShopMapper,
    private val api: ShopApi,
) : ShopRepository {

    /**
     * Registers a shop from personal and contact fields; middleName is sent as the API's thirdName
     * argument, while the other values keep their own names.
     */
    override suspend fun createShop(
        lastName: String?,
        firstName: String?,
        middleName: String?,
        fakeEmail: String?,
        fakePassword: String?,
        fakePhone: String?,
    ): Result<CreateShopDataEntity> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.createShop(
                    lastName = lastName,
                    firstName = firstName,
                    thirdName = middleName,
                    fakeEmail = fakeEmail,
                    fakePassword = fakePassword,
                    fakePhone = fakePhone
                )

                // A null body makes the errorCode comparison false, so it falls to the error
                // branch; for example, HTTP 200 with errorCode 5 yields an AppException carrying
                // that code, not a success.
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val data = response.body()?.let { body ->
                        val shopData = body.data
                        // Null success or phoneNeeded flags become false through orFalse, so the
                        // entity always holds two non-null booleans.
                        CreateShopDataEntity(
                            shopData.success.orFalse(),
                            shopData.phoneNeeded.orFalse()
                        )
                    }
                    if (data != null) {
                        return@withContext Result.success(data)
                    }
                    // This failure carries a bare Throwable with no message or code, so callers
                    // cannot tell it apart by contents.
                    return@withContext Result.failure(Throwable())
                } else {
                    // On a non-2xx status the body may be absent, so the message falls back to an
                    // empty string, and the header check still runs on the raw response.
                    return@withContext Result.failure(
                        AppException(
                            message = response.body()?.errorMessage ?: "",
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                // Both network errors and mapping errors end here; after logging, the original
                // exception is returned unchanged in the Result.
                logger.logHttpException(e)
                return@withContext Result.failure(e)
            }
        }

    /**
     * The IDs go to the API as one nullable string; this layer does not split or check them.
     */
    override suspend fun deleteObjects(userIds: String?): Result<DeleteObjectsShopEntity> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.deleteObjects(userIds = userIds)

                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val data = response.body()?.let { body ->
                        DeleteObjectsShopEntity(
                            body.userInfo.toUserInfoEntity(),
                            body.warningData?.let { warning ->
                                WarningDataEntity(warning.delayedSending, warning.workNotEnough)
                            }
                        )
                    }
                    if (data != null) {
                        return@withContext Result.success(data)
                    }
                    return@withContext Result.failure(Throwable())
                } else {
                    return@withContext Result.failure(
                        AppException(
                            message = response.body()?.errorMessage ?: "",
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                return@withContext Result.failure(e)
            }
        }

    override suspend fun getShopRootSections(userId: Long): Result<List<RootSectionEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getShopRootSections(userId = userId)

                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    // A null anywhere in body, entityRootSections or list leaves data null and
                    // leads to the bare failure below, while an empty list succeeds with an empty
                    // result.
                    val data = response.body()?.entityRootSections?.list?.map { item ->
                        RootSectionEntity(item.id, item.title, item.count)
                    }
                    if (data != null) {
                        return@withContext Result.success(data)
                    }
                    return@withContext Result.failure(Throwable())
                } else {
                    return@withContext Result.failure(
                        AppException(
                            message = response.body()?.errorMessage ?: "",
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                return@withContext Result.failure(e)
            }
        }

    /**
     * Turns an existing user into a shop and reports the same success and phone flags as
     * createShop.
     */
    override suspend fun upgradeUserToShop(
        lastName: String?,
        firstName: String?,
        experience: Int?,
        hasPlace: Boolean?,
        middleName: String?,
    ): Result<CreateShopDataEntity> =
        withContext(Dispatchers.IO) {
            try {
                // The arguments are passed by position, so their order must match the API method's
                // parameter order; middleName goes last here, unlike in the parameter list of
                // createShop.
                val response = api.upgradeUserToShop(
                    lastName,
                    firstName,
                    experience,
                    hasPlace,
                    middleName
                )

                // The same success rule applies: a 2xx status and a body errorCode of exactly 0,
                // otherwise an AppException built from the body.
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    val data = response.body()?.let { body ->
                        val shopData = body.data
                        CreateShopDataEntity(
                            shopData.success.orFalse(),
                            shopData.phoneNeeded.orFalse()
                        )
                    }
                    if (data != null) {
                        return@withContext Result.success(data)
                    }
                    return@withContext Result.failure(Throwable())
                } else {
                    return@withContext Result.failure(
                        AppException(
                            message = response.body()?.errorMessage ?: "",
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                return@withContext Result.failure(e)
            }
        }
}
