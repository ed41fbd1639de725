/*
 * ScreenContent is a composable that passes a top bar and a body lambda, built from status,
 * content, loadingContent and contentLambda, to p0.a. Change flags come in through i and i2. Bit 8
 * of i2 swaps content for previewContentLambda, and bit 16 swaps topBar for defaultTopBar. The
 * body is skipped when the flags show no change. In both cases the restart scope then gets a
 * DeferredComposable holding the arguments, so the call can be replayed on recomposition.
 */
package ru.zentevia.core.compose_design_system.common;

import androidx.compose.foundation.layout.u;
import androidx.compose.material3.p0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFactory;
import unnamed.DeferredComposable;
import unnamed.StatusContentLambda;
import kotlin.jvm.functions.Function2;

public abstract class ScreenContentKt {

    public final static ComposableLambdaImpl contentLambda;
    public final static ComposableLambdaImpl previewContentLambda;

    public static final void ScreenContent(
        ScreenContentStatus status,
        Modifier modifier,
        Function2 bottomBar,
        Function3 content,
        Function2 topBar,
        Function2 loadingContent,
        Composer composer, int i, int i2) {
        // Throws NullPointerException at once when status is null.
        status.getClass();
        Modifier modifier2;
        Function3 contentLambda2;
        Function2 contentLambda3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(907316815);
        int changed4;
        if ((i & 6) == 0) {
            // When bits 6 of i are clear, the status flag is computed here: 4 if status changed, 2
            // if not.
            changed4 = (composerImpl.changed(status) ? 4 : 2) | i;
        } else {
            changed4 = i;
        }
        int changed5 = changed4 | 432;
        int changed6 = i2 & 8;
        // With bit 8 of i2 set, content is replaced below by previewContentLambda, which holds
        // defaultContent.
        if (changed6 != 0) {
            changed5 = changed4 | 3504;
        } else if ((3072 & i) == 0) {
            changed5 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        contentLambda2 = content;
        int changed7 = i2 & 16;
        // With bit 16 of i2 set, topBar is replaced below by defaultTopBar.
        if (changed7 != 0) {
            changed5 |= 24576;
        } else if ((i & 24576) == 0) {
            changed5 |= composerImpl.changedInstance(topBar) ? 16384 : 8192;
        }
        // The first argument is false only when changed5 & 74899 equals 74898. The low bit of
        // changed5 is passed as the second argument.
        if (composerImpl.shouldExecute((changed5 & 74899) != 74898, (changed5 & 1))) {
            Modifier modifier3 = Modifier.Companion;
            if (changed6 != 0) {
                contentLambda2 = previewContentLambda;
            }
            if (changed7 != 0) {
                ComposableSingletons$ScreenContentKt.INSTANCE.getClass();
                topBar = ComposableSingletons$ScreenContentKt.defaultTopBar;
            }
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            StatusContentLambda loadingContentLambda = new StatusContentLambda(modifier3, status, loadingContent, contentLambda2, contentLambda);
            contentLambda3 = contentLambda;
            // ((changed5 >> 9) & 112) moves topBar's flags into the slot of p0.a's second
            // parameter, where topBar is passed. For example, 16384 >> 9 gives 32.
            p0.a(null, topBar, null, null, null, 0, 0L, 0L, u.a, ComposableLambdaFactory.rememberComposableLambda(-1059722402, loadingContentLambda, composerImpl), composerImpl, ((changed5 >> 9) & 112) | 805306368, 253);
            modifier2 = modifier3;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            // On the skip path the replay gets bottomBar in its third slot, while the run path
            // puts contentLambda there.
            contentLambda3 = bottomBar;
        }
        RecomposeScopeImpl v = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (v != null) {
            // The replay keeps the original i and i2, so a re-run applies the same default
            // choices.
            v.updateScope(new DeferredComposable(status, modifier2, contentLambda3, contentLambda2, topBar, loadingContent, i, i2, 1));
        }
    }

    static {
        // Reading INSTANCE first ensures the singletons class is initialized before its fields are
        // copied into contentLambda and previewContentLambda.
        ComposableSingletons$ScreenContentKt.INSTANCE.getClass();

        contentLambda = ComposableSingletons$ScreenContentKt.defaultBottomBar;
        previewContentLambda = ComposableSingletons$ScreenContentKt.defaultContent;
    }
}
