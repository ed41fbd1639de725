/*
 * Static factories for font variation axes, either the weight axis through the "wght" tag or any
 * given tag, and for a FileSystemLoopException that is returned, not thrown.
 */
package unnamed;

import android.graphics.fonts.FontVariationAxis;

import java.nio.file.FileSystemLoopException;

public abstract class FontAxisFactory {
    public static FontVariationAxis weightAxis(float f) {
        return new FontVariationAxis("wght", f);
    }

    public static FontVariationAxis variationAxis(String str, float f) {
        return new FontVariationAxis(str, f);
    }

    public static FileSystemLoopException loopException(String str) {
        return new FileSystemLoopException(str);
    }

    public static void warmUp() {
    }

    public static void release() {
    }

    public static void flush() {
    }
}
