package ru.zentevia.fragment.cart.first.additionally

/**
 * Codes are not contiguous. No entry has 3, and the world is 4.
 */
enum class DeliveryGeo(val code: Int) {
    //поле geo может принимать значения:
    TYPE_EVERYWHERE(0), //0 – везде
    TYPE_CITY(1), //1 – своя страна, ваш город.
    TYPE_COUNTRY(2), //2 – страна
    TYPE_WORLD(4); //4 – мир
}
