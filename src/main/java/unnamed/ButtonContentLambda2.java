/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. kind is fixed by the constructor used: the first stores a
 * CollapsibleScrollContainer call and the second a VKIDButtonKt.f call. The shared Object fields
 * first to sixth hold different types for each kind and are cast back in invoke, so a field's type
 * depends on kind. Only kind 1 returns the result of its call; kind 0 returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.vk.id.onetap.common.auth.style.InternalVKIDButtonStyle;
import com.vk.id.onetap.compose.button.auth.VKIDButtonKt;
import com.vk.id.onetap.compose.button.auth.VKIDButtonState;
import com.vk.id.onetap.compose.button.auth.VKIDButtonTextProvider;
import com.vk.id.onetap.compose.onetap.OneTapTitleScenario;

import kotlin.Unit;

public final class ButtonContentLambda2 implements Function2 {
    /**
     * 0 selects the scroll-container call and 1 selects the button call. invoke switches on this
     * value.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final Object fourth;
    public final boolean secondFlag;
    public final Object fifth;
    public final Object sixth;
    /**
     * The caller's changed bit mask, kept as given and passed back into the replayed call.
     */
    public final int changed;
    /**
     * Bit mask of the parameters left to their defaults, passed through unchanged.
     */
    public final int defaults;

    /**
     * Arguments are stored in the order CollapsibleScrollContainer expects: height goes to third,
     * sizeState to fourth, scrollState to fifth and content to sixth.
     */
    public ButtonContentLambda2(Modifier modifier, Modifier innerModifier, Modifier contentModifier, Dp height, boolean firstFlag, MutableSizeState sizeState, boolean secondFlag, ScrollState scrollState, ComposableLambdaImpl content, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = innerModifier;
        this.second = contentModifier;
        this.third = height;
        this.firstFlag = firstFlag;
        this.fourth = sizeState;
        this.secondFlag = secondFlag;
        this.fifth = scrollState;
        this.sixth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Modifier innerModifier = (Modifier) first;
                Modifier contentModifier = (Modifier) second;
                Dp height = (Dp) third;
                MutableSizeState sizeState = (MutableSizeState) fourth;
                ScrollState scrollState = (ScrollState) fifth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 into the stored changed mask sets its lowest bit before
                // updateChangedFlags. In this case the Integer passed to invoke is only cast and
                // never used.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListScrollFadeKt.CollapsibleScrollContainer(modifier, innerModifier, contentModifier, height, this.firstFlag, sizeState, this.secondFlag, scrollState, composableLambdaImpl, composer, changedFlags, this.defaults);
                break;
            default:
                InternalVKIDButtonStyle internalVKIDButtonStyle = (InternalVKIDButtonStyle) first;
                VKIDButtonState vKIDButtonState = (VKIDButtonState) second;
                VKIDButtonTextProvider vKIDButtonTextProvider = (VKIDButtonTextProvider) third;
                Function0 onClick = (Function0) fourth;
                ValueFunction callback = (ValueFunction) fifth;
                OneTapTitleScenario scenario = (OneTapTitleScenario) sixth;
                // Kind 1 passes its own changed and defaults, plus the composer and the caller's
                // Integer, to f and returns whatever f returns.
                return VKIDButtonKt.f(modifier, internalVKIDButtonStyle, vKIDButtonState, vKIDButtonTextProvider, onClick, callback, this.firstFlag, this.secondFlag, scenario, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * onClick goes into fourth and callback into fifth, so kind 1 reads them back from those
     * slots. firstFlag and secondFlag keep their own fields.
     */
    public ButtonContentLambda2(Modifier modifier, InternalVKIDButtonStyle internalVKIDButtonStyle, VKIDButtonState vKIDButtonState, VKIDButtonTextProvider vKIDButtonTextProvider, Function0 onClick, ValueFunction callback, boolean firstFlag, boolean secondFlag, OneTapTitleScenario oneTapTitleScenario, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = internalVKIDButtonStyle;
        this.second = vKIDButtonState;
        this.third = vKIDButtonTextProvider;
        this.fourth = onClick;
        this.fifth = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.sixth = oneTapTitleScenario;
        this.changed = changed;
        this.defaults = defaults;
    }
}
