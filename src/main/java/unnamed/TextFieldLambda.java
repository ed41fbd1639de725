/*
 * Stores every argument of a TextFieldDefaults.c call so that call can be made again later as a
 * function taking a Composer and an Integer. invoke forwards the stored values in constructor
 * order, then adds the Composer and the adjusted changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextFieldLambda implements Function2 {
    /**
     * Caller's bit flags, kept as given. invoke sets the lowest bit only on the value it passes
     * on, so a stored 6 is sent as 7 into updateChangedFlags.
     */
    public final int changedFlags;

    public final TextFieldDefaults textFieldDefaults;
    public final String value;
    public final Function2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformationFactory textStyle;
    public final TextFieldShape interactionSource;
    public final boolean singleLine;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 label;
    public final Function2 placeholder;
    public final OutlineFactory visualTransformation;
    public final AnimationFactory2 keyboardOptions;
    public final PaddingSpec contentPadding;

    /**
     * Only assigns fields; nothing is validated or computed here.
     */
    public TextFieldLambda(final TextFieldDefaults textFieldDefaults, final String value, final Function2 onValueChange, final boolean enabled, final boolean readOnly, final VisualTransformationFactory textStyle, final TextFieldShape interactionSource, final boolean singleLine, final Function2 leadingIcon, final Function2 trailingIcon, final Function2 label, final Function2 placeholder, final OutlineFactory visualTransformation, final AnimationFactory2 keyboardOptions, final PaddingSpec contentPadding, final int changedFlags) {
        this.textFieldDefaults = textFieldDefaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    /**
     * o must be a Composer and o2 a non-null Integer; o2 is unboxed and its value ignored.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        final TextFieldDefaults defaults = TextFieldDefaults.a;
        // The call goes to the stored instance with the fields in constructor order, then the
        // Composer, then changedFlags with bit 0 set, run through
        // RecomposeScopeImplKt.updateChangedFlags.
        this.textFieldDefaults.c(this.value, this.onValueChange, this.enabled, this.readOnly, this.textStyle, this.interactionSource, this.singleLine, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.visualTransformation, this.keyboardOptions, this.contentPadding, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        // Returns Unit whatever c produces.
        return Unit.a;
    }
}
