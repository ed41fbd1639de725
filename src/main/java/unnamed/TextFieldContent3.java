/*
 * Composable content object that captures every argument of one text-field call and replays it.
 * invoke takes a Composer and an Integer, works out two changed-flag words again, and passes the
 * stored values, the composer and three flag ints to androidx.compose.foundation.text.h.b. All
 * fields are final and set once in the constructor, so every replay uses the same captured
 * arguments.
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

public final class TextFieldContent3 implements ComposableContent {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Each field's value reaches h.b in the same position it held in the constructor, whatever the
     * field is called.
     */
    public final TextFieldConfig textFieldColors;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final LineLimitsConstants keyboardActions;
    public final ComposableContent decorationBox;
    public final BorderStrokeHolder layoutParams;
    public final Brush cursorBrush;
    public final TextLayoutCallback onTextLayout;
    public final ComposableLambdaInvoker scrollBehavior;
    public final ScrollState scrollState;
    public final boolean singleLine;
    /**
     * changedFlags1 and changedFlags2 go through ComposeFlags.updateChangedFlags on every invoke;
     * launchedEffectFlags is passed on unchanged.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int launchedEffectFlags;

    public TextFieldContent3(
        final TextFieldState state,
        final Modifier modifier,
        final boolean enabled,
        final boolean readOnly,
        final TextFieldConfig textFieldColors,
        final TextStyle textStyle,
        final KeyboardOptions keyboardOptions,
        final LineLimitsConstants keyboardActions,
        final ComposableContent decorationBox,
        final BorderStrokeHolder layoutParams,
        final Brush cursorBrush,
        final TextLayoutCallback onTextLayout,
        final ComposableLambdaInvoker scrollBehavior,
        final ScrollState scrollState,
        final boolean singleLine,
        final int changedFlags1,
        final int changedFlags2,
        final int launchedEffectFlags
    ) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textFieldColors = textFieldColors;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.decorationBox = decorationBox;
        this.layoutParams = layoutParams;
        this.cursorBrush = cursorBrush;
        this.onTextLayout = onTextLayout;
        this.scrollBehavior = scrollBehavior;
        this.scrollState = scrollState;
        this.singleLine = singleLine;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.launchedEffectFlags = launchedEffectFlags;
    }

    /**
     * Returns Unit after the forwarded call. The first argument must be a Composer, or the cast
     * throws ClassCastException.
     */
    @Override
	public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and its value dropped, so a null there throws
        // NullPointerException and a non-Integer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set before the update: stored flags 6 become 6 | 1 = 7, and stored flags 7 stay
        // 7.
        int mix1 = ComposeFlags.updateChangedFlags(this.changedFlags1 | 1);
        // The second word gets no extra bit, only the same update call.
        int mix2 = ComposeFlags.updateChangedFlags(this.changedFlags2);
        TextFieldState state = this.state;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        TextFieldConfig textFieldColors = this.textFieldColors;
        TextStyle textStyle = this.textStyle;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        LineLimitsConstants keyboardActions = this.keyboardActions;
        ComposableContent decorationBox = this.decorationBox;
        BorderStrokeHolder layoutParams = this.layoutParams;
        Brush cursorBrush = this.cursorBrush;
        TextLayoutCallback onTextLayout = this.onTextLayout;
        ComposableLambdaInvoker scrollBehavior = this.scrollBehavior;
        ScrollState scrollState = this.scrollState;
        boolean singleLine = this.singleLine;
        // launchedEffectFlags goes to h.b as it is, after the two updated words.
        int flags = this.launchedEffectFlags;
        // The composer sits between the captured arguments and the three flag ints in this call.
        androidx.compose.foundation.text.h.b(state, modifier, enabled, readOnly, textFieldColors, textStyle, keyboardOptions, keyboardActions, decorationBox, layoutParams, cursorBrush, onTextLayout, scrollBehavior, scrollState, singleLine, composer, mix1, mix2, flags);
        return Unit.INSTANCE;
    }
}
