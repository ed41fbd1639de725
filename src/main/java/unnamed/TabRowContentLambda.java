/*
 * Composable content lambda taking a ModifierFactory, a Composer and changed flags. When the
 * composer does not skip, it turns the selected-tab int into a Dp and derives a height modifier
 * from a tab width entry. It passes these, with the selected flag, indicator, scroll state and a
 * remembered inner lambda, to CollapsibleScrollContainer. Otherwise it skips to the group end, and
 * either way it returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class TabRowContentLambda implements Function3 {
    public final MutableSizeState indicator;
    public final ScrollState scrollState;
    public final SnapshotMutableIntStateImpl selectedTabState;
    public final MutableSizeState selectedState;
    public final int selectedIndex;
    public final List tabs;
    public final SnapshotStateMap tabWidths;
    public final Function3 content;

    public TabRowContentLambda(MutableSizeState mutableSizeState, ScrollState scrollState, SnapshotMutableIntStateImpl snapshotMutableIntStateImpl, MutableSizeState mutableSizeState2, int i, List list, SnapshotStateMap snapshotStateMap, Function3 function3) {
        this.indicator = mutableSizeState;
        this.scrollState = scrollState;
        this.selectedTabState = snapshotMutableIntStateImpl;
        this.selectedState = mutableSizeState2;
        this.selectedIndex = i;
        this.tabs = list;
        this.tabWidths = snapshotStateMap;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierFactory modifierFactory = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass() throws NullPointerException when the modifier factory is null, so a missing
        // receiver fails here.
        modifierFactory.getClass();
        // Only bit 16 set with bit 1 clear counts as unchanged: flags 16 give false, while 17 and
        // 0 give true.
        boolean changed = (intValue & 17) != 16;
        Composer composerImpl2 = (Composer) composer;
        // Compose only when the composer does not allow skipping this group
        if (composerImpl2.shouldExecute(changed, intValue & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            int j = this.selectedTabState.j();
            StaticProvidableCompositionLocal staticProvidableCompositionLocal = androidx.compose.ui.platform.b.h;
            androidx.compose.ui.unit.b bVar = (androidx.compose.ui.unit.b) composerImpl2.consume(staticProvidableCompositionLocal);
            bVar.getClass();
            // The int from selectedTabState goes through k0 of the value provided by composition
            // local h before being wrapped as the container's Dp.
            float f = bVar.k0(j);
            boolean booleanValue = ((Boolean) this.selectedState.getValue()).booleanValue();
            Modifier.Companion companion = Modifier.Companion;
            // The index is clamped to tabs.size(): with 3 tabs, selectedIndex 2 stays 2 and 5
            // becomes 3. That index selects from tabWidths.d before the value goes through k0.
            Modifier modifier = androidx.compose.foundation.layout.s.g(companion, 0.0f, ((androidx.compose.ui.unit.b) composerImpl2.consume(staticProvidableCompositionLocal)).k0(this.selectedIndex <= this.tabs.size() ? CollectionsKt.c0(CollectionsKt.d0(this.tabWidths.d, this.selectedIndex)) : CollectionsKt.c0(CollectionsKt.d0(this.tabWidths.d, this.tabs.size()))), 1);
            Dp dp = Dp.a(f);
            // Wraps a ComposeLambdaDispatcher over tabs, tabWidths and content, with selector 4,
            // under key 89928018.
            ComposableLambdaImpl composableLambdaImpl = ComposeUtils.rememberComposableLambda(89928018, new ComposeLambdaDispatcher(this.tabs, this.tabWidths, this.content, 4), composerImpl2);
            ListScrollFadeKt.CollapsibleScrollContainer(modifier, null, null, dp, booleanValue, this.indicator, true, this.scrollState, composableLambdaImpl, composerImpl2, 102432768, 6);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
