/*
 * Keeps the eleven arguments of a text field call, from its TextFieldState to its ScrollState. On
 * invoke it passes them in the same order, with the given Composer and a fixed flag value, to h.a
 * in the Compose foundation text package, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class TextFieldComposable3 implements BiValueFunction {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextFieldConfig config;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final LineLimitsConstants lineLimits;
    public final BiValueFunction onTextLayout;
    public final Brush cursorBrush;
    public final ComposableLambdaInvoker decorator;
    public final ScrollState scrollState;

    public TextFieldComposable3(TextFieldState textFieldState, Modifier modifier, boolean enabled, TextFieldConfig textFieldConfig, TextStyle textStyle, KeyboardOptions keyboardOptions, LineLimitsConstants lineLimitsConstants, BiValueFunction onTextLayout, Brush brush, ComposableLambdaInvoker composableLambdaInvoker, ScrollState scrollState, int changed) {
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.config = textFieldConfig;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.lineLimits = lineLimitsConstants;
        this.onTextLayout = onTextLayout;
        this.cursorBrush = brush;
        this.decorator = composableLambdaInvoker;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the casts throw. The integer's
        // value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant, so every invoke passes the same value
        // through ComposeFlags.updateChangedFlags.
        androidx.compose.foundation.text.h.a(this.state, this.modifier, this.enabled, this.config, this.textStyle, this.keyboardOptions, this.lineLimits, this.onTextLayout, this.cursorBrush, this.decorator, this.scrollState, composer, ComposeFlags.updateChangedFlags(805306369));
        return Unit.INSTANCE;
    }
}
