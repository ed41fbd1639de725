/*
 * Holds the full argument list of one composable call so the call can be replayed each time this
 * object is invoked with a Composer and an Integer. invoke reads the shared slots back as typed
 * values and marks the first changed word. It then forwards everything, together with modifier,
 * flag and changed2, to the target of its branch.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.infoBlock.ZenteviaInfoBlockKt;
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType;

/**
 * One class serves two composables: kind 0 calls LazyListContent.LazyColumnImpl and kind 1 calls
 * ZenteviaInfoBlock. The shared Object slots are cast back in invoke, so each constructor must
 * fill them in exactly the order its branch reads them.
 */
public final class InfoBlockContent implements Function2 {

    /**
     * Set only by the constructors, 1 by the info-block one and 0 by the list one; invoke treats
     * any value but 0 as the info-block case.
     */
    public final int kind;

    /**
     * Untyped slots shared by both kinds; for kind 1, quinary holds an Integer that may be null,
     * and the casts in invoke accept null.
     */
    public final Object primary, secondary, tertiary, quaternary, quinary;
    public final Object senary, septenary;
    /**
     * Kept typed because both targets take a Modifier, first for the list and second for the info
     * block.
     */
    public final Modifier modifier;
    /**
     * Change bitmasks of the captured call: changed is rewritten in invoke, and changed2 is passed
     * through unchanged.
     */
    public final int changed, changed2;
    /**
     * The one boolean argument of each target, passed in seventh position.
     */
    public final boolean flag;

    public InfoBlockContent(String str, Modifier modifier, Painter painter, String str2, AnnotatedString annotatedString, Integer num, boolean z, Function0 noArgAction2, InfoBlockType infoBlockType, int i, int i2) {
        this.kind = 1;
        this.primary = str;
        this.modifier = modifier;
        this.secondary = painter;
        this.tertiary = str2;
        this.quaternary = annotatedString;
        this.quinary = num;
        this.flag = z;
        this.senary = noArgAction2;
        this.septenary = infoBlockType;
        this.changed = i;
        this.changed2 = i2;
    }

    public InfoBlockContent(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Arrangement.Vertical vertical, OffsetCalculator offsetCalculator, FlingBehavior2 flingBehavior2, boolean z, OverscrollEffectHolder overscrollEffectHolder, ValueFunction valueFunction, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = lazyListState;
        this.secondary = paddingValues;
        this.tertiary = vertical;
        this.quaternary = offsetCalculator;
        this.quinary = flingBehavior2;
        this.flag = z;
        this.senary = overscrollEffectHolder;
        this.septenary = valueFunction;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (this.kind) {
            case 0: {
                LazyListState lazyListState = (LazyListState) this.primary;
                PaddingValues paddingValues = (PaddingValues) this.secondary;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.tertiary;
                OffsetCalculator offsetCalculator = (OffsetCalculator) this.quaternary;
                FlingBehavior2 flingBehavior2 = (FlingBehavior2) this.quinary;
                OverscrollEffectHolder overscrollEffectHolder = (OverscrollEffectHolder) this.senary;
                ValueFunction valueFunction = (ValueFunction) this.septenary;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                // OR 1 sets bit 0 of the captured changed word before updateChangedFlags rewrites
                // it, so 16 becomes 17; the Integer second argument above is only cast and
                // null-checked.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order matches LazyColumnImpl's parameters, with the Composer and the
                // two changed words appended last.
                LazyListContent.LazyColumnImpl(this.modifier, lazyListState, paddingValues, vertical, offsetCalculator, flingBehavior2, this.flag, overscrollEffectHolder, valueFunction, composer, changedFlags, this.changed2);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.primary;
                Painter painter = (Painter) this.secondary;
                String text2 = (String) this.tertiary;
                AnnotatedString annotatedString = (AnnotatedString) this.quaternary;
                Integer number = (Integer) this.quinary;
                Function0 action = (Function0) this.senary;
                InfoBlockType infoBlockType = (InfoBlockType) this.septenary;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                // Same bit-0 marking as the list branch; for example, a changed value of 0 becomes
                // 1 here.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The info-block target takes text before modifier, so modifier goes second here
                // rather than first.
                ZenteviaInfoBlockKt.ZenteviaInfoBlock(text, this.modifier, painter, text2, annotatedString, number, this.flag, action, infoBlockType, composer, changedFlags, this.changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
