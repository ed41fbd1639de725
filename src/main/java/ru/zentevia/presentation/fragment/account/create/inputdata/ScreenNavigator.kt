/*
 * Requests navigation to auth, registration steps or the home page; the third-step payload carries
 * a message, registration data, an optional cooldown and an OTP variant.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata

import ru.zentevia.domain.entity.registration.OtpCodeVariant
import ru.zentevia.presentation.fragment.account.models.registration.UserRegistrationData

interface ScreenNavigator {
    fun navigate(direction: Direction, payload: Payload? = null)

    enum class Direction {
        AUTH,
        REGISTER_1_STEP,
        REGISTER_3_STEP,
        HOMEPAGE
    }

    abstract class Payload
    /**
     * cooldownUnixTime defaults to null when no cooldown is given.
     */
    data class RegisterThirdStepPayload(
        val authMessage: String,
        val authEntity: UserRegistrationData,
        val cooldownUnixTime: Long? = null,
        val otpCodeVariant: OtpCodeVariant
    ) : Payload()
}
