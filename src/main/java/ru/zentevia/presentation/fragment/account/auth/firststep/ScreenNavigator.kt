/*
 * Routes the first auth step to the register, password or code screens. The code payload carries
 * user data, screen text, an optional cooldown and the auth method.
 */
package ru.zentevia.presentation.fragment.account.auth.firststep

import ru.zentevia.domain.entity.authorization.AuthMethod
import ru.zentevia.domain.entity.authorization.UserAuthorizationData

interface ScreenNavigator {
    /**
     * Payload defaults to null and the unauthorized-profile flag to false, so callers pass only
     * what a direction needs.
     */
    fun navigate(direction: Direction, payload: Payload? = null, isUnauthorizedProfileScreen: Boolean = false)

    class AuthByCodePayload(
        val entity: UserAuthorizationData,
        val screenText: String,
        val cooldownUnixTime: Long? = null,
        val authMethodVariant: AuthMethod,
    ) : Payload()

    class AuthByPasswordPayload(val login: String) : Payload()

    abstract class Payload

    enum class Direction {
        REGISTER,
        ENTER_PASSWORD,
        BY_CODE,
    }
}
