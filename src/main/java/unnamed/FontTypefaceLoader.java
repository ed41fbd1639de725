/*
 * Declares loading an Android Typeface for a Compose font weight, style and synthesis.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

public interface FontTypefaceLoader extends FontLoaderBase {
    Typeface loadTypeface(FontWeight fontWeight, int style, int synthesis);
}
