/*
 * Setting a new password ends in a single Success object, per-field errors keyed by RestoreField,
 * or a message.
 */
package ru.zentevia.domain.entity.authorization

sealed interface SetNewPasswordResult {
    data object Success : SetNewPasswordResult

    class ErrorFieldException(val fields: Map<RestoreField, String>) : SetNewPasswordResult

    class UnexpectedException(val message: String) : SetNewPasswordResult
}
