/*
 * Restart lambda for Compose that serves three composables through one set of fields. The
 * constructor used sets the mode and decides what content, title and style hold. Mode 0 calls
 * IntervalSelector with a string, a one-argument function and a no-argument function. Mode 1 calls
 * a bottom-sheet content function with a modifier, a title and a sheet style. Mode 2 calls
 * StorybookContainer with a container model, a modifier and content. invoke casts the fields back
 * to the types its constructor stored, so mode and field types must always match.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentMainKt;
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle;

import kotlin.Unit;

import ru.zentevia.common.sdUI.uiMoodel.ContainerUI;
import ru.zentevia.features.basket.ui.common.components.IntervalSelectorKt;
import ru.zentevia.features.debugger.ui.storybook.StorybookContainers;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int mode;
    public final Object content;
    public final Object title;
    public final Object style;
    public final boolean enabled;
    /**
     * Changed bits from the first composition, kept so that a restart can pass them on again.
     */
    public final int changeFlags;

    /**
     * Mode 1: content holds the Modifier and style holds the sheet style.
     */
    public ComposeLambdaWrapper2(Modifier content, String title, OneTapBottomSheetStyle style, boolean enabled, int changeFlags) {
        this.mode = 1;
        this.content = content;
        this.title = title;
        this.style = style;
        this.enabled = enabled;
        this.changeFlags = changeFlags;
    }

    /**
     * Mode 0: title holds the interval start, content the one-argument function and style the
     * no-argument function.
     */
    public ComposeLambdaWrapper2(String title, ValueFunction content, Function0 style, boolean enabled, int changeFlags) {
        this.mode = 0;
        this.title = title;
        this.content = content;
        this.style = style;
        this.enabled = enabled;
        this.changeFlags = changeFlags;
    }

    /**
     * Mode 2: title holds the container model and style holds the Modifier.
     */
    public ComposeLambdaWrapper2(ContainerUI title, boolean enabled, Modifier style, ValueFunction content, int changeFlags) {
        this.mode = 2;
        this.title = title;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                String intervalStart = (String) this.title;
                ValueFunction intervalEnd = (ValueFunction) this.content;
                Function0 selectInterval = (Function0) this.style;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // OR-ing in 1 sets the lowest changed bit, which makes the restarted composable
                // run its body even if its arguments look unchanged. Mode 2 does the same below.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                IntervalSelectorKt.IntervalSelector(intervalStart, intervalEnd, selectInterval, this.enabled, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.content;
                String sheetTitle = (String) this.title;
                OneTapBottomSheetStyle header = (OneTapBottomSheetStyle) this.style;
                Composer composer2 = (Composer) p0;
                int $changed2 = (Integer) p1;
                // Unlike the other modes, the stored flags and the caller's p1 are passed through
                // raw, and the callee's return value is returned.
                return SheetContentMainKt.j(modifier, sheetTitle, header, this.enabled, this.changeFlags, composer2, $changed2);
            default:
                ContainerUI sd = (ContainerUI) this.title;
                Modifier modifier2 = (Modifier) this.style;
                ValueFunction content = (ValueFunction) this.content;
                Composer composer3 = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                StorybookContainers.StorybookContainer(sd, this.enabled, modifier2, content, composer3, $changed3);
                return Unit.INSTANCE;
        }
    }
}
