// Stands in for VK ID's internal MeasureUnconstrainedViewWidthKt (layout of the sign-in button), whose
// shrunk placement lambdas h/a(PlacementScope) a decompiled dispatcher in unnamed/SwitchLambda5 calls.
// Sign-in is not rebuilt: nothing is placed.
package com.vk.id.onetap.compose.util;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class MeasureUnconstrainedViewWidthKt {
    public static Unit h(Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }

    public static Unit a(Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }
}
