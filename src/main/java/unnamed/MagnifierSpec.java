/*
 * Declares how a magnifier handle is created for a view from size, corner radius, elevation,
 * clipping, density and initial zoom, and whether the platform supports one.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.PlatformMagnifierFactory;

public interface MagnifierSpec {

    PlatformMagnifierFactory.Companion FACTORY = PlatformMagnifierFactory.Companion.a;

    MagnifierHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, androidx.compose.ui.unit.b density, float initialZoom);

    boolean isSupported();
}
