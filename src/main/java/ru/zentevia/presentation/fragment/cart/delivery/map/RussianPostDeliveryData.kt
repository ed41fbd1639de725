/*
 * Mutable holder of nullable recipient address, mail type, weight and cash-on-delivery fields for
 * a postal delivery, all null until assigned.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

class RussianPostDeliveryData {
    var mailType : String? = null
    var indexTo: String? = null
    var cashOfDelivery : String? = null
    var deliveryDescription : DeliveryDescription? = null
    var regionTo : String? = null
    var areaTo : String? = null
    var cityTo: String? = null
    var addressTo: String? = null
    var weight : String? = null
}
