/*
 * Draws a password input in Compose by wrapping commonInput with a visibility toggle.
 * passwordField works out which parameters changed, fills omitted ones from string resources,
 * remembered callbacks and theme colors, and keeps a saveable visibility flag that picks the icon
 * and the visual transformation. Remembered slots are read in a fixed order within the restart
 * group, so adding, removing or reordering rememberedValue calls shifts which stored value each
 * read returns. When the group ends, the resolved arguments are stored in a PasswordFieldRestart
 * on the returned scope.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import ru.zentevia.core.compose_design_system.components.input.common.CommonInputKt;
import ru.zentevia.core.compose_design_system.components.input.model.HintState;
import ru.zentevia.core.compose_design_system.components.input.model.InputType;
import ru.zentevia.core.compose_design_system.icons.Icons;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

public abstract class PasswordFieldKt {
    public static final void passwordField(String value, Modifier modifier, boolean isEnabled, String label,
            String htmlHint, HintState hintState, boolean isError, String errorMessage,
            SingleArgFunction onValueChange, String supportingText, SingleArgFunction onDoneAction,
            NoArgFunction onPasswordToggle, long textFieldTextColor, long textFieldBackgroundColor,
            long textFieldBorderColor, long hintColor, long labelColor, long forgetPasswordColor, Composer composer,
            int changed, int defaults) {
        // A null onDoneAction fails here with NullPointerException, before any group is opened.
        onDoneAction.getClass();
        Composer impl = (Composer) composer;
        // This group is closed by endRestartGroup on both the run and skip paths, so every way
        // through the body must reach that call.
        impl.startRestartGroup(2058097463);
        // Change-tracking bits for each parameter
        int dirty = changed | 0x30;
        // Each optional parameter gets the same treatment: a set bit in defaults means the caller
        // left it out, so fixed bits are ORed into the dirty flags without asking the composer;
        // otherwise, when the caller's changed bits for that slot are zero, impl.changed picks one
        // of two values. For isEnabled, defaults containing 4 gives changed | 0x1b0, while
        // impl.changed(isEnabled) returning true ORs in 256 and returning false ORs in 128.
        int isEnabledDefault = defaults & 4;
        if (isEnabledDefault != 0) {
            dirty = changed | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(isEnabled) ? 256 : 128;
        }
        int dirtyAll = dirty | 0x400;
        int htmlHintDefault = defaults & 0x10;
        String htmlHintValue;
        if (htmlHintDefault != 0) {
            dirtyAll = dirty | 0x6400;
            htmlHintValue = htmlHint;
        } else if ((changed & 0x6000) == 0) {
            htmlHintValue = htmlHint;
            dirtyAll |= impl.changed(htmlHint) ? 16384 : 8192;
        } else {
            htmlHintValue = htmlHint;
        }
        int hintStateDefault = defaults & 0x20;
        int hintStateBits = 196608;
        if (hintStateDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // hintState is compared by ordinal, with -1 used for null, and when its default
                // bit is set the 196608 bits are ORed in unchanged.
                hintStateBits = impl.changed(hintState == null ? -1 : hintState.ordinal()) ? 131072 : 65536;
                dirtyAll |= hintStateBits;
            }
        } else {
            dirtyAll |= hintStateBits;
        }
        int isErrorDefault = defaults & 0x40;
        if (isErrorDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= impl.changed(isError) ? 1048576 : 524288;
        }
        int errorMessageDefault = defaults & 0x80;
        String errorMessageValue;
        if (errorMessageDefault != 0) {
            dirtyAll |= 0xc00000;
            errorMessageValue = errorMessage;
        } else if ((0xc00000 & changed) == 0) {
            errorMessageValue = errorMessage;
            dirtyAll |= impl.changed(errorMessage) ? 8388608 : 4194304;
        } else {
            errorMessageValue = errorMessage;
        }
        int dirtyFinal = dirtyAll | 0x16000000;
        String labelValue;
        HintState hintStateValue;
        Modifier modifierValue;
        NoArgFunction onPasswordToggleValue;
        String supportingTextValue;
        SingleArgFunction onValueChangeValue;
        // The body runs when shouldExecute allows it; its first argument is false only when the
        // dirty bits under mask 0x12492493 equal 306783378, and the else branch then skips the
        // group and keeps the caller's values.
        if (impl.shouldExecute((0x12492493 & dirtyFinal) != 306783378, dirtyFinal & 1)) {
            impl.startDefaults();
            Composer.Companion companion = Composer.Companion;
            int dirtyMasked;
            // When bit 1 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed-in values are kept; both branches clear the same bits with
            // 0x8fffe3ff before the flags are forwarded.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                modifierValue = modifier;
                onValueChangeValue = onValueChange;
                dirtyMasked = dirtyFinal & 0x8fffe3ff;
                labelValue = label;
                hintStateValue = hintState;
                supportingTextValue = supportingText;
                onPasswordToggleValue = onPasswordToggle;
            } else {
                // This branch replaces modifier, label, both callbacks, supporting text and all
                // six colors without looking at defaults; only isEnabled, htmlHint, hintState,
                // isError and errorMessage fall back when their own default bit is set.
                modifierValue = Modifier.i0;
                if (isEnabledDefault != 0) {
                    isEnabled = true;
                }
                labelValue = ResourceUtils.stringResource(impl, 2131952623);
                if (htmlHintDefault != 0) {
                    htmlHintValue = null;
                }
                hintStateValue = hintStateDefault != 0 ? HintState.DEFAULT : hintState;
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (errorMessageDefault != 0) {
                    errorMessageValue = null;
                }
                // The value-change and toggle callbacks are created only when their slot is empty,
                // so later compositions on this path reuse the first instance instead of
                // allocating new lambdas.
                Object onValueChangeSlot = impl.rememberedValue();
                companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (onValueChangeSlot == empty) {
                    onValueChangeSlot = new ValueLambdas(24);
                    impl.updateRememberedValue(onValueChangeSlot);
                }
                onValueChangeValue = (SingleArgFunction) onValueChangeSlot;
                supportingTextValue = ResourceUtils.stringResource(impl, 2131952624);
                dirtyMasked = dirtyFinal & 0x8fffe3ff;
                Object onPasswordToggleSlot = impl.rememberedValue();
                companion.getClass();
                if (onPasswordToggleSlot == empty) {
                    onPasswordToggleSlot = new ActionLambdas(28);
                    impl.updateRememberedValue(onPasswordToggleSlot);
                }
                onPasswordToggleValue = (NoArgFunction) onPasswordToggleSlot;
                // Colors are read from the theme in the current composition, so a theme change
                // alters them the next time this branch runs.
                ZenteviaTheme theme = ZenteviaTheme.INSTANCE;
                theme.getClass();
                textFieldTextColor = ZenteviaTheme.getColors(impl).getInputText();
                theme.getClass();
                textFieldBackgroundColor = ZenteviaTheme.getColors(impl).getInputBackground();
                theme.getClass();
                textFieldBorderColor = ZenteviaTheme.getColors(impl).getInputText();
                theme.getClass();
                hintColor = ZenteviaTheme.getColors(impl).getHintText();
                theme.getClass();
                labelColor = ZenteviaTheme.getColors(impl).getLabelText();
                theme.getClass();
                forgetPasswordColor = ZenteviaTheme.getColors(impl).getLinkText();
            }
            impl.endDefaults();
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            ImeController controller = (ImeController) impl.consume(androidx.compose.ui.platform.b.i);
            Object[] inputs = new Object[0];
            // enabledChanged is 1 only when the three bits under 0x380 equal 256, which
            // impl.changed(isEnabled) returning true produces; the 128 of an unchanged value or
            // the 384 of the default path leave it 0.
            int enabledChanged = (dirtyMasked & 0x380) == 256 ? 1 : 0;
            Object visibilityInit = impl.rememberedValue();
            // The visibility initializer is rebuilt when isEnabled changed or nothing is stored
            // yet; otherwise the stored factory is reused.
            initBlock: {
                if (enabledChanged == 0) {
                    companion.getClass();
                    if (visibilityInit != Composer.Companion.getEmpty()) {
                        break initBlock;
                    }
                }
                visibilityInit = new VisibilityStateFactory(isEnabled, 0);
                impl.updateRememberedValue(visibilityInit);
            }
            // Whether the password is currently shown in plain text
            StateValue passwordVisible = (StateValue) androidx.compose.runtime.saveable.b.c(inputs,
                    (NoArgFunction) visibilityInit, impl, 0);
            Painter painter;
            // The two icons load in separate replace groups with their own keys, so switching
            // visibility swaps the painter group instead of reusing one slot for both resources.
            if ((Boolean) passwordVisible.getValue()) {
                impl.startReplaceGroup(2124708477);
                Icons.Companion.getClass();
                painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231249, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(2124759999);
                Icons.Companion.getClass();
                painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231250, impl, 0);
                impl.endReplaceGroup();
            }
            InputType type = InputType.PASSWORD;
            TextTransform transformation;
            // Visible text uses the companion's transformation; hidden text gets a fresh
            // PasswordVisualTransformation on every composition.
            if ((Boolean) passwordVisible.getValue()) {
                TextTransform.Companion.getClass();
                transformation = VisualTransformation.Companion.b;
            } else {
                transformation = new PasswordVisualTransformation('\0', 1, null);
            }
            Object defaultOptions = KeyboardOptions.h;
            KeyboardType.b.getClass();
            int keyboardType = KeyboardType.i;
            ImeAction.b.getClass();
            int imeAction = ImeAction.j;
            KeyboardOptions options = new KeyboardOptions(0, null, keyboardType, imeAction, null, null, null, 115,
                    null);
            // The done action is rebuilt whenever a different ImeController instance arrives, so
            // it holds the controller of the current composition.
            boolean controllerChanged = impl.changedInstance(controller);
            Object doneSlot = impl.rememberedValue();
            doneBlock: {
                if (!controllerChanged) {
                    companion.getClass();
                    if (doneSlot != Composer.Companion.getEmpty()) {
                        break doneBlock;
                    }
                }
                doneSlot = new KeyboardDoneAction(controller, 2);
                impl.updateRememberedValue(doneSlot);
            }
            SingleArgFunction onDone = (SingleArgFunction) doneSlot;
            // Only the first action slot of KeyboardActions is set, to onDone.
            KeyboardActions actions = new KeyboardActions(onDone, null, null, null, null, null, 62, null);
            // The toggle action captures both onPasswordToggleValue and passwordVisible, and is
            // rebuilt only when the visibility state object changes.
            boolean visibleChanged = impl.changed(passwordVisible);
            Object toggleSlot = impl.rememberedValue();
            toggleBlock: {
                if (!visibleChanged) {
                    companion.getClass();
                    if (toggleSlot != Composer.Companion.getEmpty()) {
                        break toggleBlock;
                    }
                }
                toggleSlot = new ToggleVisibilityAction(onPasswordToggleValue, passwordVisible, 3);
                impl.updateRememberedValue(toggleSlot);
            }
            NoArgFunction onToggle = (NoArgFunction) toggleSlot;
            // The dirty flags are shifted three bits each way and masked into commonInput's
            // changed argument, together with fixed bits for the values this call passes as
            // constants.
            int shiftedRight = dirtyMasked >> 3;
            int shiftedLeft = dirtyMasked << 3;
            CommonInputKt.commonInput(modifierValue, value, labelValue, htmlHintValue, hintStateValue, null,
                    painter, isError, errorMessageValue, supportingTextValue, type, onDoneAction, onValueChangeValue,
                    onToggle, transformation, options, actions, textFieldTextColor, textFieldBackgroundColor,
                    textFieldBorderColor, hintColor, labelColor, forgetPasswordColor, impl,
                    shiftedRight & 0xe000 | (shiftedRight & 0x1c00 | 0x30036) | 0x1c00000 & shiftedLeft
                            | shiftedLeft & 0xe000000,
                    197046, 0);
        } else {
            // When skipping, the caller's values are carried over so the restart lambda below gets
            // the same arguments.
            impl.skipToGroupEnd();
            modifierValue = modifier;
            labelValue = label;
            onValueChangeValue = onValueChange;
            supportingTextValue = supportingText;
            onPasswordToggleValue = onPasswordToggle;
            hintStateValue = hintState;
        }
        // The restart lambda captures the resolved values with the original changed and defaults,
        // not the computed dirty flags; when endRestartGroup returns null nothing is stored.
        RecomposeScopeImpl scope = (RecomposeScopeImpl) impl.endRestartGroup();
        if (scope != null) {
            scope.d = new PasswordFieldRestart(value, modifierValue, isEnabled, labelValue, htmlHintValue,
                    hintStateValue, isError, errorMessageValue, onValueChangeValue, supportingTextValue, onDoneAction,
                    onPasswordToggleValue, textFieldTextColor, textFieldBackgroundColor, textFieldBorderColor,
                    hintColor, labelColor, forgetPasswordColor, changed, defaults);
        }
    }
}
