/*
 * Generates JavaScript that creates a ymaps.Map in the element with id "map", centered and zoomed
 * as set, then adds chosen controls. The init block runs in the constructor to set fields and call
 * addControl; build reads them at call time.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

class YMapBuilder(initBlock: YMapBuilder.() -> Unit) {

    var zoom: Int = 1

    var centerLat: Double = 0.0
    var centerLong: Double = 0.0

    private val controls: MutableList<String> = mutableListOf()

    init {
        this.initBlock()
    }

    fun addControl(control: String): YMapBuilder {
        controls.add(control)
        return this
    }

    fun build() = """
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


    /**
     * An empty list gives an empty string; zoom plus geolocation gives two myMap.controls.add
     * lines joined by a newline.
     */
    private fun convertControls() = if (controls.size > 0)
        controls.map { "myMap.controls.add('$it');" }.reduce { accumulator, controlsCode -> "$accumulator\n$controlsCode" }
    else
        ""


    companion object {
        const val ZOOM_CONTROLL = "zoomControl"
        const val GEOLOCATION_CONTROLL = "geolocationControl"
    }

}
