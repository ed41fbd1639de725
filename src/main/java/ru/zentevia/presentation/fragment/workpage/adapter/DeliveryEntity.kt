/*
 * Describes one delivery row; the defaults give a text-only option row with no badge or help link.
 */
package ru.zentevia.presentation.fragment.workpage.adapter

data class DeliveryEntity(
    val imageIcon: DeliveryIcon = DeliveryIcon.OTHER,
    val imageHeight: Int = 0,
    val iconUrl: String = "",
    val price: String = "",
    val title: String,
    val badgeColor: String? = "",
    val help: DeliveryEntityHelp? = null,
    val isHeader: Boolean = false,
)
