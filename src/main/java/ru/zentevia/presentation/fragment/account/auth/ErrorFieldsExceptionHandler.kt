package ru.zentevia.presentation.fragment.account.auth

import androidx.fragment.app.Fragment
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.presentation.fragment.account.auth.model.TypeErrorMessage
import unnamed.SelectionListener

/**
 * Written from its callers (the sign-in view models and their factories): shows each field error
 * of a sign-in form on the input registered for that field. Keys may be fields or server field
 * ids; errors for fields with no registered input are skipped.
 */
class ErrorFieldsExceptionHandler(
    val fieldInputs: Map<AuthorizationField, SelectionListener>,
    private val fragment: Fragment,
) {
    fun handleErrors(errors: Map<*, TypeErrorMessage>) {
        errors.forEach { (key, error) ->
            val field = if (key is String) AuthorizationField.LOGIN.getByID(key) else key
            val message = when (error) {
                is TypeErrorMessage.ResIdMessage -> fragment.getString(error.resId)
                is TypeErrorMessage.ErrorMessage -> error.message
            }
            fieldInputs[field]?.onSelected(message, false)
        }
    }
}
