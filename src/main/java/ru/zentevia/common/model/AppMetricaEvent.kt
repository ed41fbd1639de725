package ru.zentevia.common.model

/**
 * An AppMetrica event: its name and its parameters as a JSON string. Screens fill it in before
 * reporting, and server responses may carry one to be reported as it is.
 */
class AppMetricaEvent {
    var event: String? = null
    var params: String? = null
}
