/*
 * Static helpers that create Android text objects: a BoringLayout with fixed line spacing, and an
 * empty EditorBoundsInfo builder.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextLayoutFactory {
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
            BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
            boolean useFallbackLineSpacing) {
        // The spacing multiplier 1.0 and extra spacing 0.0 are fixed, so line spacing is never
        // scaled. This constructor with useFallbackLineSpacing exists only from API level 33.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth,
                useFallbackLineSpacing);
    }

    /**
     * EditorBoundsInfo is also only available from API level 33.
     */
    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
