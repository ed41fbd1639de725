/*
 * Holds two okio ByteString constants made once at class load from "<svg" and "<".
 */
package unnamed;

import okio.ByteString;

public abstract class SvgSignatures {
    public static final ByteString svgTag;
    public static final ByteString tagStart;

    static {
        ByteString.d.getClass();
        svgTag = ByteString.Companion.c("<svg");
        tagStart = ByteString.Companion.c("<");
    }
}
