/*
 * Declares the profile calls a data layer must supply: binding email and phone, followers and
 * following, shop and own items, name validation, rules, profile reading and editing, drafts, shop
 * address and notification views. Each suspends and returns a Result.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.profile.SubscriptionsListEntity
import ru.zentevia.domain.entity.profile.CreativityEntity
import ru.zentevia.domain.entity.profile.GetMyProfileDataEntity
import ru.zentevia.domain.entity.profile.GetProfileDataEntity
import ru.zentevia.domain.entity.profile.GetProfileForEditDataEntity
import ru.zentevia.domain.entity.profile.GetShopEntity
import ru.zentevia.domain.entity.profile.OwnShopDraftsEntity
import ru.zentevia.domain.entity.profile.ProfileEditingSaveDataEntity
import ru.zentevia.domain.entity.profile.UpdateShopAddressDataEntity
import ru.zentevia.domain.entity.profile.GetValidationNameDataEntity
import ru.zentevia.domain.entity.profile.GetRulesEntity

interface ProfileRepository {

    suspend fun bindingEmailToAccount(email: String): Result<Boolean?>

    suspend fun bindingPhoneToAccount(phone: String, code: String): Result<Boolean?>

    /**
     * Followers and following page by from and perPage, while getOwnDrafts pages by offset and
     * limit.
     */
    suspend fun getFollowers(from: Int, perPage: Int): Result<SubscriptionsListEntity>

    suspend fun getFollowing(from: Int, perPage: Int): Result<SubscriptionsListEntity>

    /**
     * One call covers both adding and removing a following for userId; the Int result may be null.
     */
    suspend fun addOrRemoveFollowing(userId: Long): Result<Int?>

    suspend fun getShop(params: Map<String, String>): Result<GetShopEntity>

    suspend fun getValidationName(name: String): Result<GetValidationNameDataEntity>

    suspend fun setEmail(email: String): Result<Unit>

    suspend fun updateBirthday(birthday: String): Result<Boolean>

    suspend fun getRules(topic: Long): Result<GetRulesEntity>

    /**
     * All three identifiers are nullable; the contract does not say which one must be set.
     */
    suspend fun getProfile(userId: Long?, userName: String?, subId: Long?): Result<GetProfileDataEntity>

    suspend fun getKindsOfCreativity(): Result<List<CreativityEntity>>

    suspend fun getProfileForEdit(): Result<GetProfileForEditDataEntity>

    /**
     * body is an untyped Map<String, Any>; path may be null.
     */
    suspend fun updateProfileInfo(body: Map<String, Any>, path: String?): Result<List<ProfileEditingSaveDataEntity>>

    suspend fun getMyProfile(): Result<GetMyProfileDataEntity>

    suspend fun getOwnItems(params: Map<String, String>): Result<GetShopEntity>

    suspend fun getOwnDrafts(offset: Int, limit: Int): Result<OwnShopDraftsEntity>

    suspend fun updateShopAddress(): Result<UpdateShopAddressDataEntity>

    /**
     * Needs confirmCodeKey besides the code, whereas bindingPhoneToAccount takes only phone and
     * code.
     */
    suspend fun addPhoneNumberToUser(phoneNumber: String, code: String, confirmCodeKey: Long): Result<Boolean>

    suspend fun addNotificationView(messageId: Int): Result<Boolean>
}
