/*
 * Composes one component from the query, items and display flags by handing them, together with
 * five remembered state holders, to a single remembered content lambda passed to u.a. The holders
 * are a Boolean state (mutableState), a SnapshotStateMap, an int state and two more Boolean
 * states. They are created once and shared between the content and three coroutine effects. The
 * first effect is keyed on mutableState's value and captures items and onClick. The second is
 * keyed on items and query, and the third is keyed on the map, the int index and items, and works
 * with selectedIndex. The body is skipped on recomposition when no argument is reported changed.
 */
package ru.zentevia.core.compose_design_system.components.search;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.u;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.components.dropdown.model.DropdownType;

import unnamed.CommonSearchWithDropdownRestart;
import unnamed.ComposeUtils;
import kotlin.coroutines.CoroutineContext;
import unnamed.MutableSizeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.SearchDropdownContent;
import unnamed.StateUpdateAction;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public abstract class CommonSearchWithDropdownKt {

    /**
     * Each argument has a three-bit change slot: the first ten arguments are in i and the last
     * seven in i2, and bit 0 of i is reserved. A slot the caller leaves at zero makes the composer
     * compare the value itself.
     */
    public static final void CommonSearchWithDropdown(
            final String query,
            final boolean enabled,
            final ValueFunction onFocusChange,
            final List items,
            final int selectedIndex,
            final Modifier modifier,
            final Modifier bgModifier,
            final DropdownType dropdownType,
            final Function3 itemContent,
            final boolean showLeadingIcon,
            final boolean shouldRequestFocus,
            final String hint,
            final boolean expanded,
            final boolean showTrailingIcon,
            final Function0<Unit> onTrailingClick,
            final ValueFunction onQueryChange,
            final ValueFunction onClick,
            Composer composer,
            final int i,
            final int i2) {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1712994658);
        int dirty = i;
        // Worked case for query: with bits 1-2 of i zero, changed(query) adds 4 when the string
        // differs from the previous composition and 2 when it is equal. A slot the caller already
        // filled is kept as given.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(query) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(onFocusChange) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= composerImpl.changed(bgModifier) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            // The enum is compared by ordinal, so if this slot must be checked, a null
            // dropdownType throws NullPointerException.
            dirty |= composerImpl.changed(dropdownType.ordinal()) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(itemContent) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= composerImpl.changed(showLeadingIcon) ? 536870912 : 268435456;
        }
        int dirty2 = i2;
        if ((i2 & 6) == 0) {
            dirty2 |= composerImpl.changed(shouldRequestFocus) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            dirty2 |= composerImpl.changed(hint) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            dirty2 |= composerImpl.changed(expanded) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            dirty2 |= composerImpl.changed(showTrailingIcon) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            dirty2 |= composerImpl.changedInstance(onTrailingClick) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            dirty2 |= composerImpl.changedInstance(onQueryChange) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            dirty2 |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 306783378 is the sum of every slot's 'same' bit (2, 16, 128 and so on), and the mask
        // adds bit 0. The body is skipped only when every slot of i and i2 has its 'same' bit set
        // and bit 0 of i is clear.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 599187) != 599186, dirty & 1)) {
            OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
            // The scroll position starts at 0, is kept across recompositions and is used only by
            // the content lambda.
            final ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            // Remembered values are matched by call order. The five holders below must stay
            // unconditional and in this order, or each cast would receive another holder's object.
            Object objT = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object obj = Composer.Companion.getEmpty();
            // Each state slot is built only once, while the value read back is still
            // Composer.Companion.getEmpty(). Later calls reuse the same object, so its value survives
            // recomposition.
            if (objT == obj) {
                objT = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objT);
            }
            final MutableSizeState mutableState = (MutableSizeState) objT;
            Object objT2 = composerImpl.rememberedValue();
            if (objT2 == obj) {
                objT2 = new SnapshotStateMap();
                composerImpl.updateRememberedValue(objT2);
            }
            final SnapshotStateMap snapshotStateMap = (SnapshotStateMap) objT2;
            Object objT3 = composerImpl.rememberedValue();
            if (objT3 == obj) {
                // The index starts at 0 and is shared by the third effect and the content lambda.
                objT3 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(objT3);
            }
            final SnapshotMutableIntStateImpl snapshotMutableIntState = (SnapshotMutableIntStateImpl) objT3;
            Object objT4 = composerImpl.rememberedValue();
            if (objT4 == obj) {
                objT4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objT4);
            }
            final MutableSizeState mutableState2 = (MutableSizeState) objT4;
            Object objT5 = composerImpl.rememberedValue();
            if (objT5 == obj) {
                objT5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objT5);
            }
            final MutableSizeState mutableState3 = (MutableSizeState) objT5;
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            // 3670016 masks onClick's slot in dirty2, and the test is true only when onClick was
            // reported changed. The block is therefore rebuilt, with fresh captures, for a new
            // items instance or a new onClick.
            boolean zH = composerImpl.changedInstance(items) | ((dirty2 & 3670016) == 1048576);
            Object objT6 = composerImpl.rememberedValue();
            if (zH || objT6 == obj) {
                objT6 = new CommonSearchWithDropdownKt$CommonSearchWithDropdown$1$1(items, onClick, mutableState, null);
                composerImpl.updateRememberedValue(objT6);
            }
            // Keyed on mutableState's current value, so every flip cancels the running coroutine
            // and starts the block again.
            EffectsKt.LaunchedEffect(Boolean.valueOf(zBooleanValue), (Function2) objT6, composerImpl, 0);
            // (dirty & 14) == 4 holds only when query was reported changed.
            boolean zH2 = composerImpl.changedInstance(items) | ((dirty & 14) == 4);
            Object objT7 = composerImpl.rememberedValue();
            if (zH2 || objT7 == obj) {
                objT7 = new CommonSearchWithDropdownKt$CommonSearchWithDropdown$2$1(items, query, mutableState, null);
                composerImpl.updateRememberedValue(objT7);
            }
            // Relaunched whenever items or query differ from the previous composition.
            EffectsKt.LaunchedEffect(items, query, (Function2) objT7, composerImpl, 0);
            // Reading the int state during composition makes this function recompose when the
            // index changes, which also gives the third effect a new key.
            final Integer currentIndex = snapshotMutableIntState.getIntValue();
            // 57344 masks selectedIndex's slot, and 16384 is its 'changed' value.
            boolean zH3 = ((dirty & 57344) == 16384) | composerImpl.changedInstance(items);
            Object objT8 = composerImpl.rememberedValue();
            if (zH3 || objT8 == obj) {
                objT8 = new CommonSearchWithDropdownKt$CommonSearchWithDropdown$3$1(snapshotStateMap, selectedIndex, items, mutableState3, snapshotMutableIntState, null);
                composerImpl.updateRememberedValue(objT8);
            }
            Function2 scrollBlock = (Function2) objT8;
            // Effect restarted whenever the map, the current index or the items change
            CoroutineContext effectContext = composerImpl.getApplyCoroutineContext();
            boolean changedMap = composerImpl.changed(snapshotStateMap);
            boolean zH4 = composerImpl.changed(currentIndex) | changedMap | composerImpl.changed(items);
            Object objT9 = composerImpl.rememberedValue();
            if (zH4 || objT9 == obj) {
                // A new instance replaces the remembered one only when a key changes. The composer
                // then forgets the old instance, which cancels its coroutine.
                objT9 = new LaunchedEffectImpl(effectContext, scrollBlock);
                composerImpl.updateRememberedValue(objT9);
            }
            final LaunchedEffectImpl launchedEffectImpl = (LaunchedEffectImpl) objT9;
            // Read from the same state as zBooleanValue, so the first effect's key and the first
            // argument below see one value.
            boolean menuExpanded = (Boolean) mutableState.getValue();
            Object objT10 = composerImpl.rememberedValue();
            if (objT10 == obj) {
                // Remembered with no key because it captures only mutableState, whose object
                // identity never changes.
                objT10 = new StateUpdateAction(mutableState, 6);
                composerImpl.updateRememberedValue(objT10);
            }
            // The third argument's change bits are taken from modifier's slot. If modifier
            // changed, dirty holds 131072; shifting right by 9 gives 256, and & 896 keeps 256.
            // That marks the third argument as changed without comparing it again.
            u.a(
                    menuExpanded,
                    (ValueFunction) objT10,
                    modifier,
                    ComposeUtils.rememberComposableLambda(1861098548, new SearchDropdownContent(shouldRequestFocus, enabled, items, dropdownType, bgModifier, scrollState, onFocusChange, query, onQueryChange, showTrailingIcon, expanded, showLeadingIcon, onTrailingClick, hint, mutableState, snapshotMutableIntState, mutableState2, mutableState3, selectedIndex, snapshotStateMap, itemContent), composerImpl),
                    composerImpl,
                    ((dirty >> 9) & 896) | 3120,
                    0);
        } else {
            // With nothing changed, the content and remembered values from the last run stay as
            // they were.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means the body read nothing that could invalidate it, so no restart is
        // registered.
        RecomposeScopeImpl recomposeScopeImplV = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (recomposeScopeImplV != null) {
            // On invalidation, the restart object reruns this call with the same arguments and the
            // caller's original i and i2.
            recomposeScopeImplV.updateScope(new CommonSearchWithDropdownRestart(query, enabled, onFocusChange, items, selectedIndex, modifier, bgModifier, dropdownType, itemContent, showLeadingIcon, shouldRequestFocus, hint, expanded, showTrailingIcon, onTrailingClick, onQueryChange, onClick, i, i2));
        }
    }
}
