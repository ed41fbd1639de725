/*
 * Builds a map marker as two groups of named Property values, content data and display options,
 * which the constructor lambdas fill in. Each group's toString hands its properties in declaration
 * order to joinWithSeparator with ", ", and each renders as key: 'value'.
 */
package ru.zentevia.fragment.cart.delivery.map

/**
 * Маркер на карте.
 *
 * @property content Данные маркера.
 * @property options Опции маркера.
 */
internal class MarkerBuilder {
    /**
     * Content and Options exist before the lambdas run, so a lambda sees every property empty and
     * sets only what it needs, such as presetProperty.value = x.
     */
    constructor(makeContent: Content.() -> Unit, makeOptions: Options.() -> Unit) {
        this.content = Content().apply(makeContent)
        this.options = Options().apply(makeOptions)
    }

    var content: Content
    var options: Options

    /**
     * Unset properties render as key: '' rather than being left out.
     */
    inner class Content {
        val balloonContentProperty = Property("balloonContent", "")
        val iconCaptionProperty = Property("iconCaption", "")
        val balloonContentHeaderProperty = Property("balloonContentHeader", "")
        val balloonContentBodyProperty = Property("balloonContentBody", "")
        val balloonContentFooterProperty = Property("balloonContentFooter", "")
        val placeIdProperty = Property("placeId", "")

        override fun toString(): String {
            return arrayOf(
                    balloonContentProperty,
                    iconCaptionProperty,
                    balloonContentHeaderProperty,
                    balloonContentBodyProperty,
                    balloonContentFooterProperty,
                    placeIdProperty).joinWithSeparator(", ")
        }
    }

    inner class Options {
        val presetProperty = Property("preset", "")
        val iconCaptionMaxWidthProperty = Property("iconCaptionMaxWidth", "")
        val iconColorProperty = Property("iconColor", "")
        val iconGlyphProperty = Property("iconGlyph", "")
        val iconGlyphColorProperty = Property("iconGlyphColor", "")
        /**
         * These render as bare booleans only when set to exactly "true" or "false"; "TRUE" or any
         * other text is quoted as a string.
         */
        val balloonCloseButtonProperty = Property("balloonCloseButton", "")
        val hideIconOnBalloonOpenProperty = Property("hideIconOnBalloonOpen", "")

        override fun toString(): String {
            return arrayOf(
                    presetProperty,
                    iconCaptionMaxWidthProperty,
                    iconColorProperty,
                    iconGlyphProperty,
                    iconGlyphColorProperty,
                    balloonCloseButtonProperty,
                    hideIconOnBalloonOpenProperty).joinWithSeparator(", ")
        }
    }
}
