/*
 * Keeps the text before the last @ of the given email and appends @ plus this AllowedEmail's
 * address; with no @ the whole input is kept, so "user" gives "user@" plus address.
 */
@file:JvmName("BindEmailViewModelKt")

package ru.zentevia.presentation.fragment.bindemail

import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail

fun AllowedEmail.formatEmail(email: String): String {
    val userName = email.substringBeforeLast("@")
    val userEmail = "$userName@${address}"
    return userEmail
}
