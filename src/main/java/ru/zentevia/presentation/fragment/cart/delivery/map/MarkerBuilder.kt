/*
 * Collects a map placemark's content and options as named Property entries. The constructor
 * applies the two lambdas to a fresh Content and a fresh Options, so callers set values inside
 * them. Each group's toString passes all of its properties, in the listed order, to
 * joinWithSeparator with ", ". Values start empty, and the receivers stay mutable after
 * construction.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

internal class MarkerBuilder(
        makeContent: Content.() -> Unit,
        makeOptions: Options.() -> Unit) {

    var content = Content().apply(makeContent)
    var options = Options().apply(makeOptions)

    /**
     * Inner class so the constructor lambda runs with Content as receiver, e.g. MarkerBuilder({
     * placeIdProperty.value = "12" }, { presetProperty.value = "x" }) sets placeId and preset.
     */
    inner class Content {
        val balloonContentProperty = Property("balloonContent", "")
        val iconCaptionProperty = Property("iconCaption", "")
        val balloonContentHeaderProperty = Property("balloonContentHeader", "")
        val balloonContentBodyProperty = Property("balloonContentBody", "")
        val balloonContentFooterProperty = Property("balloonContentFooter", "")
        val placeIdProperty = Property("placeId", "")

        override fun toString(): String =
                arrayOf(
                        balloonContentProperty,
                        iconCaptionProperty,
                        balloonContentHeaderProperty,
                        balloonContentBodyProperty,
                        balloonContentFooterProperty,
                        placeIdProperty).joinWithSeparator(", ")
    }

    inner class Options {
        val presetProperty = Property("preset", "")
        val iconCaptionMaxWidthProperty = Property("iconCaptionMaxWidth", "")
        val iconColorProperty = Property("iconColor", "")
        val iconGlyphProperty = Property("iconGlyph", "")
        val iconGlyphColorProperty = Property("iconGlyphColor", "")
        /**
         * Property writes only the exact strings "true" and "false" unquoted, so flags such as
         * this one need those values to reach the script as booleans rather than quoted text.
         */
        val balloonCloseButtonProperty = Property("balloonCloseButton", "")
        val hideIconOnBalloonOpenProperty = Property("hideIconOnBalloonOpen", "")


        override fun toString(): String =
            arrayOf(
                presetProperty,
                iconCaptionMaxWidthProperty,
                iconColorProperty,
                iconGlyphProperty,
                iconGlyphColorProperty,
                balloonCloseButtonProperty,
                hideIconOnBalloonOpenProperty).joinWithSeparator(", ")
    }
}
