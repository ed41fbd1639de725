/*
 * Declares a MIME-type support check and exposes a default instance, an ImageMimeTypeMatcher
 * created when the interface initializes.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

public interface ExifSupportChecker {
    ImageMimeTypeMatcher DEFAULT = createDefault();

    static ImageMimeTypeMatcher createDefault() {
        int companionState = ExifOrientationStrategy.Companion.a;
        return new ImageMimeTypeMatcher();
    }

    boolean supportsFormat(String mimeType);
}
