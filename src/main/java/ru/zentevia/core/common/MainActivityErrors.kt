/*
 * Error state of the main activity: none, a general message, or a failed digital-item purchase
 * carrying its item id.
 */
package ru.zentevia.core.common

import ru.zentevia.core.compose_design_system.utils.StringSource

sealed class MainActivityErrors {
    object NoError : MainActivityErrors()
    data class OtherError(val message: StringSource) : MainActivityErrors()
    data class ErrorOnBuyDigitalItem(val message: String, val itemId: Long) : MainActivityErrors()
}
