/*
 * Turns delivery pickup points into a JavaScript placemark array and builds the balloon's cancel
 * and apply buttons.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

fun List<AddressPoint>.toYMapPlacemarksJson(deliveryMethodId: Int) =
    map { point ->
        val (lat, long) = point.coords()
        YMapPlacemark(lat.toDouble(), long.toDouble()) {
            it.balloonContentBody = point.label
            it.placeId = point.pointCode.toString()
            // Set to false rather than left null so both options are written into the placemark.
            it.hideIconOnBalloonOpen = false
            it.balloonCloseButton = false
            it.deliveryId = deliveryMethodId
        }.toString()
    }.toJsonArray()

fun yMapBalloonButtons(
    cancelLabel: String,
    applyLabel: String,
    applyAction: String,
    locationId: String,
) = p(style = "text-align: right") {
    // Cancel invokes closeBalloon(); apply carries locationId as its id and runs applyAction.
    concat(
        button(onClick = "closeBalloon()") { big { cancelLabel } },
        "   ",
        button(id = locationId, onClick = applyAction) { big { applyLabel } }
    )
}
