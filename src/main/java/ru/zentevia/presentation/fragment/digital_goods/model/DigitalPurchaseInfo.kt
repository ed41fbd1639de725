/*
 * Data holder for a digital purchase, in which only masterName and address can be reassigned.
 */
package ru.zentevia.presentation.fragment.digital_goods.model

data class DigitalPurchaseInfo(
    var masterName: String,
    val name: String,
    val price: String,
    var address: String,
    val fileFormat: String,
    val imageUrl: String
)
