/*
 * Declares how the restore flow moves on. A caller picks a Direction and may pass a Payload
 * subtype that carries data for the next screen.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant

interface ScreenNavigator {

    enum class Direction {
        CONFIRM_CODE,
        SUCCESS_EMAIL_SENT
    }

    enum class OtpSource {
        PHONE,
        EMAIL
    }

    abstract class Payload

    /**
     * cooldownUnixTime may be null. source records whether the code went to a phone or an email.
     */
    class ApplyCodePayload(
        val login: String,
        val textPage: String,
        val cooldownUnixTime: Long?,
        val source: OtpSource,
    ) : Payload()

    class SentEmailPayload(val emailText: String) : Payload()

    /**
     * payload defaults to null, and the signature does not link a Payload subtype to a Direction.
     */
    fun navigate(direction: Direction, payload: Payload? = null)
}
