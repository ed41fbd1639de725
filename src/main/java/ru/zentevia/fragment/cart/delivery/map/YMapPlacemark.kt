/*
 * Describes one map placemark and renders it as a ymaps.Placemark JavaScript constructor
 * expression. The constructor runs the caller's block to fill the fields. toString() passes those
 * fields to MarkerBuilder as content and options blocks, using the infix to from YMapPlacemarkKt.
 * It then embeds the results in a fixed template with an image icon layout.
 */
package ru.zentevia.fragment.cart.delivery.map

class YMapPlacemark(val lat: Double, val long: Double, initBlock: YMapPlacemark.() -> Unit) {

    /**
     * Null leaves the option out; true or false is passed as its text.
     */
    var balloonCloseButton: Boolean? = null

    var hideIconOnBalloonOpen: Boolean? = null

    var balloonContent: String = ""

    var balloonContentHeader: String = ""

    var balloonContentBody: String = ""

    var balloonContentFooter: String = ""

    var iconCaption: String = ""

    var preset: String = ""

    /**
     * Negative or zero means unset; toString passes the width only when it is above zero.
     */
    var iconCaptionMaxWidth: Int = -1

    var iconColor: String = ""

    var iconGlyph: String = ""

    var iconGlyphColor: String = ""

    var placeId: String = ""

    init
    {
        initBlock(this)
    }

    override fun toString(): String {

        val marker = MarkerBuilder(
            content = {
                balloonContentProperty                  to balloonContent
                balloonContentHeaderProperty            to balloonContentHeader
                balloonContentFooterProperty            to balloonContentFooter
                balloonContentBodyProperty              to balloonContentBody
                iconCaptionProperty                     to iconCaption
                placeIdProperty                         to placeId
            },
            options = {
                presetProperty                          to preset
                if (iconCaptionMaxWidth > 0) { iconCaptionMaxWidthProperty to iconCaptionMaxWidth.toString() }
                iconColorProperty                       to iconColor
                iconGlyphProperty                       to iconGlyph
                iconGlyphColorProperty                  to iconGlyphColor
                this@YMapPlacemark.balloonCloseButton?.run { balloonCloseButtonProperty to this.toString() }
                this@YMapPlacemark.hideIconOnBalloonOpen?.run { hideIconOnBalloonOpenProperty to this.toString() }
            }
        )

        val placemark = """
                    new ymaps.Placemark([$lat, $long], {
                        ${marker.content}
                    }, {
                        ${marker.options.toString().let { if (it.isBlank()) "" else "$it," }}
                        balloonContentLayout: balloonContentLayoutClass,
                        iconLayout: 'default#image',
                        iconImageHref: 'images/boxberry.svg',
                        iconImageSize: [52.9, 60],
                        iconImageOffset: [-26.45, -48]
                    })"""

        return placemark
    }
}
