package ru.zentevia.features.basket.logic.pickUpPoint.models

/** Which form the pick-up point screen shows: the map or the list. */
enum class TypeScreenPickUpPoint {
    MAP,
    LIST
}
