package ru.zentevia.presentation.fragment.workpage.adapter

import java.io.Serializable

/**
 * Written from its callers (the shop rules, which build it from DeliveryEntityHelpResponse's text,
 * and the delivery adapter, which opens its url): the help of a delivery method, read from the
 * "help" object of the shipping methods. Serializable because EntityShippingMethods is.
 */
data class DeliveryEntityHelp(
    val text: String,
    val url: String? = null,
) : Serializable
