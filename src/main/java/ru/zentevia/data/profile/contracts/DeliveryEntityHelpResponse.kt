/*
 * Wraps one text string, which Gson matches to the JSON key "text" by field name.
 */
package ru.zentevia.data.profile.contracts

data class DeliveryEntityHelpResponse(val text: String)
