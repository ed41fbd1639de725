/*
 * An action as an optional type string with optional metric and info parameter groups.
 */
package ru.zentevia.common.sdUI.responseModel

data class ActionProperty(
    val type: String?,
    val metric: MetricParams?,
    val info: InfoParams?
) : PropertySDUI {
    data class InfoParams(
        val params: String?,
        val id: String?
    )

    /**
     * Here only event is declared non-null; params may be missing.
     */
    data class MetricParams(
        val event: String,
        val params: String?
    )
}
