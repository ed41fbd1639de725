/*
 * Wraps the list of color entries, and colors stays null when the key is absent.
 */
package ru.zentevia.server.entities

class ColorListResponse {
    var colors: List<ColorList>? = null
}
