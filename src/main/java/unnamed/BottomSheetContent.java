/*
 * Composable that shows an Android map view of pickup locations and, while showSheet and
 * isProcessing are both true, a scrollable bottom sheet over it. It reads which parameters changed
 * from Compose's packed change bits and skips all work when nothing relevant changed. Otherwise it
 * remembers a view factory and a view updater so each is rebuilt only when its own inputs change.
 * On exit it registers a restart lambda that re-runs render with the same arguments.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public abstract class BottomSheetContent {
    public static final void render(long userId, String username, boolean showSheet, boolean isProcessing,
            boolean hideSheetCallback, boolean showUsername, ImmutableList locationsText, ImmutableList pickupLocations,
            Modifier modifier, ValueFunction callback, Composer composer, int changed) {
        // Throws NullPointerException on a null callback before any group is started.
        callback.getClass();
        composer.startRestartGroup(1177995841);
        // Change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a 3-bit field; when the caller left it zero, the composer is asked
        // and the field gets the changed code or the same code (4 or 2 for userId), so a new
        // userId with changed = 0 gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(userId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(username) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showSheet) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isProcessing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(hideSheetCallback) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(showUsername) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(locationsText) ? 1048576 : 524288;
        }
        // pickupLocations fills the field at 0x1c00000, and 0x6000000 fills the modifier field
        // without asking the composer, so a new modifier alone never counts as a change.
        int dirty2 = ((changed & 0xc00000) == 0 ? dirty | (composer.changed(pickupLocations) ? 8388608 : 4194304) : dirty) | 0x6000000;
        if ((changed & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(callback) ? 536870912 : 268435456;
        }
        Modifier resultModifier;
        // 0x12492493 keeps the low bit of every field plus force bit 0, and it equals 0x12492492
        // only when every field says unchanged and bit 0 is clear; only then may shouldExecute
        // return false and skip the body.
        if (composer.shouldExecute((dirty2 & 0x12492493) != 306783378, dirty2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            int callbackBits = 0x70000000 & dirty2;
            int pickupBits = dirty2 & 0x1c00000;
            // The factory is rebuilt when pickupLocations, callback, userId or username carry
            // their changed codes (8388608, 536870912, 4, 32) or when the slot is still empty;
            // otherwise the stored factory is reused.
            int factoryChanged = (pickupBits == 8388608 ? 1 : 0) | (callbackBits == 536870912 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0)
                    | ((dirty2 & 0x70) == 32 ? 1 : 0);
            // The rememberedValue calls read consecutive slots, so adding, removing or reordering
            // them changes which stored object each one receives.
            Object factory = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            rememberFactory: {
                if (factoryChanged == 0) {
                    composerCompanion.getClass();
                    if (factory != Composer.Companion.getEmpty()) {
                        break rememberFactory;
                    }
                }
                YandexMapViewFactory viewFactory = new YandexMapViewFactory(pickupLocations, userId, username, callback);
                composer.updateRememberedValue(viewFactory);
                factory = viewFactory;
            }
            Function1 content = (Function1) factory;
            // The updater depends on pickupLocations, showSheet, isProcessing, locationsText,
            // hideSheetCallback and callback; a change in userId, username or showUsername alone
            // keeps the old MapViewUpdater.
            int updateChanged = (pickupBits == 8388608 ? 1 : 0) | (((dirty2 & 0x380) == 256 ? 1 : 0) | ((dirty2 & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x380000 & dirty2) == 1048576 ? 1 : 0) | ((0xe000 & dirty2) == 16384 ? 1 : 0))
                    | (callbackBits == 536870912 ? 1 : 0);
            Object update = composer.rememberedValue();
            rememberUpdate: {
                if (updateChanged == 0) {
                    composerCompanion.getClass();
                    if (update != Composer.Companion.getEmpty()) {
                        break rememberUpdate;
                    }
                }
                update = new MapViewUpdater(showSheet, isProcessing, locationsText, hideSheetCallback, pickupLocations, callback);
                composer.updateRememberedValue(update);
            }
            // The shift moves the modifier field from bits 25–27 down to bits 4–6, the field
            // AndroidView uses for its second argument.
            AndroidView_androidKt.AndroidView(content, companion, (Function1) update, composer, dirty2 >> 21 & 0x70, 0);
            // The sheet is composed only while both flags are true; when either turns false, its
            // content leaves the composition.
            if (showSheet && isProcessing) {
                Modifier scrollModifier = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                // The dismiss handler is keyed only on callback, so it is recreated only when a
                // different callback instance arrives.
                int dismissChanged = callbackBits == 536870912 ? 1 : 0;
                Object dismiss = composer.rememberedValue();
                rememberDismiss: {
                    if (dismissChanged == 0) {
                        composerCompanion.getClass();
                        if (dismiss != Composer.Companion.getEmpty()) {
                            break rememberDismiss;
                        }
                    }
                    // The cast throws ClassCastException if callback does not also implement
                    // ValueCallback2.
                    dismiss = new PickUpPointAction2((ValueCallback2) callback, 1);
                    composer.updateRememberedValue(dismiss);
                }
                BottomSheetHost.show(null, scrollModifier, null, null, 0.0F, false, null, null, null, (Function0) dismiss,
                        (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1061612617, true, new ComposeContentBuilder(locationsText, showUsername, callback), composer, 54),
                        composer, 196608, 0, 477);
            }
            resultModifier = companion;
        } else {
            // Nothing relevant changed, so the earlier output stays and the caller's modifier is
            // handed to the restart lambda.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when this scope cannot be restarted on its own; otherwise
        // the lambda lets Compose re-run only this function with the original changed bits.
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetTransitionContent(userId, username, showSheet, isProcessing, hideSheetCallback, showUsername,
                    locationsText, pickupLocations, resultModifier, callback, changed));
        }
    }
}
