/*
 * Holds a map point and its display fields, filled by a callback at construction. toString renders
 * them as a JavaScript ymaps.Placemark expression, whose content and options come from a
 * MarkerBuilder built on this object.
 */
package ru.zentevia.common.utils;

import ru.zentevia.core.utils.DeliveryMethods;
import unnamed.ValueFunction;
import unnamed.YMapPlacemarkLambda;

public final class YMapPlacemark {
    public final double latitude;
    public final double longitude;
    public Boolean flagPrimary;
    public Boolean flagSecondary;
    public String balloonContentText;
    public String caption;
    public String iconImageHref;
    public int deliveryMethod;

    /**
     * The string fields are set to empty before init runs, so init can override them. The Boolean
     * flags stay null and deliveryMethod stays 0 unless init sets them.
     */
    public YMapPlacemark(double latitude, double longitude, ValueFunction init) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.balloonContentText = "";
        this.caption = "";
        this.iconImageHref = "";
        init.invoke(this);
    }

    @Override
    public String toString() {
        MarkerBuilder markerBuilder = new MarkerBuilder(
                new YMapPlacemarkLambda(this, 0), // init lambda
                new YMapPlacemarkLambda(this, 1)
        );
        // A non-empty iconImageHref wins; otherwise deliveryMethod picks the icon. An empty href
        // with CDEK's method id gives "images/ic_sdek.svg", and any unmatched id falls back to the
        // Russian Post image.
        String iconUrl = this.iconImageHref.length() > 0 ? this.iconImageHref : (this.deliveryMethod == DeliveryMethods.BOXBERRY.getMethodId()) ? "images/ic_boxberry.svg" : (this.deliveryMethod == DeliveryMethods.CDEK.getMethodId()) ? "images/ic_sdek.svg" : "images/ic_russian_post.svg";

        // The options and their comma are written only when the options text is non-blank, so
        // balloonContentLayout follows a comma and no stray comma appears. A 30×40 image offset by
        // (-15, -40) puts its bottom center on the coordinates.
        return "\n" +
                "                    new ymaps.Placemark([" + this.latitude + ", " + this.longitude + "], {\n" +
                "                        " + markerBuilder.content + "\n" +
                "                    }, {\n" +
                "                        " + (markerBuilder.options.toString().trim().isEmpty() ? "" : markerBuilder.options + ",") + "\n" +
                "                        balloonContentLayout: balloonContentLayoutClass,\n" +
                "                        iconLayout: 'default#image',\n" +
                "                        iconImageHref: '" + iconUrl + "',\n" +
                "                        iconImageSize: [30, 40],\n" +
                "                        iconImageOffset: [-15, -40]\n" +
                "                    })";
    }
}
