/*
 * Holds one shared NoopSpan instance, created when the class initializes and reused by every
 * reference.
 */
package unnamed;

import androidx.compose.ui.text.platform.AndroidParagraphHelper_androidKt$NoopSpan$1;

public abstract class NoopSpanHolder {
    public static final AndroidParagraphHelper_androidKt$NoopSpan$1 NOOP_SPAN = new AndroidParagraphHelper_androidKt$NoopSpan$1();
}
