/*
 * Delivery methods, each with a numeric id and a display name.
 */
package ru.zentevia.core.utils

enum class DeliveryMethods(
        val methodId: Int,
        val methodName: String
) {
    BOXBERRY(5, "Boxberry"),
    RUSSIANPOST(7, "Почта России"),
    CDEK(9, "CDEK"),
    DPD(11, "DPD"),
    BOXBERRY_COURIER(13, "Boxberry и постаматы")
}
