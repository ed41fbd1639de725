/*
 * Composable phone number field that resolves its optional arguments and hands the drawing to
 * CommonInput. The change-flag prologue records which arguments changed or were defaulted; when
 * the body runs, defaults come from string resources, theme colors and remembered callbacks. It
 * then builds a remembered mask visual transformation from a resource mask, plus keyboard options,
 * a keyboard action and a value-change handler paired with a non-digit regex, and passes all of
 * these on. A restart lambda holding the resolved values is attached to the recompose scope so
 * that a later recomposition can rerun the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import ru.zentevia.core.compose_design_system.components.input.common.CommonInputKt;
import ru.zentevia.core.compose_design_system.components.input.model.HintState;
import ru.zentevia.core.compose_design_system.components.input.model.InputType;
import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

public abstract class PhoneNumberInputs {
    public static final void PhoneNumberField(String value, Modifier modifier, String label, String placeholder,
            HintState state, Painter leadingIcon, boolean enabled, String hintText, String subtext,
            ValueFunction onValueChange, ValueFunction onLoseFocus, Function0 onAction, long textColor,
            long labelColor, long cursorColor, long borderColor, long focusedBorderColor, long errorColor,
            long maskColor, long maskTextColor, long maskHintColor, long maskDisabledColor, Composer composer,
            int changed, int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the end; both the run path and
        // the skip path reach that call, so the group stays balanced.
        composerImpl.startRestartGroup(597711549);
        // Compose flags: which arguments changed and which take their default values
        int dirty = changed | 0xb0;
        // defaultFlags has one bit per defaultable argument: 8 for placeholder, 0x10 for state,
        // 0x20 for leadingIcon, 0x80 for enabled and 0x100 for hintText. Only these five consult
        // their bit when defaults are filled in.
        int placeholderDefault = defaultFlags & 8;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty = changed | 0xcb0;
            placeholderValue = placeholder;
        } else if ((changed & 0xc00) == 0) {
            placeholderValue = placeholder;
            // For an argument the caller supplied without change bits, the composer is asked:
            // placeholder ORs in 2048 when it changed and 1024 when it did not.
            dirty |= composerImpl.changed(placeholder) ? 2048 : 1024;
        } else {
            placeholderValue = placeholder;
        }
        int stateDefault = defaultFlags & 0x10;
        if (stateDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // state is compared by ordinal, with null mapped to -1, so a switch between enum
            // values or to null registers as a change.
            dirty |= composerImpl.changed(state == null ? -1 : state.ordinal()) ? 16384 : 8192;
        }
        int iconDefault = defaultFlags & 0x20;
        int dirtyWithIcon;
        Painter icon;
        if (iconDefault != 0) {
            dirtyWithIcon = dirty | 0x30000;
            icon = leadingIcon;
        } else {
            icon = leadingIcon;
            // leadingIcon is checked with changedInstance whenever it is not defaulted, without
            // looking at the caller's bits for its slot.
            dirtyWithIcon = dirty | (composerImpl.changedInstance(leadingIcon) ? 131072 : 65536);
        }
        int dirtyWithEnabled = dirtyWithIcon | 0x180000;
        int enabledDefault = defaultFlags & 0x80;
        if (enabledDefault != 0) {
            dirtyWithEnabled = 0xd80000 | dirtyWithIcon;
        } else if ((0xc00000 & changed) == 0) {
            dirtyWithEnabled |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        int hintDefault = defaultFlags & 0x100;
        String hint;
        if (hintDefault != 0) {
            dirtyWithEnabled |= 0x6000000;
            hint = hintText;
        } else if ((0x6000000 & changed) == 0) {
            hint = hintText;
            dirtyWithEnabled |= composerImpl.changed(hintText) ? 67108864 : 33554432;
        } else {
            hint = hintText;
        }
        int finalDirty = dirtyWithEnabled | 0x10000000;
        Modifier modifierValue;
        String labelValue;
        HintState stateValue;
        String subtextValue;
        ValueFunction loseFocus;
        Function0 action;
        // The body is skipped only when finalDirty masked with 0x12492493 equals 306783378, that
        // is, when every masked bit is set except bit 0; otherwise it runs.
        if (composerImpl.shouldExecute((0x12492493 & finalDirty) != 306783378, finalDirty & 1)) {
            composerImpl.startDefaults();
            Composer.Companion companion = Composer.Companion;
            int inputFlags;
            // With bit 1 of changed set and composerImpl.getDefaultsInvalid() false, the caller's arguments are
            // kept as passed. The other path fills in defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Masking with 0x8ffffc7f clears bits 7 to 9 and 28 to 30 before the flags are
                // forwarded to CommonInput.
                inputFlags = finalDirty & 0x8ffffc7f;
                modifierValue = modifier;
                stateValue = state;
                subtextValue = subtext;
                loseFocus = onLoseFocus;
                labelValue = label;
                action = onAction;
            } else {
                // Besides the five flagged arguments, modifier, label, subtext, onLoseFocus,
                // onAction and all ten colors are replaced here unconditionally, so on this path
                // the caller's values for them are not used.
                modifierValue = Modifier.Companion;
                labelValue = AppUtils.getString2(composerImpl, 2131952626);
                if (placeholderDefault != 0) {
                    placeholderValue = null;
                }
                stateValue = stateDefault != 0 ? HintState.DEFAULT : state;
                if (iconDefault != 0) {
                    icon = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (hintDefault != 0) {
                    hint = null;
                }
                subtextValue = AppUtils.getString2(composerImpl, 2131952627);
                inputFlags = finalDirty & 0x8ffffc7f;
                // The onLoseFocus and onAction defaults are created once and kept in the
                // composer's remembered slots, so later runs reuse the same AccountListUseCase and
                // InitAction objects.
                Object loseFocusState = composerImpl.rememberedValue();
                companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (loseFocusState == empty) {
                    loseFocusState = new AccountListUseCase(25);
                    composerImpl.updateRememberedValue(loseFocusState);
                }
                loseFocus = (ValueFunction) loseFocusState;
                Object actionState = composerImpl.rememberedValue();
                companion.getClass();
                if (actionState == empty) {
                    actionState = new InitAction(29);
                    composerImpl.updateRememberedValue(actionState);
                }
                action = (Function0) actionState;
                ZenteviaTheme zenteviaTheme = ZenteviaTheme.INSTANCE;
                zenteviaTheme.getClass();
                // textColor and cursorColor both read the theme field Y.
                textColor = ZenteviaTheme.getColors(composerImpl).Y;
                zenteviaTheme.getClass();
                labelColor = ZenteviaTheme.getColors(composerImpl).y;
                zenteviaTheme.getClass();
                cursorColor = ZenteviaTheme.getColors(composerImpl).Y;
                zenteviaTheme.getClass();
                borderColor = ZenteviaTheme.getColors(composerImpl).c0;
                zenteviaTheme.getClass();
                focusedBorderColor = ZenteviaTheme.getColors(composerImpl).e0;
                zenteviaTheme.getClass();
                errorColor = ZenteviaTheme.getColors(composerImpl).g0;
                zenteviaTheme.getClass();
                maskColor = ZenteviaTheme.getColors(composerImpl).x0;
                zenteviaTheme.getClass();
                maskTextColor = ZenteviaTheme.getColors(composerImpl).n0;
                zenteviaTheme.getClass();
                maskHintColor = ZenteviaTheme.getColors(composerImpl).w0;
                zenteviaTheme.getClass();
                maskDisabledColor = ZenteviaTheme.getColors(composerImpl).p0;
            }
            // endDefaults closes the block opened by startDefaults; the resource and theme reads
            // above fall inside it.
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // PendingState and Context come from composition locals; the keyboard action captures
            // the former, and the mask string is read through the latter.
            PendingState pendingState = (PendingState) composerImpl.consume(androidx.compose.ui.platform.b.i);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_2);
            Regex regex = new Regex("[^0-9]");
            boolean maskChanged = composerImpl.changed(enabled) | composerImpl.changed(maskColor)
                    | composerImpl.changed(maskTextColor) | composerImpl.changed(maskHintColor)
                    | composerImpl.changed(maskDisabledColor);
            Object transformationState = composerImpl.rememberedValue();
            companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The mask transformation is created when its slot is empty and recreated when
            // enabled or any of the four mask colors changes.
            if (maskChanged || transformationState == empty) {
                String mask = context.getString(2131952625);
                // These six characters go to MaskVisualTransformation as its mask character list,
                // alongside the resource mask.
                List maskCharacters = CollectionsKt.H(new Character[]{'+', '7', ' ', '(', ')', '-'});
                MaskStyle maskStyle = new MaskStyle(maskColor, maskTextColor, maskHintColor, maskDisabledColor, null);
                // The transformation is held in snapshot state with structural equality and read
                // back through getValue below.
                transformationState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new MaskVisualTransformation(mask, maskCharacters, enabled, maskStyle), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(transformationState);
            }
            InputType inputType = InputType.PHONE_NUMBER;
            VisualTransformationFactory visualTransformation = (VisualTransformationFactory) ((MutableSizeState) transformationState).getValue();
            Object defaultOptions = KeyboardOptions.h;
            KeyboardType.Companion.getClass();
            int keyboardType = KeyboardType.f;
            ImeAction.Companion.getClass();
            int imeAction = ImeAction.j;
            // Builds KeyboardOptions from the keyboard type and IME action read just above.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, keyboardType, imeAction, null, null, null, 115, null);
            boolean focusChanged = composerImpl.changedInstance(pendingState);
            Object doneAction = composerImpl.rememberedValue();
            // The keyboard action wrapping pendingState is rebuilt only when a different
            // PendingState instance arrives or the slot is empty.
            if (focusChanged || doneAction == empty) {
                doneAction = new KeyboardOptions1(pendingState, 3);
                composerImpl.updateRememberedValue(doneAction);
            }
            KeyboardActions keyboardActions = new KeyboardActions((ValueFunction) doneAction, null, null, null, null, null, 62, null);
            boolean regexChanged = composerImpl.changedInstance(regex);
            Object valueChange = composerImpl.rememberedValue();
            if (regexChanged || valueChange == empty) {
                // RegexTruncateAction pairs the [^0-9] pattern, which matches any character other
                // than a digit, with onValueChange; CommonInput receives it in place of
                // onValueChange.
                valueChange = new RegexTruncateAction(regex, onValueChange, 1);
                composerImpl.updateRememberedValue(valueChange);
            }
            // The first int after composerImpl forwards selected bit ranges of inputFlags together
            // with fixed bits; 200070 and 0 are passed as the remaining flag words.
            CommonInputKt.CommonInput(modifierValue, value, labelValue, placeholderValue, stateValue, icon, null,
                    enabled, hint, subtextValue, inputType, (ValueFunction) valueChange, loseFocus, action,
                    visualTransformation, keyboardOptions, keyboardActions, textColor, labelColor, cursorColor,
                    borderColor, focusedBorderColor, errorColor, composerImpl,
                    inputFlags & 0x1c00 | 0x36 | 0xe000 & inputFlags | 0x70000 & inputFlags | 0x180000
                            | 0x1c00000 & inputFlags | inputFlags & 0xe000000,
                    200070, 0);
        } else {
            // On the skip path nothing is drawn again, and the caller's arguments are kept for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            subtextValue = subtext;
            loseFocus = onLoseFocus;
            action = onAction;
            labelValue = label;
            stateValue = state;
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved values plus the original changed and
            // defaultFlags, so a rerun goes through the same flag handling.
            scope.d = new PhoneNumberFieldRestart(value, modifierValue, labelValue, placeholderValue, stateValue,
                    icon, enabled, hint, subtextValue, onValueChange, loseFocus, action, textColor, labelColor,
                    cursorColor, borderColor, focusedBorderColor, errorColor, maskColor, maskTextColor,
                    maskHintColor, maskDisabledColor, changed, defaultFlags);
        }
    }
}
