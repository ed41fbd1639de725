/*
 * Holds one map placemark's settings and renders them as a JavaScript ymaps.Placemark constructor
 * call. The caller fills the fields in the constructor block, and toString splits them into
 * balloon content and display options through MarkerBuilder. It also picks the marker image by
 * deliveryId.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

import ru.zentevia.core.utils.DeliveryMethods

class YMapPlacemark(
    val lat: Double,
    val long: Double,
    initBlock: (YMapPlacemark) -> Unit
) {
    var placeId: String = ""
    var balloonContent: String = ""
    var balloonContentHeader: String = ""
    var balloonContentBody: String = ""
    var balloonContentFooter: String = ""
    var preset: String = ""
    var iconCaption: String = ""
    /**
     * Only values above zero are written out, so the default -1 leaves the width option out.
     */
    var iconCaptionMaxWidth = -1
    var iconColor: String = ""
    var iconGlyph: String = ""
    var iconGlyphColor: String = ""
    /**
     * Null leaves the option out of the output; a set value is written as "true" or "false".
     */
    var balloonCloseButton: Boolean? = null
    var hideIconOnBalloonOpen: Boolean? = null

    /**
     * Selects the marker image: the two Boxberry method ids get the Boxberry icon, and any other
     * id gets the remote one.
     */
    var deliveryId = 0

    init {
        // Runs after the property defaults above, so values the caller sets here are not reset.
        initBlock(this)
    }

    /**
     * A blank options string is dropped; otherwise a trailing comma is added so the fixed layout
     * keys can follow. The offset -26.45 is half the 52.9 width, so the image is centered
     * horizontally on the point.
     */
    override fun toString(): String {
        val props = MarkerBuilder(makeContent = {
            balloonContentProperty to this@YMapPlacemark.balloonContent
            balloonContentHeaderProperty to this@YMapPlacemark.balloonContentHeader
            balloonContentFooterProperty to this@YMapPlacemark.balloonContentFooter
            balloonContentBodyProperty to this@YMapPlacemark.balloonContentBody
            iconCaptionProperty to this@YMapPlacemark.iconCaption
            placeIdProperty to this@YMapPlacemark.placeId

        }, makeOptions = {
            presetProperty to this@YMapPlacemark.preset
            if (this@YMapPlacemark.iconCaptionMaxWidth > 0)
                iconCaptionMaxWidthProperty to this@YMapPlacemark.iconCaptionMaxWidth.toString()

            iconColorProperty to this@YMapPlacemark.iconColor
            iconGlyphProperty to this@YMapPlacemark.iconGlyph
            iconGlyphColorProperty to this@YMapPlacemark.iconGlyphColor
            this@YMapPlacemark.balloonCloseButton?.let { balloonCloseButtonProperty to it.toString() }
            this@YMapPlacemark.hideIconOnBalloonOpen?.let { hideIconOnBalloonOpenProperty to it.toString() }
        })

        // Boxberry deliveries get their own marker icon
        return """
                    new ymaps.Placemark([$lat, $long], {
                        ${props.content}
                    }, {
                        ${props.options.toString().let { if (it.isBlank()) "" else "$it," }}
                        balloonContentLayout: balloonContentLayoutClass,
                        iconLayout: 'default#image',
                        iconImageHref: '${
            when (deliveryId) {
                DeliveryMethods.BOXBERRY.methodId, DeliveryMethods.BOXBERRY_COURIER.methodId -> "images/boxberry.svg"
                else -> "https://cdn.marketplace.example/files/community/2012/cdek_map_marker.svg"
            }}',
                        iconImageSize: [52.9, 60],
                        iconImageOffset: [-26.45, -48]
                    })"""
    }
}
