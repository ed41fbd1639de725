/*
 * Delivery reach levels, each with an integer code; the codes skip 3.
 */
package ru.zentevia.presentation.fragment.cart.first.additionally

enum class DeliveryGeo(val code: Int) {
    TYPE_EVERYWHERE(0),
    TYPE_CITY(1),
    TYPE_COUNTRY(2),
    TYPE_WORLD(4);
}
