package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class DialogComposables {
    /**
     * Each argument owns a 3-bit group in dirty. A group the caller left at 0 is filled from a
     * check on the argument, and a defaulted argument gets its whole group set.
     */
    public static final void Dialog(NoArgAction2 confirmListener, NoArgAction2 cancelListener, NoArgAction2 dismissListener, String title, String text, String confirmText, String cancelText, Composer composer, int changed, int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-1295633016);
        // confirmListener has no default bit, so it is checked whenever its group in changed is 0.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(confirmListener) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int cancelListenerDefault = defaults & 2;
        if (cancelListenerDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(cancelListener) ? 32 : 16;
        }
        int dismissListenerDefault = defaults & 4;
        if (dismissListenerDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(dismissListener) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        if (titleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.f(title) ? 2048 : 1024;
        }
        // This group is set unconditionally, without checking any argument.
        dirty |= 24576;
        int textDefault = defaults & 32;
        if (textDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.f(text) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            // When confirmText is defaulted, its group takes the lower value without any check.
            dirty |= ((defaults & 64) == 0 && composerImpl.f(confirmText)) ? 1048576 : 524288;
        }
        int cancelTextDefault = defaults & 128;
        if (cancelTextDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.f(cancelText) ? 8388608 : 4194304;
        }
        // The body is skipped only when the masked dirty bits equal the fixed pattern.
        if (composerImpl.Y(dirty & 1, (dirty & 4793491) != 4793490)) {
            composerImpl.d0();
            // On this path defaults are not resolved again, and confirmText's flag group is
            // cleared when it was defaulted.
            if ((changed & 1) != 0 && !composerImpl.D()) {
                composerImpl.b0();
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                // Default listeners are remembered once, so later recompositions get the same
                // instances.
                if (cancelListenerDefault != 0) {
                    Object rememberedValue = composerImpl.T();
                    if (rememberedValue == Composer.Companion.b) {
                        rememberedValue = new InitAction(23);
                        composerImpl.t0(rememberedValue);
                    }
                    cancelListener = (NoArgAction2) rememberedValue;
                }
                if (dismissListenerDefault != 0) {
                    Object rememberedValue2 = composerImpl.T();
                    if (rememberedValue2 == Composer.Companion.b) {
                        rememberedValue2 = new InitAction(24);
                        composerImpl.t0(rememberedValue2);
                    }
                    dismissListener = (NoArgAction2) rememberedValue2;
                }
                if (titleDefault != 0) {
                    title = null;
                }
                if (textDefault != 0) {
                    text = null;
                }
                if ((defaults & 64) != 0) {
                    // The default confirm label is read from R.string.common_accept; title, text
                    // and cancelText default to null.
                    confirmText = AppUtils.getString2(composerImpl, R.string.common_accept);
                    dirty &= -3670017;
                }
                if (cancelTextDefault != 0) {
                    cancelText = null;
                }
            }
            composerImpl.s();
            OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
            // dismissListener goes to the dialog window, while the confirm and cancel listeners go
            // into the content lambda.
            androidx.compose.ui.window.a.a(dismissListener, null, ComposableLambdaFactory.create(1669245393, new DialogContentLambda(text, title, cancelText, confirmText, confirmListener, cancelListener), composerImpl), composerImpl, ((dirty >> 6) & 14) | 384, 2);
        } else {
            composerImpl.b0();
        }
        // The restart lambda keeps the original changed and defaults, not dirty, so defaults are
        // resolved again on restart.
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.v();
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.d = new DialogRestartLambda(confirmListener, cancelListener, dismissListener, title, text, confirmText, cancelText, changed, defaults);
        }
    }
}
