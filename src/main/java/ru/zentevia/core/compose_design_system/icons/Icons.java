/*
 * Returns painters for two fixed drawable resource ids. Because painterResource reads the composer
 * passed in, each getter must be called during composition.
 */
package ru.zentevia.core.compose_design_system.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class Icons {
    public static final Icons INSTANCE = new Icons();

    private Icons() {
    }

    /**
     * The two getters differ only in the resource id passed to painterResource.
     */
    public static Painter getSearchIcon(Composer composer) {
        OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
        return PainterResources_androidKt.painterResource(2131231323, composer, 0);
    }

    public static Painter getClearIcon(Composer composer) {
        OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
        return PainterResources_androidKt.painterResource(2131231401, composer, 0);
    }
}
