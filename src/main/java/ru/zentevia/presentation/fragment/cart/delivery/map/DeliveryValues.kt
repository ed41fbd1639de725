/*
 * Plain mutable holder of three optional integers, all null until assigned.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

class DeliveryValues {

    var deliveryMin: Int? = null

    var deliveryMax: Int? = null

    var extraTimeInHours: Int? = null

}
