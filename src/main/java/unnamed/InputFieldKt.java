/*
 * Composable text input that resolves a default for any omitted parameter, works out which
 * arguments changed, and hands everything to CommonInput.renderCommonInput. It packs a 3-bit
 * change slot per parameter into dirty (value through visualTransformation) and dirty1 (inputType
 * onward). It skips its body when every slot reads unchanged; otherwise it fills in defaults from
 * the theme, resources and remembered lambdas. The trailing icon is dropped while value is empty,
 * and a keyboard done action is remembered per focus-state instance. On exit it registers
 * InputFieldRecompose so the same call can be replayed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.input.VisualTransformation;

import ru.zentevia.core.compose_design_system.components.input.common.CommonInput;
import ru.zentevia.core.compose_design_system.components.input.model.HintState;
import ru.zentevia.core.compose_design_system.components.input.model.InputType;
import ru.zentevia.core.compose_design_system.icons.Icons;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

public abstract class InputFieldKt
{
    /**
     * value and onValueChange are required. Every other parameter has a defaults bit, from 0x2 for
     * modifier up to 0x200000 for textDisabled, and a set bit replaces the passed value. For
     * example, defaults = 0x82 uses the default modifier and forces enabled to true.
     */
    public static final void renderInputField(String value, Modifier modifier, String label, String placeholder,
                                              HintState state, Painter leadingIcon, Painter trailingIcon,
                                              boolean enabled, String supportingText, VisualTransformationFactory visualTransformation, InputType inputType,
                                              ValueFunction onFocusChange, String hint, KeyboardOptions keyboardOptions, ValueFunction onValueChange,
                                              Function0 onTrailingAction, long hintFocus, long hintNormal,
                                              long textControl, long textNormal, long textFocus, long textDisabled,
                                              Composer composer, int changed, int changed1, int defaults)
    {
        // Both required arguments are null-checked up front, since getClass throws
        // NullPointerException on null.
        value.getClass();
        onValueChange.getClass();
        Composer composerImpl = (Composer) composer;
        // The fixed key identifies this call's restart group, and every path must pair it with
        // endRestartGroup at the end.
        composerImpl.startRestartGroup(-57239821);

        // Change-tracking bits for each parameter, as Compose expects them
        int dirty;
        // Each parameter owns three bits. When the caller's bits for it are all zero, the value is
        // compared: 4 means changed and 2 means unchanged. Bits the caller supplied are kept as
        // given.
        if ((changed & 6) == 0)
        {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0)
        {
            // A defaulted parameter gets both bits of its slot set, so it reads as fixed and is
            // never compared.
            dirty |= 0x30;
            modifier2 = modifier;
        }
        else if ((changed & 0x30) == 0)
        {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        else
        {
            modifier2 = modifier;
        }
        int labelDefault = defaults & 4;
        String label2;
        if (labelDefault != 0)
        {
            dirty |= 0x180;
            label2 = label;
        }
        else if ((changed & 0x180) == 0)
        {
            label2 = label;
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        else
        {
            label2 = label;
        }
        int placeholderDefault = defaults & 8;
        String placeholder2;
        if (placeholderDefault != 0)
        {
            dirty |= 0xc00;
            placeholder2 = placeholder;
        }
        else if ((changed & 0xc00) == 0)
        {
            placeholder2 = placeholder;
            dirty |= composerImpl.changed(placeholder) ? 2048 : 1024;
        }
        else
        {
            placeholder2 = placeholder;
        }
        int stateDefault = defaults & 0x10;
        if (stateDefault != 0)
        {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0)
        {
            // Enums are compared by ordinal, with -1 standing for null.
            dirty |= composerImpl.changed(state == null ? -1 : state.ordinal()) ? 16384 : 8192;
        }
        int leadingIconDefault = defaults & 0x20;
        Painter leadingIcon2;
        if (leadingIconDefault != 0)
        {
            dirty |= 0x30000;
            leadingIcon2 = leadingIcon;
        }
        else
        {
            leadingIcon2 = leadingIcon;
            if ((changed & 0x30000) == 0)
            {
                // Painters and lambdas use changedInstance, which compares by reference rather
                // than by equals.
                dirty |= composerImpl.changedInstance(leadingIcon) ? 131072 : 65536;
            }
        }
        Painter trailingIcon2;
        // Unlike the slots above, the trailing icon is checked against the caller's bits first. A
        // defaulted icon is then recorded as unchanged without any comparison.
        if ((changed & 0x180000) == 0)
        {
            trailingIcon2 = trailingIcon;
            dirty |= (defaults & 0x40) == 0 && composerImpl.changedInstance(trailingIcon) ? 1048576 : 524288;
        }
        else
        {
            trailingIcon2 = trailingIcon;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0)
        {
            dirty |= 0xc00000;
        }
        else if ((changed & 0xc00000) == 0)
        {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        int supportingTextDefault = defaults & 0x100;
        if (supportingTextDefault != 0)
        {
            dirty |= 0x6000000;
        }
        else if ((changed & 0x6000000) == 0)
        {
            dirty |= composerImpl.changed(supportingText) ? 67108864 : 33554432;
        }
        int visualTransformationDefault = defaults & 0x200;
        if (visualTransformationDefault != 0)
        {
            dirty |= 0x30000000;
        }
        else if ((changed & 0x30000000) == 0)
        {
            dirty |= composerImpl.changed(visualTransformation) ? 536870912 : 268435456;
        }
        int inputTypeDefault = defaults & 0x400;
        int dirty1;
        if (inputTypeDefault != 0)
        {
            dirty1 = changed1 | 6;
        }
        else if ((changed1 & 6) == 0)
        {
            dirty1 = changed1 | (composerImpl.changed(inputType != null ? inputType.ordinal() : -1) ? 4 : 2);
        }
        else
        {
            dirty1 = changed1;
        }
        int onFocusChangeDefault = defaults & 0x800;
        if (onFocusChangeDefault != 0)
        {
            dirty1 |= 0x30;
        }
        else if ((changed1 & 0x30) == 0)
        {
            dirty1 |= composerImpl.changedInstance(onFocusChange) ? 32 : 16;
        }
        // hint follows the same pattern: a defaulted hint is recorded as unchanged without
        // comparing.
        if ((changed1 & 0x180) == 0)
        {
            dirty1 |= (defaults & 0x1000) == 0 && composerImpl.changed(hint) ? 256 : 128;
        }
        int keyboardOptionsDefault = defaults & 0x2000;
        if (keyboardOptionsDefault != 0)
        {
            dirty1 |= 0xc00;
        }
        else if ((changed1 & 0xc00) == 0)
        {
            dirty1 |= composerImpl.changed(keyboardOptions) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0)
        {
            // onValueChange has no defaults bit, so it is always compared when the caller left its
            // slot empty.
            dirty1 |= !composerImpl.changedInstance(onValueChange) ? 8192 : 16384;
        }
        int onTrailingActionDefault = defaults & 0x8000;
        if (onTrailingActionDefault != 0)
        {
            dirty1 |= 0x30000;
        }
        else if ((changed1 & 0x30000) == 0)
        {
            dirty1 |= composerImpl.changedInstance(onTrailingAction) ? 131072 : 65536;
        }
        // The four colour slots in dirty1 are marked unchanged without comparison whenever the
        // caller left them empty.
        if ((changed1 & 0x180000) == 0)
        {
            dirty1 |= 0x80000;
        }
        if ((changed1 & 0xc00000) == 0)
        {
            dirty1 |= 0x400000;
        }
        if ((changed1 & 0x6000000) == 0)
        {
            dirty1 |= 0x2000000;
        }
        if ((changed1 & 0x30000000) == 0)
        {
            dirty1 |= 0x10000000;
        }

        boolean enabled2 = true;
        Function0 onTrailingAction2;
        HintState state2;
        String supportingText2;
        String hint2;
        InputType inputType2;
        ValueFunction onFocusChange2;
        VisualTransformationFactory visualTransformation2;
        KeyboardOptions keyboardOptions2;
        // 0x12492493 picks bit 0 and the lowest bit of each slot. The body is skipped only when
        // both masks equal 0x12492492 there, meaning every slot is unchanged or fixed and neither
        // force bit is set.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1))
        {
            composerImpl.startDefaults();
            Composer.Companion companion = Composer.Companion;
            int dirty2;
            Painter shownTrailingIcon;
            // When the caller set bit 0 and the stored defaults are still valid, no default is
            // recomputed. The passed values are used as they are, and the hint and trailing-icon
            // slots are cleared when those two were defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid())
            {
                composerImpl.skipToGroupEnd();
                supportingText2 = supportingText;
                hint2 = hint;
                keyboardOptions2 = keyboardOptions;
                onTrailingAction2 = onTrailingAction;
                // 0x8007ffff keeps bit 0 and the six slots from inputType to onTrailingAction, and
                // drops the four colour slots.
                dirty2 = ((defaults & 0x1000) != 0 ? dirty1 & ~0x380 : dirty1) & 0x8007ffff;
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
                shownTrailingIcon = null;
                state2 = state;
                visualTransformation2 = visualTransformation;
                inputType2 = inputType;
                onFocusChange2 = onFocusChange;
            }
            else
            {
                // Fresh defaults: each parameter whose defaults bit is set gets its fallback, and
                // the rest keep the passed value.
                modifier2 = modifierDefault != 0 ? Modifier.i0 : modifier2;
                if (labelDefault != 0)
                {
                    label2 = null;
                }
                if (placeholderDefault != 0)
                {
                    placeholder2 = null;
                }
                state2 = stateDefault != 0 ? HintState.DEFAULT : state;
                if (leadingIconDefault != 0)
                {
                    leadingIcon2 = null;
                }
                if ((defaults & 0x40) != 0)
                {
                    Icons.INSTANCE.getClass();
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // The default trailing icon is loaded from a drawable resource during
                    // composition. Its slot is cleared because the value no longer comes from the
                    // caller.
                    trailingIcon2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231162, composerImpl, 0);
                    dirty &= ~0x380000;
                }
                if (enabledDefault == 0)
                {
                    enabled2 = enabled;
                }
                supportingText2 = supportingTextDefault != 0 ? null : supportingText;
                if (visualTransformationDefault != 0)
                {
                    VisualTransformationFactory.Companion.getClass();
                    visualTransformation2 = VisualTransformation.Companion.b;
                }
                else
                {
                    visualTransformation2 = visualTransformation;
                }
                inputType2 = inputTypeDefault != 0 ? InputType.TEXT : inputType;
                if (onFocusChangeDefault != 0)
                {
                    // The default focus callback is remembered, so the same instance survives
                    // recompositions. Remembered slots are positional, so these lookups must keep
                    // their order.
                    Object cached = composerImpl.rememberedValue();
                    companion.getClass();
                    if (cached == Composer.Companion.getEmpty())
                    {
                        cached = new SwitchDispatchValueFunction(26);
                        composerImpl.updateRememberedValue(cached);
                    }
                    onFocusChange2 = (ValueFunction) cached;
                }
                else
                {
                    onFocusChange2 = onFocusChange;
                }
                if ((defaults & 0x1000) != 0)
                {
                    // The default hint is a string resource read here, so its slot is cleared like
                    // the trailing icon's.
                    hint2 = AppUtils.stringResource(composerImpl, 2131952628);
                    dirty1 &= ~0x380;
                }
                else
                {
                    hint2 = hint;
                }
                if (keyboardOptionsDefault != 0)
                {
                    KeyboardOptions.h.getClass();
                    keyboardOptions2 = KeyboardOptions.i;
                }
                else
                {
                    keyboardOptions2 = keyboardOptions;
                }
                if (onTrailingActionDefault != 0)
                {
                    // Same remember pattern as the focus callback, creating the fallback only on
                    // first composition.
                    Object cached = composerImpl.rememberedValue();
                    companion.getClass();
                    if (cached == Composer.Companion.getEmpty())
                    {
                        cached = new SwitchDispatchAction(0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    onTrailingAction2 = (Function0) cached;
                }
                else
                {
                    onTrailingAction2 = onTrailingAction;
                }
                ZenteviaTheme theme = ZenteviaTheme.INSTANCE;
                theme.getClass();
                // In this branch each colour whose defaults bit is set comes from the theme; the
                // others keep the values that were passed.
                if ((defaults & 0x10000) != 0)
                {
                    hintFocus = ZenteviaTheme.getColors(composerImpl).textPrimary;
                }
                theme.getClass();
                if ((defaults & 0x20000) != 0)
                {
                    hintNormal = ZenteviaTheme.getColors(composerImpl).textHint;
                }
                theme.getClass();
                if ((defaults & 0x40000) != 0)
                {
                    textControl = ZenteviaTheme.getColors(composerImpl).textPrimary;
                }
                theme.getClass();
                if ((defaults & 0x80000) != 0)
                {
                    textNormal = ZenteviaTheme.getColors(composerImpl).textNormal;
                }
                // As in the skip path, only bit 0 and the first six dirty1 slots are kept.
                dirty2 = dirty1 & 0x8007ffff;
                theme.getClass();
                if ((defaults & 0x100000) != 0)
                {
                    textFocus = ZenteviaTheme.getColors(composerImpl).textFocus;
                }
                theme.getClass();
                if ((defaults & 0x200000) != 0)
                {
                    textDisabled = ZenteviaTheme.getColors(composerImpl).textDisabled;
                }
                // enabled2 is true unless the caller supplied enabled, so the defaulted case
                // renders as enabled.
                enabled = enabled2;
                shownTrailingIcon = null;
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            PendingState focusState = (PendingState) composerImpl.consume(androidx.compose.ui.platform.b.i);
            // The trailing icon is only shown once there is text
            if (value.length() > 0)
            {
                shownTrailingIcon = trailingIcon2;
            }
            // The done action is rebuilt when the focus-state instance changes or on first
            // composition. Otherwise the remembered one is reused, and the break skips the
            // rebuild.
            boolean focusStateChanged = composerImpl.changedInstance(focusState);
            Object doneAction = composerImpl.rememberedValue();
            remembered:
            {
                if (!focusStateChanged)
                {
                    companion.getClass();
                    if (doneAction != Composer.Companion.getEmpty())
                    {
                        break remembered;
                    }
                }
                doneAction = new DismissCloseAction(focusState, 4);
                composerImpl.updateRememberedValue(doneAction);
            }
            ValueFunction onDone = (ValueFunction) doneAction;
            // renderCommonInput takes value after modifier and onValueChange before onFocusChange,
            // so the masks are reshuffled by shifts. For example, dirty << 3 & 0x70 moves value's
            // slot from bits 1-3 to bits 4-6, so a changed value (4) arrives as 32. The
            // trailing-icon slot is not passed because shownTrailingIcon can differ from
            // trailingIcon2, and the colours get no bits.
            CommonInput.renderCommonInput(
                    modifier2,
                    value,
                    label2,
                    placeholder2,
                    state2,
                    leadingIcon2,
                    shownTrailingIcon,
                    enabled,
                    supportingText2,
                    hint2,
                    inputType2,
                    onValueChange,
                    onFocusChange2,
                    onTrailingAction2,
                    visualTransformation2,
                    keyboardOptions2,
                    new KeyboardActions(onDone, null, null, null, null, null, 62, null),
                    hintFocus, hintNormal, textControl,
                    textNormal, textFocus, textDisabled, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000
                            | dirty & 0x70000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty2 << 21 & 0x70000000,
                    dirty2 & 0xe | dirty2 >> 9 & 0x70 | dirty2 << 3 & 0x380 | dirty2 >> 6 & 0x1c00
                            | dirty >> 15 & 0xe000 | dirty2 << 6 & 0x70000,
                    0);
        }
        else
        {
            // Skipped: the passed values are kept so that the restart lambda below captures
            // exactly what the caller gave.
            composerImpl.skipToGroupEnd();
            state2 = state;
            supportingText2 = supportingText;
            onFocusChange2 = onFocusChange;
            hint2 = hint;
            keyboardOptions2 = keyboardOptions;
            onTrailingAction2 = onTrailingAction;
            visualTransformation2 = visualTransformation;
            inputType2 = inputType;
        }
        // A scope comes back only when this group can be recomposed on its own.
        // InputFieldRecompose captures the resolved arguments plus the caller's original changed,
        // changed1 and defaults.
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null)
        {
            scope.d = new InputFieldRecompose(value, modifier2, label2, placeholder2, state2, leadingIcon2, trailingIcon2, enabled,
                    supportingText2, visualTransformation2, inputType2, onFocusChange2, hint2, keyboardOptions2, onValueChange,
                    onTrailingAction2, hintFocus, hintNormal, textControl, textNormal, textFocus, textDisabled, changed, changed1, defaults);
        }
    }
}
