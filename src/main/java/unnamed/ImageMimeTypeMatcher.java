/*
 * Reports whether a MIME string is exactly JPEG, WebP, HEIC or HEIF; null or any other value gives
 * false.
 */
package unnamed;

public final class ImageMimeTypeMatcher implements ExifSupportChecker {
    @Override
    public final boolean supportsFormat(String str) {
        int i = BasketConstants.defaultValue;
        return str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"));
    }
}
