/*
 * Helpers for Coil image requests: one shared DefaultRequestOptions with every option null or
 * false, a precision check, and a resolver that picks a drawable from an explicit value, a
 * resource ID or a fallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;
import coil.size.RealViewSizeResolver;
import coil.target.ImageViewTarget;

public abstract class CoilDefaults {
    public static final DefaultRequestOptions DEFAULT_OPTIONS = new DefaultRequestOptions(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);

    /**
     * EXACT gives false and INEXACT gives true. AUTOMATIC gives true when the request has no L.b
     * and sizes from a DisplaySizeResolver, or when the target's view is the same view its
     * RealViewSizeResolver holds. Otherwise, including a null target view, it gives false.
     */
    public static final boolean isSizeSatisfied(ImageRequest imageRequest) {
        DrawableLoadListener2 drawableLoadListener2 = imageRequest.c;
        switch (imageRequest.i) {
            case EXACT:
                return false;
            case INEXACT:
                break;
            case AUTOMATIC:
                if (imageRequest.L.b == null && imageRequest.B instanceof DisplaySizeResolver) {
                    break;
                }
                if (!(drawableLoadListener2 instanceof WindowLayoutMarker) || !(imageRequest.B instanceof coil.size.a)) {
                    return false;
                }
                ImageView target = ((ImageViewTarget) ((WindowLayoutMarker) drawableLoadListener2)).b;
                if (target == null) {
                    return false;
                }
                // Inexact only when the target view is the one the size is resolved from
                if (target != ((RealViewSizeResolver) ((coil.size.a) imageRequest.B)).a) {
                    return false;
                }
                break;
            default:
                SwitchErrors.unexpectedBranch();
                return false;
        }
        return true;
    }

    /**
     * An explicit drawable always wins. A non-null resource ID discards the fallback: 0 yields
     * null, any other ID is loaded through AppCompatResources with imageRequest.a, and a null
     * lookup is reported with Errors.fail. Only a null ID returns the fallback, so (null, 0, d)
     * gives null, not d.
     */
    public static final Drawable resolveFallbackDrawable(ImageRequest imageRequest, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable != null) {
            return drawable;
        }
        if (num != null) {
            drawable2 = null;
            if (num.intValue() == 0) {
                return null;
            }
            Drawable resolved = AppCompatResources.a(imageRequest.a, num.intValue());
            if (resolved != null) {
                return resolved;
            }
            Errors.fail(FactoryRegistrar.concatIntString(num.intValue(), "Invalid resource ID: "));
        }
        return drawable2;
    }
}
