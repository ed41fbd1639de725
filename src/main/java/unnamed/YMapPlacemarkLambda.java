/*
 * Configures a map placemark, bound to a YMapPlacemark, with type choosing what it fills. Type 0
 * writes balloon and marker properties onto a MarkerBuilder.Content: most are cleared to empty
 * strings, while the placemark's balloon text and caption are copied in. Any other type fills
 * MarkerBuilder.Options, clearing the icon settings and copying the two optional boolean flags as
 * strings.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.common.utils.MarkerBuilder;
import ru.zentevia.common.utils.PropertyUtils;
import ru.zentevia.common.utils.YMapPlacemark;

public final class YMapPlacemarkLambda implements ValueFunction {
   public final int type;
   public final YMapPlacemark placemark;

   public YMapPlacemarkLambda(YMapPlacemark placemark, int type) {
      this.type = type;
      this.placemark = placemark;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      YMapPlacemark placemark = this.placemark;
      switch (type) {
         case 0: {
            MarkerBuilder.Content content = (MarkerBuilder.Content) value;
            content.getClass();
            PropertyUtils.setValue(content.balloonContent, "");
            PropertyUtils.setValue(content.balloonContentHeader, "");
            PropertyUtils.setValue(content.balloonContentFooter, "");
            // Only the body and placeId carry placemark data; the other balloon fields and the
            // icon caption are blanked.
            PropertyUtils.setValue(content.balloonContentBody, placemark.balloonContentText);
            PropertyUtils.setValue(content.iconCaption, "");
            // The caption goes into placeId, so a placemark with caption "A" gets placeId "A".
            PropertyUtils.setValue(content.placeId, placemark.caption);
            return Unit.INSTANCE;
         }
         default: {
            MarkerBuilder.Options options = (MarkerBuilder.Options) value;
            options.getClass();
            // Icon settings are always reset to "". flagPrimary and flagSecondary are written
            // as "true" or "false" only when non-null (balloonCloseButton, hideIconOnBalloonOpen).
            PropertyUtils.setValue(options.preset, "");
            PropertyUtils.setValue(options.iconColor, "");
            PropertyUtils.setValue(options.iconGlyph, "");
            PropertyUtils.setValue(options.iconGlyphColor, "");
            // Unboxing happens only after the null check, so a null flag never throws here; it
            // just leaves the earlier value of balloonCloseButton in place.
            Boolean draggable = placemark.flagPrimary;
            if (draggable != null) {
               boolean booleanValue = draggable;
               PropertyUtils.setValue(options.balloonCloseButton, String.valueOf(booleanValue));
            }
            Boolean openBalloonOnClick = placemark.flagSecondary;
            // The same rule applies to the second flag: a null leaves hideIconOnBalloonOpen as it
            // was, and false writes "false".
            if (openBalloonOnClick != null) {
               boolean booleanValue = openBalloonOnClick;
               PropertyUtils.setValue(options.hideIconOnBalloonOpen, String.valueOf(booleanValue));
            }
            return Unit.INSTANCE;
         }
      }
   }
}
