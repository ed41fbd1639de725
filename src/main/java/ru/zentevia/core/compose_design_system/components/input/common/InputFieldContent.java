/*
 * Supplies a composable body, called with a Composer and change flags, that passes a
 * TextFieldState and the stored settings to h.a. When allowed to run, it remembers a
 * MaxLengthTransformation keyed by maxLength, builds the modifier from the given modifier, theme
 * end padding and focus requester, and remembers an InputFocusHandler keyed by the text and five
 * colors. It then picks the text color from enabled, builds the decoration object and remembers a
 * DispatchingBinaryLambda over heightState. Remembered values use consecutive slots, so their
 * order and the changed calls before them must stay the same on every run.
 */
package ru.zentevia.core.compose_design_system.components.input.common;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.h;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

import unnamed.ContentSpec;
import unnamed.DispatchingBinaryLambda;
import unnamed.InputFocusHandler;
import unnamed.MaxLengthTransformation;
import unnamed.MutableSizeState;
import kotlin.jvm.functions.Function2;
import unnamed.TextFieldConfig;
import unnamed.ValueFunction;

public final class InputFieldContent implements Function2 {
    /**
     * Limit for the remembered MaxLengthTransformation; a new value rebuilds it on the next run.
     */
    public final int maxLength;
    public final Modifier modifier;
    public final FocusRequester focusRequester;
    /**
     * This and the other four color longs, plus value, are the keys that rebuild the remembered
     * InputFocusHandler.
     */
    public final long textColor;
    public final String value;
    public final long containerColor;
    public final long placeholderColor;
    public final long labelColor;
    public final long errorColor;
    /**
     * Selects the primary or disabled theme text color, and is passed both to h.a and to the
     * decoration object.
     */
    public final boolean enabled;
    public final TextFieldState innerBuffer;
    public final KeyboardOptions keyboardOptions;
    public final ScrollState scrollState;
    public final MutableSizeState onGlobalClick;
    public final MutableSizeState onFocus;
    public final MutableSizeState onBlur;
    public final ContentSpec innerContent;
    public final String placeholderText;
    public final SnapshotMutableIntStateImpl heightState;

