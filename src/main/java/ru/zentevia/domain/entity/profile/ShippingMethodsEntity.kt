/*
 * Describes a shipping method whose only non-null field is id; its price is kept as text.
 */
package ru.zentevia.domain.entity.profile

data class ShippingMethodsEntity(
    val name: String?,
    val description: String?,
    val price: String?,
    val id: Int,
    val imageUrl: String?,
    val badgeColor: String?,
    val help: DeliveryEntityHelpEntity?
)
