/*
 * Collects map settings through an action that runs once in the constructor. It then renders them
 * as a script that creates myMap at the given center and zoom and adds each named control.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.map

import unnamed.ValueFunction

internal class YMapBuilder internal constructor(builderAction: ValueFunction) {
    var centerLatitude: Double = 0.0
    var centerLongitude: Double = 0.0
    var zoom: Int = 1

    val controls: ArrayList<String> = ArrayList()

    init {
        builderAction(this)
    }

    fun buildScript(): String {
        // takeIf keeps reduce, which throws on an empty list, away from empty input. Controls
        // ["zoomControl","searchControl"] give two add lines joined by a newline, and no controls
        // give an empty string.
        val controlCode = controls.takeIf { it.isNotEmpty() }?.map {
            "myMap.controls.add('$it');"
        }?.reduce { acc, string -> "$acc\n$string" }.orEmpty()

        return """
            myMap = new ymaps.Map("map", {
                center: [$centerLatitude, $centerLongitude],
                zoom: $zoom,
                controls: []
            },
            {
                suppressMapOpenBlock: true
            });

            $controlCode

            """
    }

    companion object {}
}
