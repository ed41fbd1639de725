/*
 * Turns address points into a bracketed list of placemark scripts and builds the markup for a
 * balloon's two buttons.
 */
@file:JvmName("YMapUtilsKt")

package ru.zentevia.fragment.cart.delivery.map

fun List<AddressPoint>.toYMapPlacemarksJson(): String =
    this.map {
        // The pair is read as latitude first and longitude second.
        val coords = it.coords()
        YMapPlacemark(coords.first, coords.second) {
            balloonContentBody = it.label
            placeId = it.pointCode.toString()
            // Both flags are false rather than null, so they are emitted explicitly.
            balloonCloseButton = false
            hideIconOnBalloonOpen = false
        }
    }.map { it.toString() }.toJsonArray()

/**
 * The first button gets the fixed action closeBalloon(), while the second takes locationId and
 * applyAction. Three spaces separate them.
 */
fun yMapBalloonButtons(cancelLabel: String, applyLabel: String, applyAction: String, locationId: String): String =
    p("text-align: right") {
        concat(
            button(action = "closeBalloon()") { big { cancelLabel } },
            "   ",
            button(id = locationId, action = applyAction) { big { applyLabel } }
        )
    }
