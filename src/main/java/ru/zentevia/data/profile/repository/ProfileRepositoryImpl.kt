/*
 * Wraps profile, shop and follower API calls in Kotlin Result values for the domain layer, logging
 * any exception and returning it as a failure. Two services are used: profileService for profile,
 * shop, email and phone calls, and circleService for followers, following, reviews and topics. The
 * first four methods check responses inline: HTTP success and an errorCode of 0 give a mapped
 * success, and anything else gives an AppException. The remaining methods hand fetchResponse a
 * typed mapping lambda plus a lambda that makes the call, and getRules additionally switches to
 * Dispatchers.IO. The class keeps no mutable state, so calls need no particular order.
 */
package ru.zentevia.data.profile.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.profile.contracts.GetShopResponse
import ru.zentevia.data.profile.mapper.ProfileMapper
import ru.zentevia.domain.entity.profile.GetShopEntity
import ru.zentevia.domain.entity.profile.GetValidationNameDataEntity
import ru.zentevia.domain.entity.profile.GetRulesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.ext.network.fetchResponse
import ru.zentevia.core.logger.Logger
import ru.zentevia.data.profile.contracts.AppendFollowerResponse
import ru.zentevia.data.profile.contracts.BindingPhoneResponse
import ru.zentevia.data.profile.contracts.GetKindsOfCreativityResponse
import ru.zentevia.data.profile.contracts.GetMyProfileResponse
import ru.zentevia.data.profile.contracts.GetProfileForEditResponse
import ru.zentevia.data.profile.contracts.GetProfileResponse
import ru.zentevia.data.profile.contracts.OwnShopDraftsResponse
import ru.zentevia.data.profile.contracts.ProfileEditingSaveResponse
import ru.zentevia.data.profile.contracts.SubscriptionsDataResponse
import ru.zentevia.data.profile.contracts.SubscriptionsListResponse
import ru.zentevia.data.profile.contracts.UpdateShopAddressResponse
import ru.zentevia.domain.entity.profile.CreativityEntity
import ru.zentevia.domain.entity.profile.ProfileEditingSaveDataEntity
import ru.zentevia.domain.entity.profile.SubscriptionsEntity
import ru.zentevia.domain.entity.profile.SubscriptionsListEntity
import ru.zentevia.domain.entity.profile.UpdateShopAddressDataEntity
import unnamed.ProfileApi
import ru.zentevia.domain.repositories.ProfileRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * The two services have different types that share a simple name: profileService is the imported
 * unnamed.ProfileApi, and circleService is the fully qualified
 * ru.zentevia.data.profile.ProfileApi. profileService and mapper are internal rather than private,
 * and this repository instance is handed to GetRulesFetchResponse in getRules.
 */
