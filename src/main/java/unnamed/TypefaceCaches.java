/*
 * Holds one TypefaceRequestCache and one AsyncTypefaceCache, created when the class loads and
 * shared by all code that reads these fields.
 */
package unnamed;

import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.TypefaceRequestCache;

public abstract class TypefaceCaches {

    public static final TypefaceRequestCache typefaceRequestCache = new TypefaceRequestCache();

    public static final AsyncTypefaceCache asyncTypefaceCache = new AsyncTypefaceCache();
}
