/*
 * Pre-measures one piece of styled text off the main thread. run resolves the style for the layout
 * direction, builds MultiParagraphIntrinsics over the text, placeholders, density and font
 * resolver, and calls its c method, all inside a MutableSnapshot and a system trace section. Every
 * input is fixed at construction, so one instance always measures the same text configuration.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle textStyle;
    public final LayoutDirection layoutDirection;
    public final List placeholders;
    public final AnnotatedString text;
    public final androidx.compose.ui.unit.b density;
    public final androidx.compose.ui.text.font.c fontFamilyResolver;

    public BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, List placeholders,
            AnnotatedString text, androidx.compose.ui.unit.b density,
            androidx.compose.ui.text.font.c fontFamilyResolver) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override
    public final void run() {
        // The trace section closes in the outer finally, so beginSection and endSection stay
        // paired even when snapshot setup or measurement throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot.e.getClass();
            MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
            try {
                // The value returned by j is handed to Snapshot.q in the finally below, so it is
                // passed back whether measurement returns or throws.
                Snapshot previous = snapshot.j();
                try {
                    TextStyle resolvedStyle = TextStyleResolver.resolveDefaults(textStyle, layoutDirection);
                    // A null placeholder list is replaced by the empty list, so the intrinsics
                    // constructor never receives null here.
                    List list = placeholders == null ? EmptyList.INSTANCE : placeholders;
                    // Measures the text off the main thread to warm up the intrinsics
                    new MultiParagraphIntrinsics(text, resolvedStyle, list, density, fontFamilyResolver).c();
                } finally {
                    Snapshot.q(previous);
                }
            } catch (Throwable e) {
                // The failure path calls c on the snapshot before rethrowing, and the success path
                // below calls c after w().a(), so both ways out of measurement end with c.
                snapshot.c();
                throw e;
            }
            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
