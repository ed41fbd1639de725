/*
 * Dialog wraps the Compose Dialog. It builds a dirty mask recording which arguments changed, fills
 * unset arguments with defaults, and shows a content lambda carrying the texts and the confirm and
 * cancel listeners. dismissListener becomes the dialog's dismiss request. When the composer allows
 * a skip, nothing is rebuilt. Either way, a DialogRestartLambda is registered whenever a restart
 * scope exists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class DialogComposables {
    public static final void Dialog(Function0 confirmListener, Function0 cancelListener, Function0 dismissListener, String title, String text, String confirmText, String cancelText, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(-1295633016);
        // Each parameter owns a 3-bit slot, with masks 6, 48, 384 and so on, each eight times the
        // previous one. A slot that is already non-zero in changed is taken as given. Otherwise
        // the slot gets its "changed" value (4 shifted) or its "unchanged" value (2 shifted), and
        // a defaulted parameter gets both bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(confirmListener) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int cancelListenerDefault = defaults & 2;
        if (cancelListenerDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(cancelListener) ? 32 : 16;
        }
        int dismissListenerDefault = defaults & 4;
        if (dismissListenerDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(dismissListener) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        if (titleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        // Slot 4 (24576) and defaults bit 16 match no parameter here. The slot is set to both
        // bits, which the skip test reads as unchanged.
        dirty |= 24576;
        int textDefault = defaults & 32;
        if (textDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(text) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            // A defaulted confirmText is not compared and is recorded as unchanged, because its
            // value is filled in from a string resource further down.
            dirty |= ((defaults & 64) == 0 && composer.changed(confirmText)) ? 1048576 : 524288;
        }
        int cancelTextDefault = defaults & 128;
        if (cancelTextDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(cancelText) ? 8388608 : 4194304;
        }
        // 4793491 selects bit 0 plus the low bit of each of the eight slots. The body is skipped
        // only when that equals 4793490, meaning every slot reads unchanged or defaulted and bit 0
        // is clear. Example: a changed confirmListener sets its slot to 4, whose low bit is 0, so
        // the test fails and the body runs.
        if (composer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // When changed has bit 0 set and the defaults are still valid, the arguments are kept
            // as passed. The confirmText slot is still cleared if confirmText was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    // -3670017 clears bits 19 to 21, which are the confirmText slot.
                    dirty &= -3670017;
                }
            } else {
                if (cancelListenerDefault != 0) {
                    // Each default listener is created once and kept in its remembered slot, so
                    // later recompositions get the same instance. cancelListener uses
                    // InitAction(23) and dismissListener uses InitAction(24).
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new InitAction(23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    cancelListener = (Function0) rememberedValue;
                }
                if (dismissListenerDefault != 0) {
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new InitAction(24);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    dismissListener = (Function0) rememberedValue2;
                }
                if (titleDefault != 0) {
                    title = null;
                }
                if (textDefault != 0) {
                    text = null;
                }
                if ((defaults & 64) != 0) {
                    confirmText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.common_accept, composer, 0);
                    dirty &= -3670017;
                }
                if (cancelTextDefault != 0) {
                    cancelText = null;
                }
            }
            composer.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // (dirty >> 6) & 14 moves dismissListener's slot into the callee's first slot; for an
            // unchanged dismissListener, 128 >> 6 gives 2. 384 fills the content lambda's slot,
            // and the defaults value 2 lets the null second argument take Dialog's default
            // properties.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(dismissListener, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1669245393, true, new ContentColumnBlockLambda(text, title, cancelText, confirmText, confirmListener, cancelListener), composer, 54), composer, ((dirty >> 6) & 14) | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) composer.endRestartGroup();
        if (recomposeScopeImpl != null) {
            // The restart lambda receives the local arguments, which by now hold any resolved
            // defaults, together with the original changed and defaults masks.
            recomposeScopeImpl.updateScope(new DialogRestartLambda(confirmListener, cancelListener, dismissListener, title, text, confirmText, cancelText, changed, defaults));
        }
    }
}
