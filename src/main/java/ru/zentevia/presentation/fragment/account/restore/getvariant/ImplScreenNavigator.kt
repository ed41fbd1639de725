/*
 * Converts each OtpSource to the AuthVariant of the same name.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant

import ru.zentevia.presentation.fragment.account.confirmation.AuthVariant
import ru.zentevia.presentation.fragment.account.restore.getvariant.ScreenNavigator.OtpSource

/**
 * There is no else branch, so adding an OtpSource constant breaks compilation until it is mapped
 * here.
 */
internal fun OtpSource.toAuthVariant(): AuthVariant = when (this) {
    OtpSource.PHONE -> AuthVariant.PHONE
    OtpSource.EMAIL -> AuthVariant.EMAIL
}
