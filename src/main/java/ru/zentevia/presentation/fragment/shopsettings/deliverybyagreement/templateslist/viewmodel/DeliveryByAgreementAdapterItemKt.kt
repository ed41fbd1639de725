/*
 * Turns a DeliveryTemplate into an adapter item, passing name, count, id and showMenuButton
 * positionally in that order.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryTemplate

fun DeliveryTemplate.adapt(): DeliveryByAgreementAdapterItem = DeliveryByAgreementAdapterItem(
    name,
    count,
    id,
    showMenuButton
)
