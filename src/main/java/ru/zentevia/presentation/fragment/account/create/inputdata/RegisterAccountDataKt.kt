/*
 * Converts RegisterAccountData to domain UserRegistrationData; name must be non-null, or the !!
 * throws NullPointerException.
 */
@file:JvmName("RegisterAccountDataKt")

package ru.zentevia.presentation.fragment.account.create.inputdata

import ru.zentevia.domain.entity.registration.UserRegistrationData

internal fun RegisterAccountData.toUserRegistrationData(isInnOptional: Boolean) = UserRegistrationData(
    cityId = cityId,
    masterId = null,
    name = name!!,
    login = login,
    email = email,
    phoneNumber = phone?.extractPhoneNumber(),
    isAnketa = isCreateShop,
    newsSubs = newsSubs,
    personalSubs = personalSubs,
    masterSubs = masterSubs,
    identificationNumber = when {
        // A checked, optional and blank INN becomes an empty string, other checked input passes
        // unchanged, and an unchecked INN gives null.
        isInnOptional && innIsChecked && (innInput.isNullOrBlank()) -> ""
        innIsChecked -> innInput
        else -> null
    }
)

fun String.extractPhoneNumber(): String {
    // Example: "+7 912 345-67-89" becomes "8 912 345-67-89", then keeps only digits:
    // "89123456789".
    val phonePlusSeven = replace("+7", "8")
    return phonePlusSeven.replace("\\D".toRegex(), "")
}
