/*
 * A Runnable that measures one text's paragraph intrinsics from a captured style, layout
 * direction, density and font resolver. The work runs inside a "BackgroundTextMeasurement" trace
 * section and a new mutable snapshot. The previous snapshot is restored whatever the measurement
 * does, and the trace section always ends, even when an error is rethrown.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class TextMeasurementTask implements Runnable {
    public final TextStyle textStyle;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final androidx.compose.ui.unit.b density;
    public final androidx.compose.ui.text.font.c fontFamilyResolver;

    public TextMeasurementTask(TextStyle textStyle, LayoutDirection layoutDirection, String text, androidx.compose.ui.unit.b density, androidx.compose.ui.text.font.c fontFamilyResolver) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextStyle textStyle = this.textStyle;
        LayoutDirection layoutDirection = this.layoutDirection;
        String text = this.text;
        androidx.compose.ui.unit.b density = this.density;
        androidx.compose.ui.text.font.c fontFamilyResolver = this.fontFamilyResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // The snapshot work is nested so each exit path runs its own cleanup. previousSnapshot
            // is restored first. On failure, c() runs and the error is rethrown; on success,
            // w().a() runs before c().
            MutableSnapshot mutableSnapshot = Snapshot.Companion.g(null, null);
            try {
                Snapshot previousSnapshot = mutableSnapshot.j();
                try {
                    TextStyle resolvedStyle = TextStyleInterpolation.resolveLayoutDirection(textStyle, layoutDirection);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Both annotation lists are empty, so the whole text is measured with the one
                    // resolved style. The intrinsics object is discarded after c().
                    new AndroidParagraphIntrinsics(text, resolvedStyle, emptyList, emptyList, fontFamilyResolver, density).c();
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Snapshot.q(previousSnapshot);
                }
            } catch (Throwable th) {
                mutableSnapshot.c();
                throw th;
            }
            mutableSnapshot.w().a();
            mutableSnapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
