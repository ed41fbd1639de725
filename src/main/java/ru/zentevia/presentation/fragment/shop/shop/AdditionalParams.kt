/*
 * Value holder of optional user, rating and brand fields, serializable and passed around as
 * OwnAdapterData. Equality, hashing and toString are written by hand over all fourteen constructor
 * properties, so a property added later is ignored by all three unless it is added to each, and
 * equal objects must keep hashing alike.
 */
package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable

/**
 * searchName and userAvatar are var and take part in equals and hashCode, so changing either while
 * the object sits in a hash-based collection changes its hash and can leave it unfindable there.
 */
class AdditionalParams(
    var searchName: String? = null,
    var userAvatar: String? = null,
    val userName: String? = null,
    val userId: Long = 0,
    val worksCount: Int = 0,
    val userAddress: String? = null,
    val reviewsCount: Int = 0,
    val rating: String? = null,
    val ratingStars: Float? = null,
    val status: String? = null,
    val hasBrandStory: Boolean?= null,
    val brandLogo: String?= null,
    val connectLoyalty: Boolean?= null,
    val connectSafeDeal: Boolean = false,
) : OwnAdapterData(), Serializable {
    /**
     * Compares field by field and returns false at the first mismatch; nullable fields count as
     * equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalParams) return false

        if (searchName != other.searchName) return false
        if (userAvatar != other.userAvatar) return false
        if (userName != other.userName) return false
        if (userId != other.userId) return false
        if (worksCount != other.worksCount) return false
        if (userAddress != other.userAddress) return false
        if (reviewsCount != other.reviewsCount) return false
        if (rating != other.rating) return false
        if (ratingStars != other.ratingStars) return false
        if (status != other.status) return false
        if (hasBrandStory != other.hasBrandStory) return false
        if (brandLogo != other.brandLogo) return false
        if (connectLoyalty != other.connectLoyalty) return false
        return connectSafeDeal == other.connectSafeDeal
    }

    override fun hashCode(): Int {
        var result = searchName?.hashCode() ?: 0
        result = 31 * result + (userAvatar?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32-bit halves together, so a userId of 5
        // contributes 5, just as a worksCount of 5 does below.
        result = 31 * result + userId.hashCode()
        result = 31 * result + worksCount
        result = 31 * result + (userAddress?.hashCode() ?: 0)
        result = 31 * result + reviewsCount
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (ratingStars?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (hasBrandStory?.hashCode() ?: 0)
        result = 31 * result + (brandLogo?.hashCode() ?: 0)
        result = 31 * result + (connectLoyalty?.hashCode() ?: 0)
        // Uses the same 1231 and 1237 constants that java.lang.Boolean.hashCode gives for true and
        // false.
        result = 31 * result + if (connectSafeDeal) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "AdditionalParams(searchName=$searchName, userAvatar=$userAvatar, userName=$userName, userId=$userId, worksCount=$worksCount, userAddress=$userAddress, reviewsCount=$reviewsCount, rating=$rating, ratingStars=$ratingStars, status=$status, hasBrandStory=$hasBrandStory, brandLogo=$brandLogo, connectLoyalty=$connectLoyalty, isConnectSafeDeal=$connectSafeDeal)"
    }


}
