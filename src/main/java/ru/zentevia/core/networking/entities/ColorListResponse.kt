/*
 * Wraps the colors list, which stays null when the JSON omits it.
 */
package ru.zentevia.core.networking.entities

class ColorListResponse {
    var colors: List<ColorList>? = null
}