    public InputFieldContent(int maxLength, Modifier modifier, FocusRequester focusRequester, long textColor, String value, long containerColor, long placeholderColor, long labelColor, long errorColor, boolean enabled, TextFieldState innerBuffer, KeyboardOptions keyboardOptions, ScrollState scrollState, MutableSizeState onGlobalClick, MutableSizeState onFocus, MutableSizeState onBlur, ContentSpec innerContent, String placeholderText, SnapshotMutableIntStateImpl heightState) {
        this.maxLength = maxLength;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.textColor = textColor;
        this.value = value;
        this.containerColor = containerColor;
        this.placeholderColor = placeholderColor;
        this.labelColor = labelColor;
        this.errorColor = errorColor;
        this.enabled = enabled;
        this.innerBuffer = innerBuffer;
        this.keyboardOptions = keyboardOptions;
        this.scrollState = scrollState;
        this.onGlobalClick = onGlobalClick;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.innerContent = innerContent;
        this.placeholderText = placeholderText;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        // Example: $changed = 2 (binary 10) gives shouldRun false, so the composer may skip; 0, 1
        // or 3 give true.
        boolean shouldRun = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        Composer impl = (Composer) $composer;
        if (impl.shouldExecute(shouldRun, forceFlag)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            InputTransformation.Companion transformationCompanion = TextFieldConfig.Companion;
            int maxLength = this.maxLength;
            // changed stores maxLength in the slot table and reports whether it differs from the
            // last run; it runs on every pass so slot positions stay aligned.
            boolean maxLengthChanged = impl.changed(maxLength);
            // Remembered max-length filter, recreated when the limit changes.
            Object p = impl.rememberedValue();
            // The filter is also built on the first run, when the slot still holds
            // Composer.Companion.getEmpty().
            if (maxLengthChanged || p == Composer.Companion.getEmpty()) {
                // Example: maxLength going from 10 to 20 makes maxLengthChanged true, so
                // MaxLengthTransformation(20) replaces the old filter.
                p = new MaxLengthTransformation(maxLength);
                impl.updateRememberedValue(p);
            }
            TextFieldConfig a = androidx.compose.foundation.text.input.a.a(transformationCompanion, (TextFieldConfig) p);
            float endPadding = ZenteviaTheme.getDimens(impl).getInputEndPadding();
            // The end padding goes in as the third float of b.s, with zeros in the other float
            // positions; b.a then receives that result and the focus requester.
            Modifier a2 = androidx.compose.ui.focus.b.a(androidx.compose.foundation.layout.b.s(this.modifier, 0.0f, 0.0f, endPadding, 0.0f, 11), this.focusRequester);
            long textColor = this.textColor;
            boolean e = impl.changed(textColor);
            String value = this.value;
            // The non-short-circuit | makes every changed call run each time, so each value keeps
            // its slot; || could skip later calls and shift the slots.
            boolean f3 = e | impl.changed(value);
            long containerColor = this.containerColor;
            boolean e2 = f3 | impl.changed(containerColor);
            long placeholderColor = this.placeholderColor;
            boolean e3 = e2 | impl.changed(placeholderColor);
            long labelColor = this.labelColor;
            boolean e4 = e3 | impl.changed(labelColor);
            long errorColor = this.errorColor;
            boolean e5 = e4 | impl.changed(errorColor);
            // Focus handler is recreated whenever any of the colors or the text change.
            Object p2 = impl.rememberedValue();
            if (e5 || p2 == Composer.Companion.getEmpty()) {
                // The three MutableSizeState values are stored but are not among the keys, so new
                // instances of them alone do not rebuild the handler.
                p2 = new InputFocusHandler(textColor, value, containerColor, placeholderColor, labelColor, errorColor, this.onGlobalClick, this.onFocus, this.onBlur, 1);
                impl.updateRememberedValue(p2);
            }
            Modifier focusedModifier = androidx.compose.ui.focus.b.b(a2, (ValueFunction) p2);
            // Built anew on each run; null fills its fourth parameter.
            CommonInputWithScrollKt$CommonInputWithScroll$3$2$1$3 commonInputWithScrollKt$CommonInputWithScroll$3$2$1$3 = new CommonInputWithScrollKt$CommonInputWithScroll$3$2$1$3(this.innerBuffer, this.enabled, this.innerContent, null, this.placeholderText, this.onGlobalClick);
            TextStyle textStyle = ZenteviaTheme.getTypography(impl).inputText;
            long inputTextColor;
            if (this.enabled) {
                // Each branch opens a replace group with its own key, so the enabled and disabled
                // paths keep separate slot groups.
                impl.startReplaceGroup(113283774);
                inputTextColor = ZenteviaTheme.getColors(impl).getTextPrimary();
            } else {
                impl.startReplaceGroup(113285062);
                inputTextColor = ZenteviaTheme.getColors(impl).getTextDisabled();
            }
            impl.endReplaceGroup();
            // TextStyle.a receives the theme's inputText style with the chosen color second and
            // zeros or nulls elsewhere; its result is the style given to h.a.
            TextStyle a3 = TextStyle.a(textStyle, inputTextColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // No change check here. The object is built only while the slot holds
            // Composer.Companion.getEmpty(), so it keeps the heightState from the first run.
            Object T = impl.rememberedValue();
            if (T == Composer.Companion.getEmpty()) {
                T = new DispatchingBinaryLambda(this.heightState, 11);
                impl.updateRememberedValue(T);
            }
            Function2 onTextLayout = (Function2) T;
            h.a(this.innerBuffer, focusedModifier, this.enabled, a, a3, this.keyboardOptions, null, onTextLayout, null, commonInputWithScrollKt$CommonInputWithScroll$3$2$1$3, this.scrollState, impl, 805306368);
        } else {
            // Skipping runs none of the logic above, so no remembered value or changed key is
            // touched on this pass.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
