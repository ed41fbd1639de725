/*
 * Holds the result of an authentication call: user id, account type, a numeric code, an optional
 * session id, an optional error message, and four optional texts about an obsolete password.
 * hasPasswordObsoleteData reports whether all four of those texts are filled in. The remaining
 * methods give value equality over every property.
 */
package ru.zentevia.domain.entity.registration

class AuthDataEntity(
    val userId: Long,
    val accountType: Int,
    val code: Int,
    val passwordObsoleteTitle: String?,
    val passwordObsoleteSubtitle: String?,
    val passwordObsoleteEmail: String?,
    val passwordObsoleteMessage: String?,
    val sessionId: String?,
    val errorMessage: String?
){
    /**
     * Returns true only when all four texts are non-null and non-empty, and it stops at the first
     * one that fails. For example, a title of "Update" with an empty subtitle yields false. A text
     * of only spaces still counts as present, because isNullOrEmpty does not trim.
     */
    fun hasPasswordObsoleteData(): Boolean =
        passwordObsoleteTitle.isNullOrEmpty().not()
                && passwordObsoleteSubtitle.isNullOrEmpty().not()
                && passwordObsoleteEmail.isNullOrEmpty().not()
                && passwordObsoleteMessage.isNullOrEmpty().not()

    override fun hashCode(): Int {
        // The userId Long folds its two 32-bit halves into an Int. The Int properties after it are
        // added as their own values.
        var result = userId.hashCode()
        result = 31 * result + accountType
        result = 31 * result + code
        result = 31 * result + (passwordObsoleteTitle?.hashCode() ?: 0)
        result = 31 * result + (passwordObsoleteSubtitle?.hashCode() ?: 0)
        result = 31 * result + (passwordObsoleteEmail?.hashCode() ?: 0)
        result = 31 * result + (passwordObsoleteMessage?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * All nine properties are compared, including sessionId and errorMessage. Two results for the
     * same user with different sessions are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthDataEntity) return false

        if (userId != other.userId) return false
        if (accountType != other.accountType) return false
        if (code != other.code) return false
        if (passwordObsoleteTitle != other.passwordObsoleteTitle) return false
        if (passwordObsoleteSubtitle != other.passwordObsoleteSubtitle) return false
        if (passwordObsoleteEmail != other.passwordObsoleteEmail) return false
        if (passwordObsoleteMessage != other.passwordObsoleteMessage) return false
        if (sessionId != other.sessionId) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun toString(): String = "AuthDataEntity(userId=$userId, accountType=$accountType, code=$code, passwordObsoleteTitle=$passwordObsoleteTitle, passwordObsoleteSubtitle=$passwordObsoleteSubtitle, passwordObsoleteEmail=$passwordObsoleteEmail, passwordObsoleteMessage=$passwordObsoleteMessage, sessionId=$sessionId, errorMessage=$errorMessage)"
}
