/*
 * Pairs user info with an optional session id. Equality and hashing go through UserInfoEntity's
 * own equals and hashCode, plus a string comparison of the session.
 */
package ru.zentevia.domain.entity.registration

import ru.zentevia.domain.entity.common.UserInfoEntity

class LogoutEntity(
    val userInfoEntity: UserInfoEntity,
    val sessionId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutEntity) return false

        if (userInfoEntity != other.userInfoEntity) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userInfoEntity.hashCode()
        // A null session id adds 0, so the hash then equals 31 times the user info hash.
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "LogoutEntity(userInfoEntity=$userInfoEntity, sessionId=$sessionId)"
}
