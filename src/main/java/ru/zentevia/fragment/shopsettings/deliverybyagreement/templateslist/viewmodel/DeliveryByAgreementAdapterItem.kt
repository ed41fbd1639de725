/*
 * Row data for one delivery template in the list, with an optional nullable text field.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel

data class DeliveryByAgreementAdapterItem(val name: String, val count: Int, val id: Long, val showMenuButton: Boolean, val text: String? = "")
