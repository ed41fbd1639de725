/*
 * Builds two groups of named map-marker properties, content and options, and each is filled by a
 * caller-supplied callback right after creation. Each group's toString passes its properties, in a
 * fixed order, to PropertyUtils.joinProperties, which keeps only those whose value has non-zero
 * length as measured by BundleFactory.length. Callers can therefore embed either group directly in
 * generated text.
 */
package ru.zentevia.common.utils;

import unnamed.ValueFunction;

public final class MarkerBuilder {

    /**
     * Every property starts with an empty value, so a fresh Content prints as an empty string
     * until its callback sets some.
     */
    public final class Content {
        public final Property balloonContent = new Property("balloonContent", "");
        public final Property iconCaption = new Property("iconCaption", "");
        public final Property balloonContentHeader = new Property("balloonContentHeader", "");
        public final Property balloonContentBody = new Property("balloonContentBody", "");
        public final Property balloonContentFooter = new Property("balloonContentFooter", "");
        public final Property placeId = new Property("placeId", "");

        @Override
        public String toString() {
            // The array order fixes the output order. A property added to the class stays out of
            // the output unless it is also listed here.
            Property[] properties = new Property[] {
                this.balloonContent,
                this.iconCaption,
                this.balloonContentHeader,
                this.balloonContentBody,
                this.balloonContentFooter,
                this.placeId,
            };
            return PropertyUtils.joinProperties(properties);
        }
    }

    public final Content content;

    public final class Options {
        public final Property preset = new Property("preset", "");
        public final Property iconCaptionMaxWidth = new Property("iconCaptionMaxWidth", "");
        public final Property iconColor = new Property("iconColor", "");
        public final Property iconGlyph = new Property("iconGlyph", "");
        public final Property iconGlyphColor = new Property("iconGlyphColor", "");
        public final Property balloonCloseButton = new Property("balloonCloseButton", "");
        public final Property hideIconOnBalloonOpen = new Property("hideIconOnBalloonOpen", "");

        @Override
        public String toString() {
            // Follows the same rule as Content: only listed properties that have a value appear,
            // in this order.
            Property[] properties = new Property[] {
                    this.preset,
                    this.iconCaptionMaxWidth,
                    this.iconColor,
                    this.iconGlyph,
                    this.iconGlyphColor,
                    this.balloonCloseButton,
                    this.hideIconOnBalloonOpen,
            };
            return PropertyUtils.joinProperties(properties);
        }
    }

    public final Options options;

    /**
     * Each group is created, handed to its callback, then stored, with content filled before
     * options. Both fields are final, so later changes must go through the Property objects
     * themselves.
     */
    public MarkerBuilder(ValueFunction contentInit, ValueFunction optionsInit) {
        Content contentItem = new Content();
        contentInit.invoke(contentItem);
        this.content = contentItem;

        Options options = new Options();
        optionsInit.invoke(options);
        this.options = options;
    }
}
