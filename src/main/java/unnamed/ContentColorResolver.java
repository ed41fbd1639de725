/*
 * Maps a background color to a matching content color taken from the current Material Colors, and
 * defines a static composition local for content color. resolveContentColor compares the input
 * against a fixed sequence of theme colors and returns the partner color of the first match. A
 * result of 16 is replaced by the value currently provided for q.a.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

public abstract class ContentColorResolver {
    public static final StaticProvidableCompositionLocal LocalContentColor;

    static {
       // The default comes from ConstantValueSupplier with code 25. Because the local is static, a
       // new provided value recomposes everything under the provider instead of tracking
       // individual reads.
       ConstantValueSupplier supplier = new ConstantValueSupplier(25);
       LocalContentColor = new StaticProvidableCompositionLocal(supplier);
    }

    public static final long resolveContentColor(long color, Composer composer) {
        long colorRaw;
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        Composer composerImpl = (Composer) composer;
        // Opened here and closed just before the single return, so the group is balanced on every
        // path through the if-chain.
        composerImpl.startReplaceGroup(-583916561);
        Colors colorScheme = MaterialTheme.a(composerImpl);
        long onPrimaryRaw = colorScheme.c();
        MutableSizeState onErrorRaw = colorScheme.i;
        MutableSizeState onSecondaryRaw = colorScheme.h;
        Color.Companion companion = Color.b_2;
        // Comparisons run on raw long color values, in a fixed order; the first equal entry wins.
        // If two theme colors hold the same value, the earlier pair decides the result.
        if (ULong.b(color, onPrimaryRaw)) {
            colorRaw = ((Color) ((SnapshotMutableStateImpl) onSecondaryRaw).getValue()).a_4;
        } else if (ULong.b(color, ((Color) ((SnapshotMutableStateImpl) colorScheme.b).getValue()).a_4)) {
            colorRaw = ((Color) ((SnapshotMutableStateImpl) onSecondaryRaw).getValue()).a_4;
        } else if (ULong.b(color, ((Color) ((SnapshotMutableStateImpl) colorScheme.c_2).getValue()).a_4)) {
            colorRaw = ((Color) ((SnapshotMutableStateImpl) onErrorRaw).getValue()).a_4;
        } else if (ULong.b(color, ((Color) ((SnapshotMutableStateImpl) colorScheme.d).getValue()).a_4)) {
            colorRaw = ((Color) ((SnapshotMutableStateImpl) onErrorRaw).getValue()).a_4;
        } else if (ULong.b(color, ((Color) ((SnapshotMutableStateImpl) colorScheme.e).getValue()).a_4)) {
            colorRaw = ((Color) ((SnapshotMutableStateImpl) colorScheme.j).getValue()).a_4;
        } else if (ULong.b(color, colorScheme.d())) {
            colorRaw = colorScheme.b();
        } else if (ULong.b(color, colorScheme.a())) {
            colorRaw = ((Color) ((SnapshotMutableStateImpl) colorScheme.l).getValue()).a_4;
        } else {
            // Used when the input equals none of the listed theme colors.
            colorRaw = Color.h;
        }
        // If, for example, no theme color matched and Color.h equals 16, the value provided by the
        // composition local q.a is returned instead.
        if (colorRaw == 16) {
            colorRaw = ((Color) composerImpl.consume(androidx.compose.material.q.a)).a_4;
        }
        composerImpl.endReplaceGroup();
        return colorRaw;
    }
}
