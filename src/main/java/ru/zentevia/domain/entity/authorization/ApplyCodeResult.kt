/*
 * Outcomes of applying a code, as plain values: success, a failure with a message, or errors keyed
 * by RestoreField.
 */
package ru.zentevia.domain.entity.authorization

sealed interface ApplyCodeResult {

    data object Success : ApplyCodeResult

    class UnexpectedException(val message: String) : ApplyCodeResult

    class OtpBlockedException(val message:String) : ApplyCodeResult

    class ErrorFieldException(val errors: Map<RestoreField, String>) : ApplyCodeResult
}
