/*
 * Mutable registration form state. Credentials and the referral code start null, requestId and
 * acceptsRules are fixed at construction, and the preference flags have defaults.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata

class RegisterAccountData(
    var login: String? = null,
    var email: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    val requestId: Long,
    val acceptsRules: Boolean,
    var newsletterEnabled: Boolean = true,
    var showHints: Boolean = true,
    var autoFocus: Boolean = true,
    var rememberMe: Boolean = false,
    var referralCode: String? = null
)
