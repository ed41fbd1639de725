/*
 * Mutable holder for a postal delivery request: mail type, destination index, region, area, city
 * and address, plus description, cash and weight, all nullable.
 */
package ru.zentevia.fragment.cart.delivery.map

class RussianPostDeliveryData {
    var mailType: String? = null
    var indexTo: String? = null
    var regionTo: String? = null
    var areaTo: String? = null
    var cityTo: String? = null
    var addressTo: String? = null
    var deliveryDescription: DeliveryDescription? = null
    var cashOfDelivery: String? = null
    var weight: String? = null
}
