/*
 * States a screen's content can take: loading, success, a failure, or a message shown as a toast.
 */
package ru.zentevia.core.compose_design_system.common

sealed class ScreenContentStatus {
    data object Loading : ScreenContentStatus()
    data class Failure(val errorMessage: String = "") : ScreenContentStatus()
    data class ShowToast(val errorMessage: String = "") : ScreenContentStatus()
    data object Success : ScreenContentStatus()
}
