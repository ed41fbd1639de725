/*
 * Converts a delivery template into a list row; text is not passed, so the row keeps its default
 * value.
 */
@file:JvmName("DeliveryByAgreementAdapterItemKt")

package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel

import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryTemplate

fun DeliveryTemplate.adapt() = DeliveryByAgreementAdapterItem(name, count, id, showMenuButton)