class ProfileRepositoryImpl(
    internal val profileService: ProfileApi,
    internal val mapper: ProfileMapper,
    private val logger: Logger,
    private val circleService: ru.zentevia.data.profile.ProfileApi,
) : ProfileRepository {
    override suspend fun getShop(params: Map<String, String>): Result<GetShopEntity> {
        return try {
            val response = profileService.getShop(params)
            val body = response.body()
            // Both conditions must hold for success. A body that is not an EntityDefaultData casts
            // to null, and null is not equal to 0, so it goes to the failure branch. For example,
            // HTTP 200 with errorCode 3 becomes an AppException with code 3.
            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    // If the body is not a GetShopResponse, reading it as one throws
                    // ClassCastException, which the catch below turns into a logged failure.
                    Result.success(ProfileMapper.mapShop(it))
                } ?: Result.failure(Throwable())
            } else {
                // The error message falls back to an empty string when the body is missing or not
                // an EntityDefaultData. The code goes through intOrZero, and the error-header flag
                // comes from the response itself, so an HTTP 500 with no readable body still
                // produces an AppException.
                Result.failure(
                    AppException(
                        (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Any Exception, whether network, parsing or wrong type, is logged and returned as a
            // failure, so callers get a Result instead of a thrown exception.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * A name that fails validation on the server still counts as a success here. It comes back as
     * hasValidationError with its message inside the entity, and only transport or errorCode
     * problems become failures.
     */
    override suspend fun getValidationName(name: String): Result<GetValidationNameDataEntity> {
        return try {
            val response = profileService.getValidationName(name)
            val body = response.body()
            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    Result.success(
                        it.validation.let { validation ->
                            GetValidationNameDataEntity(
                                validation.hasValidationError,
                                validation.validationErrorMessage,
                            )
                        }
                    )
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * The body content is ignored. Any non-null body with errorCode 0 yields Unit.
     * bindingEmailToAccount calls the same endpoint but returns data.result instead.
     */
    override suspend fun setEmail(email: String): Result<Unit> {
        return try {
            val response = profileService.setEmail(email)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    Result.success(Unit)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * The success value is the server's data.result flag rather than just confirmation that the
     * call succeeded.
     */
    override suspend fun updateBirthday(birthday: String): Result<Boolean> {
        return try {
            val response = profileService.updateBirthday(birthday)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                response.body()?.let {
                    Result.success(it.data.result)
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                        (body as? EntityDefaultData)?.errorCode.intOrZero(),
                        response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Any of userId, userName and subId may be null, and all three are forwarded unchanged. The
     * return type is whatever fetchResponse produces for the mapProfileData result.
     */
    override suspend fun getProfile(
        userId: Long?,
        userName: String?,
        subId: Long?
    ) = fetchResponse(
        logger,
        mapDelegate = { it: GetProfileResponse -> ProfileMapper.mapProfileData(it) },
        apiProvider = { profileService.getProfile(userId, userName, subId) }
    )

    /**
     * Unlike the other methods, this one runs inside withContext(Dispatchers.IO). It builds a
     * GetRulesFetchResponse from the logger, this repository and the topic, then invokes it with
     * the coroutine scope of that context as its argument.
     */
    override suspend fun getRules(topic: Long): Result<GetRulesEntity> =
        withContext(Dispatchers.IO) { GetRulesFetchResponse(logger, this@ProfileRepositoryImpl, topic)(this) }

    /**
     * Each kind becomes a CreativityEntity of its id and label, and the list order from the
     * response is kept.
     */
    override suspend fun getKindsOfCreativity() =
        fetchResponse(
            logger,
            mapDelegate = { it: GetKindsOfCreativityResponse -> it.data.map { kind -> CreativityEntity(kind.id, kind.label) } },
            apiProvider = { profileService.getKindsOfCreativity() }
        )

    override suspend fun getProfileForEdit() =
        fetchResponse(
            logger,
            mapDelegate = { it: GetProfileForEditResponse -> ProfileMapper.mapProfileForEditData(it.profileProperties) },
            apiProvider = { profileService.getProfileForEdit() }
        )

    /**
     * Every value is converted with toString before sending, so 42 becomes "42" and true becomes
     * "true". A null data list in the response maps to an empty list rather than a failure.
     */
    override suspend fun updateProfileInfo(body: Map<String, Any>, path: String?) =
        fetchResponse(
            logger,
            mapDelegate = { it: ProfileEditingSaveResponse -> it.data?.map { save -> ProfileEditingSaveDataEntity(save.code, save.message, save.title) }.orEmpty() },
            apiProvider = { profileService.updateProfileInfo(body.mapValues { it.value.toString() }, path) }
        )

    override suspend fun getMyProfile() = fetchResponse(
        logger,
        mapDelegate = { it: GetMyProfileResponse -> ProfileMapper.mapMyProfileData(it.data) },
        apiProvider = { profileService.getMyProfile() }
    )

    /**
     * The response is parsed as GetShopResponse and mapped with the same mapShop used by getShop,
     * so own items and shop results share one entity shape.
     */
    override suspend fun getOwnItems(params: Map<String, String>) =
        fetchResponse(
            logger,
            mapDelegate = { it: GetShopResponse -> ProfileMapper.mapShop(it) },
            apiProvider = { profileService.getOwnItemsFiltered(1, params) }
        )

    /**
     * Drafts are the own items with status 5.
     */
    override suspend fun getOwnDrafts(offset: Int, limit: Int) =
        fetchResponse(
            logger,
            mapDelegate = { it: OwnShopDraftsResponse -> ProfileMapper.mapOwnShopDrafts(it) },
            apiProvider = { profileService.getOwnItems(offset, limit, 5) }
        )

    /**
     * This uses the same setEmail endpoint as setEmail above, but goes through fetchResponse and
     * returns the possibly null data.result.
     */
    override suspend fun bindingEmailToAccount(email: String): Result<Boolean?> =
        fetchResponse(
            logger,
            mapDelegate = { it: BooleanDataResponse -> it.data.result },
            apiProvider = { profileService.setEmail(email) }
        )

    /**
     * BindingPhoneResponse.data is returned as is. The same response type is also used to parse
     * addPhoneNumberToUser and addNotificationView.
     */
    override suspend fun bindingPhoneToAccount(phone: String, code: String): Result<Boolean?> =
        fetchResponse(
            logger,
            mapDelegate = { it: BindingPhoneResponse -> it.data },
            apiProvider = { profileService.setPhoneNumberToUser(phone, code) }
        )

    /**
     * No arguments are sent. Only the code and message from the response data are copied into the
     * entity.
     */
    override suspend fun updateShopAddress() =
        fetchResponse(
            logger,
            mapDelegate = { it: UpdateShopAddressResponse -> UpdateShopAddressDataEntity(it.data.code, it.data.message) },
            apiProvider = { profileService.updateShopAddress() }
        )

    /**
     * The confirmCodeKey travels with the code, so both must come from the same confirmation step
     * the server issued.
     */
    override suspend fun addPhoneNumberToUser(
        phoneNumber: String,
        code: String,
        confirmCodeKey: Long
    ) =
        fetchResponse(
            logger,
            mapDelegate = { it: BindingPhoneResponse -> it.data },
            apiProvider = { profileService.addPhoneNumberToUser(phoneNumber, code, confirmCodeKey) }
        )

    /**
     * The view acknowledgement is parsed as a BindingPhoneResponse, and its data is the returned
     * value.
     */
    override suspend fun addNotificationView(messageId: Int) =
        fetchResponse(
            logger,
            mapDelegate = { it: BindingPhoneResponse -> it.data },
            apiProvider = { profileService.addNotificationView(messageId) }
        )

    /**
     * Followers and following differ only in the circleService call. Both pass the from and
     * perPage paging values through and share toSubscriptionsList for mapping.
     */
    override suspend fun getFollowers(from: Int, perPage: Int): Result<SubscriptionsListEntity> =
        fetchResponse(
            logger,
            mapDelegate = { it: SubscriptionsDataResponse -> toSubscriptionsList(it.entityCircles) },
            apiProvider = { circleService.getFollowers(from, perPage) }
        )

    override suspend fun getFollowing(from: Int, perPage: Int): Result<SubscriptionsListEntity> =
        fetchResponse(
            logger,
            mapDelegate = { it: SubscriptionsDataResponse -> toSubscriptionsList(it.entityCircles) },
            apiProvider = { circleService.getFollowing(from, perPage) }
        )

    /**
     * The nested appendResponse.response integer is returned unchanged and may be null, as the
     * Result<Int?> type allows.
     */
    override suspend fun addOrRemoveFollowing(userId: Long): Result<Int?> =
        fetchResponse(
            logger,
            mapDelegate = { it: AppendFollowerResponse -> it.appendResponse.response },
            apiProvider = { circleService.addOrRemoveFollowing(userId) }
        )

    /**
     * getReviews and getTopic are extra public methods outside ProfileRepository. They pass no
     * mapping lambda, and their result types are inferred from fetchResponse.
     */
    suspend fun getReviews(userId: Long, rating: Int, type: Int, perpage: Int, from: Int) =
        fetchResponse(logger) { circleService.getReviews(userId, rating, type, perpage, from) }

    suspend fun getTopic(topicId: Long) = fetchResponse(logger, apiProvider = { circleService.getTopic(topicId) })

    /**
     * totalFound is copied as is and the subscription order is kept. A null name, address or
     * avatar becomes an empty string, so a follower without an avatar gets "" rather than null.
     */
    private fun toSubscriptionsList(list: SubscriptionsListResponse) = SubscriptionsListEntity(
        totalFound = list.totalFound,
        subscriptions = list.subscriptions.map {
            SubscriptionsEntity(it.userId, it.name.orEmpty(), it.address.orEmpty(), it.avatar.orEmpty())
        }
    )
}
