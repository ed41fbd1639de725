/*
 * Holds the data for one row in the delivery-by-agreement templates list.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel

data class DeliveryByAgreementAdapterItem(
    val name: String,
    val count: Int,
    val id: Long,
    val showMenuButton: Boolean,
    val text: String? = ""
)
