/*
 * Builds a JavaScript snippet that creates a ymaps.Map in the element with id "map" and then adds
 * each chosen control. The constructor runs the caller's block on the new instance, so zoom,
 * center and controls can be set there. build() reads the current state each time it is called, so
 * later changes show up in the next snippet.
 */
package ru.zentevia.fragment.cart.delivery.map

class YMapBuilder(initBlock: YMapBuilder.() -> Unit) {

    var zoom: Int = 1

    var centerLat: Double = 0.0

    var centerLong: Double = 0.0

    private final val controls = ArrayList<String>()

    init
    {
        initBlock()
    }

    fun addControl(control: String): YMapBuilder
    {
        this.controls.add(control)

        return this
    }

    fun build(): String
    {
        // The controls list starts empty in the map options, so only controls added through
        // addControl appear.
        return """
            myMap = new ymaps.Map("map", {
                center: [$centerLat, $centerLong],
                zoom: $zoom,
                controls: []
            },
            {
                suppressMapOpenBlock: true
            });

            ${convertControls()}

            """
    }

    private fun convertControls(): String
    {
        // reduce throws on an empty list, so the empty case returns an empty string. For example,
        // two controls give two myMap.controls.add lines joined by a newline.
        val result = if (controls.size > 0)
        {
            controls.map()
            {
                "myMap.controls.add('$it');"
            }.reduce{ sum, next -> "$sum\n$next" }
        }
        else
        {
            ""
        }

        return result
    }

    companion object
    {
        const val ZOOM_CONTROLL = "zoomControl"
        const val GEOLOCATION_CONTROLL = "geolocationControl"
    }
}
