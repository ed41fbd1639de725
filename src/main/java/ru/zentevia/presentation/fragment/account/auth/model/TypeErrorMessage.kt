/*
 * Holds an auth error either as a string resource id or as literal message text.
 */
package ru.zentevia.presentation.fragment.account.auth.model

import androidx.annotation.StringRes

sealed class TypeErrorMessage {
    data class ResIdMessage(@StringRes val resId: Int) : TypeErrorMessage()
    data class ErrorMessage(val message: String) : TypeErrorMessage()
}
