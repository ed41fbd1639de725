/*
 * Renders a date input field: it resolves defaulted arguments and hands them to CommonInput with
 * InputType.DATE, a digit-only input handler and a remembered mask transformation. While a
 * remembered boolean state is true, it also emits a further group through
 * androidx.compose.material3.n.a. Compose change tracking runs first. Each parameter owns a 3-bit
 * slot in the changed and dirty words, and the collected bits decide whether the body runs or the
 * group is skipped. Callback fallbacks, the mask state, the visibility flag and the picker-open
 * action live in composer-remembered slots. Finally, the resolved values are stored in a
 * DateInputFieldRecompose on the restart scope.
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

import kotlin.text.Regex;

import ru.zentevia.core.compose_design_system.components.input.common.CommonInputKt;
import ru.zentevia.core.compose_design_system.components.input.model.HintState;
import ru.zentevia.core.compose_design_system.components.input.model.InputType;
import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle;
import ru.zentevia.core.compose_design_system.icons.Icons;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

public abstract class DateInputFieldKt {
    public static final void DateInputField(String text, Modifier modifier, ValueFunction onClearActionClick,
            String label, String hint, HintState hintState, Painter painter, boolean enabled, String helper,
            ValueFunction onFocusChanged, String placeholder, ValueFunction onValueChange,
            Function0 onDatePickerActionClick, long textColor, long labelColor, long cursorColor,
            long inputBorderColor, long errorColor, long calendarIconTint, long pickerPlaceholderColor,
            long pickerTextBeforeCursorColor, long pickerTextAfterCursorColor, long pickerTextDisabledColor,
            Composer composer, int changed, int defaultFlags) {
        // Throws NullPointerException before any group starts when onValueChange is null; it is
        // the one callback with no fallback.
        onValueChange.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1260869499);
        // Parameter n owns bits 3n+1 to 3n+3. OR-ing 0x5b0 sets the low bit of the slots for
        // modifier, onClearActionClick and label, so they read as unchanged because they are never
        // compared through the composer. text is not compared either, so its slot keeps only what
        // the caller passed.
        int dirty = changed | 0x5b0;
        int hintDefault = defaultFlags & 0x10;
        String hintValue;
        if (hintDefault != 0) {
            // With hint defaulted, 0x6000 fills hint's slot (bits 13 and 14), so the default never
            // counts as a change.
            dirty = changed | 0x65b0;
            hintValue = hint;
        } else if ((changed & 0x6000) == 0) {
            hintValue = hint;
            // Example: if composer.changed(hint) is true, 0x4000 (different) is recorded; if
            // false, 0x2000 (same). The low bit 0x2000 is what the skip test below looks for.
            dirty |= composerImpl.changed(hint) ? 16384 : 8192;
        } else {
            hintValue = hint;
        }
        int hintStateDefault = defaultFlags & 0x20;
        // 0x30000 is the value for a defaulted hintState. Otherwise hintState is compared by
        // ordinal with null mapped to -1, so two null calls in a row count as unchanged.
        int hintStateFlags = 196608;
        if (hintStateDefault == 0) {
            if ((0x30000 & changed) == 0) {
                hintStateFlags = composerImpl.changed(hintState == null ? -1 : hintState.ordinal()) ? 131072 : 65536;
                dirty |= hintStateFlags;
            }
        } else {
            dirty |= hintStateFlags;
        }
        // 0x80000 sets the low bit of painter's slot (bits 19 to 21); painter is never compared
        // here.
        int dirtyExtra = 0x80000 | dirty;
        int enabledDefault = defaultFlags & 0x80;
        if (enabledDefault != 0) {
            // A defaulted enabled adds 0xc00000, so its slot also reads as unchanged.
            dirtyExtra = 0xc80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirtyExtra |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        int helperDefault = defaultFlags & 0x100;
        String helperValue;
        if (helperDefault != 0) {
            dirtyExtra |= 0x6000000;
            helperValue = helper;
        } else if ((0x6000000 & changed) == 0) {
            helperValue = helper;
            // helper is compared like hint, one slot higher: 0x4000000 means different and
            // 0x2000000 means same.
            dirtyExtra |= composerImpl.changed(helper) ? 67108864 : 33554432;
        } else {
            helperValue = helper;
        }
        // 0x30000000 marks onFocusChanged's slot, the last of the ten slots in this word.
        int dirtyAll = dirtyExtra | 0x30000000;
        HintState hintStateValue;
        String labelValue;
        Modifier modifierValue;
        Function0 onDatePickerActionClickValue;
        String placeholderValue;
        Painter painterValue;
        ValueFunction onFocusChangedValue;
        ValueFunction onClearActionClickValue;
        // The mask keeps bit 0 and the low bit of every slot. The masked value equals 0x12492492
        // only when all ten low bits are set and bit 0 is clear; any other value reports changed
        // parameters to shouldExecute.
        if (composerImpl.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            composerImpl.startDefaults();
            Composer.Companion companion = Composer.Companion;
            int callFlags;
            // When bit 0 is set and defaults are still valid, the arguments are taken as already
            // resolved and the defaults group content is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears label's slot (0x1c00) and painter's slot (0x380000) from the flags used
                // for the CommonInput call.
                callFlags = dirtyAll & ~0x381c00;
                modifierValue = modifier;
                onClearActionClickValue = onClearActionClick;
                hintStateValue = hintState;
                painterValue = painter;
                onFocusChangedValue = onFocusChanged;
                placeholderValue = placeholder;
                labelValue = label;
                onDatePickerActionClickValue = onDatePickerActionClick;
            } else {
                // Modifier, label, painter, placeholder and the three callbacks are replaced here
                // only when the caller passed null, and every color is replaced whatever the caller
                // passed. Only hint, hintState, enabled and helper follow their defaultFlags bits.
                modifierValue = modifier != null ? modifier : Modifier.Companion;
                // Each fallback callback is created once, while its slot holds the Empty value,
                // and reused on later passes. A non-null argument takes precedence over it.
                Object rememberedClear = composerImpl.rememberedValue();
                companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedClear == empty) {
                    rememberedClear = new DispatchingFunction(22);
                    composerImpl.updateRememberedValue(rememberedClear);
                }
                onClearActionClickValue = onClearActionClick != null ? onClearActionClick : (ValueFunction) rememberedClear;
                // The resource string is read even when a label is supplied, and is then
                // overwritten by it.
                labelValue = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952619, composerImpl, 0);
                if (label != null) {
                    labelValue = label;
                }
                // Stays null when helper is defaulted; it becomes helperValue once all defaults
                // are resolved.
                String helperDefaultValue = null;
                // A defaulted hint resolves to null, and a defaulted hintState resolves to
                // HintState.DEFAULT.
                if (hintDefault != 0) {
                    hintValue = null;
                }
                hintStateValue = hintStateDefault != 0 ? HintState.DEFAULT : hintState;
                Icons.INSTANCE.getClass();
                OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                // The icon resource is loaded first and replaced only by a non-null painter
                // argument.
                painterValue = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231210, composerImpl, 0);
                if (painter != null) {
                    painterValue = painter;
                }
                callFlags = dirtyAll & ~0x381c00;
                // A defaulted enabled resolves to true, overriding whatever value was passed.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (helperDefault == 0) {
                    helperDefaultValue = helperValue;
                }
                Object rememberedFocus = composerImpl.rememberedValue();
                companion.getClass();
                if (rememberedFocus == empty) {
                    rememberedFocus = new DispatchingFunction(23);
                    composerImpl.updateRememberedValue(rememberedFocus);
                }
                onFocusChangedValue = onFocusChanged != null ? onFocusChanged : (ValueFunction) rememberedFocus;
                // The default is the same string resource as the mask text read from context below.
                // A caller-supplied placeholder does not change the mask.
                placeholderValue = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952620, composerImpl, 0);
                if (placeholder != null) {
                    placeholderValue = placeholder;
                }
                Object rememberedPickerClick = composerImpl.rememberedValue();
                companion.getClass();
                if (rememberedPickerClick == empty) {
                    rememberedPickerClick = new InitAction(27);
                    composerImpl.updateRememberedValue(rememberedPickerClick);
                }
                onDatePickerActionClickValue = onDatePickerActionClick != null ? onDatePickerActionClick : (Function0) rememberedPickerClick;
                // Every color is read from ZenteviaTheme.getColors on this composer; cursorColor
                // takes the same input-text color as textColor.
                ZenteviaTheme theme = ZenteviaTheme.INSTANCE;
                theme.getClass();
                textColor = ZenteviaTheme.getColors(composerImpl).getInputText();
                theme.getClass();
                labelColor = ZenteviaTheme.getColors(composerImpl).getInputLabel();
                theme.getClass();
                cursorColor = ZenteviaTheme.getColors(composerImpl).getInputText();
                theme.getClass();
                inputBorderColor = ZenteviaTheme.getColors(composerImpl).getInputBorder();
                theme.getClass();
                errorColor = ZenteviaTheme.getColors(composerImpl).getInputError();
                theme.getClass();
                calendarIconTint = ZenteviaTheme.getColors(composerImpl).getCalendarIcon();
                theme.getClass();
                pickerPlaceholderColor = ZenteviaTheme.getColors(composerImpl).getMaskPlaceholder();
                theme.getClass();
                pickerTextBeforeCursorColor = ZenteviaTheme.getColors(composerImpl).getMaskTextBeforeCursor();
                theme.getClass();
                pickerTextAfterCursorColor = ZenteviaTheme.getColors(composerImpl).getMaskTextAfterCursor();
                theme.getClass();
                pickerTextDisabledColor = ZenteviaTheme.getColors(composerImpl).getMaskTextDisabled();
                helperValue = helperDefaultValue;
            }
            composerImpl.endDefaults();
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The focus manager and context come from composition locals; the context supplies the
            // mask text below.
            androidx.compose.ui.focus.FocusManager focusHandle = (androidx.compose.ui.focus.FocusManager) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Matches any single character outside 0-9; in "12.05" it matches only the dot.
            Regex regex = new Regex("[^0-9]");
            Object rememberedVisibility = composerImpl.rememberedValue();
            companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedVisibility == empty) {
                // The visibility state starts false and uses structural equality, so writing an
                // equal Boolean does not count as a change.
                rememberedVisibility = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedVisibility);
            }
            ProductCardStyle isPickerVisible = (ProductCardStyle) rememberedVisibility;
            DateSelectionState datePickerState = androidx.compose.material3.p.o(composerImpl);
            // The non-short-circuit | makes every changed call run, so each compared value is
            // stored in its slot on every pass.
            boolean maskInputsChanged = composerImpl.changed(enabled) | composerImpl.changed(pickerPlaceholderColor)
                    | composerImpl.changed(pickerTextBeforeCursorColor) | composerImpl.changed(pickerTextAfterCursorColor)
                    | composerImpl.changed(pickerTextDisabledColor);
            Object rememberedMask = composerImpl.rememberedValue();
            if (maskInputsChanged || rememberedMask == empty) {
                String maskText = context.getString(2131952620);
                maskText.getClass();
                MaskStyle maskStyle = new MaskStyle(pickerPlaceholderColor, pickerTextBeforeCursorColor,
                        pickerTextAfterCursorColor, pickerTextDisabledColor, null);
                // Built while the slot holds the Empty value, and rebuilt whenever enabled or any of
                // the four picker colors change.
                rememberedMask = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new MaskVisualTransformation2(maskText, enabled, maskStyle), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMask);
            }
            ValueHolder maskState = (ProductCardStyle) rememberedMask;
            InputType inputType = InputType.DATE;
            // Reading through getValue subscribes this scope to the mask state, so storing a new
            // mask recomposes it.
            TextMask mask = (TextMask) maskState.getValue();
            Object defaultOptions = KeyboardOptions.h;
            KeyboardType.b.getClass();
            int keyboardType = KeyboardType.e;
            ImeAction.b.getClass();
            int imeAction = ImeAction.j;
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, keyboardType, imeAction, null, null, null,
                    115, null);
            boolean focusHandleChanged = composerImpl.changedInstance(focusHandle);
            Object rememberedDone = composerImpl.rememberedValue();
            // The done action is rebuilt only when the focus manager instance changes or the slot
            // is empty.
            if (focusHandleChanged || rememberedDone == empty) {
                rememberedDone = new DismissCloseAction(focusHandle, 1);
                composerImpl.updateRememberedValue(rememberedDone);
            }
            ValueFunction onDone = (ValueFunction) rememberedDone;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null, 62, null);
            boolean regexChanged = composerImpl.changedInstance(regex);
            Object rememberedInput = composerImpl.rememberedValue();
            // regex is created anew on each executed pass, so this check sees a new instance. The
            // input handler is then rebuilt around the current onValueChange.
            if (regexChanged || rememberedInput == empty) {
                rememberedInput = new RegexTruncateAction(regex, onValueChange, 0);
                composerImpl.updateRememberedValue(rememberedInput);
            }
            ValueFunction onInputChange = (ValueFunction) rememberedInput;
            Object rememberedPickerOpen = composerImpl.rememberedValue();
            if (rememberedPickerOpen == empty) {
                // Combines the resolved picker callback with the visibility state, and is created
                // only while the slot holds the Empty value.
                rememberedPickerOpen = new ConditionalCallback(onDatePickerActionClickValue, isPickerVisible, 2);
                composerImpl.updateRememberedValue(rememberedPickerOpen);
            }
            Function0 onPickerOpen = (Function0) rememberedPickerOpen;
            // Shifting right by 3 moves every slot down one parameter to match CommonInput's
            // order. For example, hint's slot at 0xe000 becomes 0x1c00, and hintState's slot at
            // 0x70000 becomes 0xe000.
            int shiftedFlags = callFlags >> 3;
            CommonInputKt.CommonInput(modifierValue, text, labelValue, hintValue, hintStateValue, null,
                    painterValue, enabled, helperValue, placeholderValue, inputType, onInputChange,
                    onFocusChangedValue, onPickerOpen, mask, keyboardOptions, keyboardActions, textColor, labelColor,
                    cursorColor, inputBorderColor, errorColor, calendarIconTint, composerImpl,
                    shiftedFlags & 0xe000 | (0x30036 | shiftedFlags & 0x1c00) | callFlags & 0x1c00000
                            | callFlags & 0xe000000, 196998, 0);
            // The two replace groups use different keys, so the slots of the visible and hidden
            // branches never mix; the single endReplaceGroup closes whichever one was started.
            if ((Boolean) isPickerVisible.getValue()) {
                composerImpl.startReplaceGroup(1224102443);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    // Created once from the visibility state and passed as the first argument
                    // below.
                    rememberedDismiss = new StateToggleAction(isPickerVisible, 12);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // Receives the dismiss action and three remembered composable lambdas with fixed
                // keys. The ConfirmButtonContent lambda gets the picker state, the resolved clear
                // callback and the visibility state.
                androidx.compose.material3.n.a((Function0) rememberedDismiss,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(548028152, true,
                                new ConfirmButtonContent(datePickerState, onClearActionClickValue, isPickerVisible, 8),
                                composerImpl, 54),
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1099271990, true,
                                new DispatchingBinaryLambda(isPickerVisible, 27), composerImpl, 54),
                        null, 0.0F, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1000871359, true,
                                new DatePickerContent(datePickerState, 9), composerImpl, 54),
                        composerImpl, 100666422, 244);
            } else {
                composerImpl.startReplaceGroup(1218673661);
            }
            composerImpl.endReplaceGroup();
        } else {
            // On a skip the arguments stay as passed, including nulls, and go to the restart
            // lambda unchanged.
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            labelValue = label;
            hintStateValue = hintState;
            painterValue = painter;
            placeholderValue = placeholder;
            onDatePickerActionClickValue = onDatePickerActionClick;
            onClearActionClickValue = onClearActionClick;
            onFocusChangedValue = onFocusChanged;
        }
        // The scope is null when there is nothing to restart; otherwise it receives the resolved
        // values along with the original changed and defaultFlags.
        RecomposeScopeImpl scopeUpdateScope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DateInputFieldRecompose(text, modifierValue, onClearActionClickValue, labelValue,
                    hintValue, hintStateValue, painterValue, enabled, helperValue, onFocusChangedValue,
                    placeholderValue, onValueChange, onDatePickerActionClickValue, textColor, labelColor, cursorColor,
                    inputBorderColor, errorColor, calendarIconTint, pickerPlaceholderColor,
                    pickerTextBeforeCursorColor, pickerTextAfterCursorColor, pickerTextDisabledColor, changed,
                    defaultFlags);
        }
    }
}
