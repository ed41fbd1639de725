/*
 * Declares the hooks that adjust font family, weight, style and synthesis before a font is
 * resolved, plus a shared constant taken from PlatformResolveInterceptor.Companion.a.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public interface FontResolveInterceptor {
    public static final PlatformResolveInterceptor.Companion companion = PlatformResolveInterceptor.Companion.a;
    
    /**
     * Style and synthesis are passed and returned as plain ints, while family and weight are
     * objects.
     */
    FontFamily resolveFamily(FontFamily fontFamily);
    
    FontWeight resolveWeight(FontWeight fontWeight);
    
    int resolveStyle(final int fontStyle);
    
    int resolveSynthesis(final int fontSynthesis);
}
