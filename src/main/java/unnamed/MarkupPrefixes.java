/*
 * Byte-string constants created once, when the class loads, from the literals "<svg" and "<".
 */
package unnamed;

import okio.ByteString;

public abstract class MarkupPrefixes {
    public static final ByteString svgPrefix;
    public static final ByteString tagPrefix;

    static {
        ByteString.d.getClass();
        svgPrefix = ByteString.Companion.c("<svg");
        tagPrefix = ByteString.Companion.c("<");
    }
}
