/*
 * Starts text layout on a background executor during composition when the text qualifies.
 * prepareLayoutAsync reads an Executor from executorLocal and, when one is present and
 * shouldPrepareAsync accepts the text length, remembers a BackgroundTextMeasurer keyed on style,
 * direction, placeholders, text, density and font resolver, then submits it. shouldPrepareAsync
 * caches the processor check in hasManyCores.
 */
package unnamed;

import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class TextLayoutSupport {
    public static final StaticProvidableCompositionLocal executorLocal = new StaticProvidableCompositionLocal<>(new ConstantValueSupplier(3));
    /**
     * Null until shouldPrepareAsync first reaches the processor check, then holds its result.
     */
    public static Boolean hasManyCores;

    public static final void prepareLayoutAsync(final AnnotatedString text, final TextStyle textStyle, final androidx.compose.ui.text.font.c fontFamilyResolver, List placeholders, Composer composer, int flags) {
        OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        Composer composer2 = (Composer) composer;
        final Executor executor = (Executor) composer2.consume(executorLocal);
        if (executor != null && shouldPrepareAsync(text.b.length())) {
            // The two branches open different replace groups so Compose keeps their slot contents
            // apart when the decision flips.
            composer2.startReplaceGroup(-518708178);
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(androidx.compose.ui.platform.b.n);
            final androidx.compose.ui.unit.b density = (androidx.compose.ui.unit.b) composer2.consume(androidx.compose.ui.platform.b.h);
            // Flags 0x10 give 0x20, so textStyle is not compared; flags 0x00 give 0x30, above 32,
            // so it is compared; flags 0x20 give 0x10 but count as changed directly.
            int styleFlags = flags & 0x70 ^ 0x30;
            boolean textChanged = true;
            try {
                // Any changed input invalidates the remembered measurer
                boolean changedInstance = (styleFlags > 32 && composer2.changed(textStyle) || (flags & 0x30) == 32) | composer2.changed(layoutDirection.ordinal()) | composer2.changedInstance(placeholders)
                        | (((flags & 0xe ^ 6) <= 4 || !composer2.changed(text)) && (flags & 6) != 4 ? false : textChanged) | composer2.changed(density) | composer2.changedInstance(fontFamilyResolver);
                // A new measurer is built when any input changed or nothing is remembered yet;
                // otherwise the remembered one is reused, and either way it is submitted on every
                // composition that takes this branch.
                Object value = composer2.rememberedValue();
                remembered: {
                    if (!changedInstance) {
                        Composer.Companion.getClass();
                        if (value != Composer.Companion.getEmpty()) {
                            break remembered;
                        }
                    }
                    BackgroundTextMeasurer measurer = new BackgroundTextMeasurer(textStyle, layoutDirection, placeholders, text, density, fontFamilyResolver);
                    composer2.updateRememberedValue(measurer);
                    value = measurer;
                }
                // A RejectedExecutionException from the executor is ignored and composition
                // continues.
                executor.execute((Runnable) value);
            } catch (RejectedExecutionException unused) {
            }
            composer2.endReplaceGroup();
            return;
        }
        composer2.startReplaceGroup(-517807721);
        composer2.endReplaceGroup();
    }

    public static final boolean shouldPrepareAsync(int length) {
        // True only on API 28 or newer, for lengths 8 to 999, with at least four processors;
        // length 7 or 1000 returns false.
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            Boolean manyCores = hasManyCores;
            if (manyCores == null) {
                manyCores = Runtime.getRuntime().availableProcessors() >= 4;
                hasManyCores = manyCores;
            }
            if (manyCores) {
                return true;
            }
        }
        return false;
    }
}
