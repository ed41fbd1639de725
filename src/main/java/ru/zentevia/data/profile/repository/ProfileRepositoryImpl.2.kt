package ru.zentevia.data.profile.repository

import ru.zentevia.data.profile.mapper.ProfileMapper
import unnamed.Logger2
import unnamed.ProfileApi
import unnamed.ProfileRepository

// fetchResponse runs the request on Dispatchers.IO and returns the outcome as a Result.
class ProfileRepositoryImpl(
    private val profileService: ProfileApi,
    private val networkClient: Logger2,
    private val mapper: ProfileMapper,
) : ProfileRepository {

    /**
     * The service call is wrapped in a lambda, so no request is made until fetchResponse invokes
     * it. userId, userName and subId go to the service exactly as given, nulls included.
     */
    override suspend fun getProfile(
        userId: Long?,
        userName: String?,
        subId: Long?
    ) = networkClient.fetchResponse(
        { profileService.getProfile(userId, userName, subId) },
        mapper::toMainProfile
    )

    override suspend fun getRules(topic: Long) =
        networkClient.fetchResponse(
            { profileService.getRules(topic) },
            mapper::toRules
        )

    override suspend fun getKindsOfCreativity() =
        networkClient.fetchResponse(
            { profileService.getKindOfCreativity() },
            mapper::toKindOfCreativity
        )

    override suspend fun getProfileForEdit() =
        networkClient.fetchResponse(
            { profileService.getEditProfileValues() },
            mapper::toRecipients
        )

    override suspend fun updateProfileInfo(body: Map<String, String>, path: String) =
        networkClient.fetchResponse(
            { profileService.updateProfileInfo(body, path) },
            mapper::toResponse
        )

    /**
     * Only the request is passed here, with no mapper, as in setEmail, the binding calls,
     * addPhoneNumberToUser and addNotificationView.
     */
    override suspend fun updateBirthday(birthday: String) =
        networkClient.fetchResponse(
            { profileService.updateBirthday(birthday) }
        )

    override suspend fun getValidationName(name: String) =
        networkClient.fetchResponse(
            { profileService.getValidationName(name) },
            mapper::toValidationName
        )

    override suspend fun getMyProfile() = networkClient.fetchResponse(
        { profileService.getMyProfile() },
        mapper::toMeProfile
    )

    override suspend fun getShop(params: Map<String, Any?>) =
        networkClient.fetchResponse(
            { profileService.getShop(params) },
            mapper::toShop
        )

    override suspend fun setEmail(email: String?) =
        networkClient.fetchResponse(
            { profileService.setEmail(email) }
        )

    override suspend fun getOwnItems(params: Map<String, Any>) =
        networkClient.fetchResponse(
            { profileService.ownItems(params) },
            mapper::toOwnItems
        )

    /**
     * Drafts reuse toOwnItems, so any change to that mapper also changes what getOwnItems returns.
     */
    override suspend fun getOwnDrafts(offset: Int, limit: Int) =
        networkClient.fetchResponse(
            { profileService.ownDrafts(offset, limit) },
            mapper::toOwnItems
        )

    override suspend fun bindingEmailToAccount(email: String) =
        networkClient.fetchResponse(
            { profileService.bindingEmailToAccount(email) }
        )

    override suspend fun bindingPhoneToAccount(phoneNumber: String, verificationCode: String) =
        networkClient.fetchResponse(
            {
                profileService.bindingPhoneToAccount(
                    phoneNumber,
                    verificationCode
                )
            }
        )

    override suspend fun updateShopAddress() =
        networkClient.fetchResponse(
            { profileService.updateShopAddress() },
            mapper::toUpdateShopAddress
        )

    override suspend fun addPhoneNumberToUser(
        phoneNumber: String,
        code: String,
        confirmCodeKey: Long
    ) =
        networkClient.fetchResponse(
            { profileService.addPhoneNumberToUser(phoneNumber, code, confirmCodeKey) }
        )

    override suspend fun addNotificationView(messageId: Int) =
        networkClient.fetchResponse(
            { profileService.addNotificationView(messageId) }
        )
}
