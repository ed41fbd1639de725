package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.profile.SubscriptionsListEntity
import ru.zentevia.domain.entity.profile.GetShopDataEntity
import ru.zentevia.domain.entity.profile.GetValidationNameDataEntity

interface ProfileRepository {

    suspend fun bindingEmailToAccount(email: String): Result<Boolean?>

    suspend fun bindingPhoneToAccount(phone: String, code: String): Result<Boolean?>

    /**
     * Paged by from and perPage. getFollowing takes the same pair.
     */
    suspend fun getFollowers(from: Int, perPage: Int): Result<SubscriptionsListEntity?>

    suspend fun getFollowing(from: Int, perPage: Int): Result<SubscriptionsListEntity?>

    suspend fun addOrRemoveFollowing(userId: Long): Result<Int?>

    suspend fun getShop(params: Map<String, String>): Result<GetShopDataEntity>

    suspend fun getValidationName(name: String): Result<GetValidationNameDataEntity>

    suspend fun setEmail(email: String): Result<Unit>

    suspend fun updateBirthday(birthday: String): Result<Boolean>
}
