/*
 * Re-invokes the text-field decoration composable on TextFieldDefaults with the same arguments it
 * first received. It stores every argument along with the original changed flags. On each call it
 * ignores the incoming changed value and rebuilds flags from the stored ones, so a recomposition
 * repeats the original call exactly.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class TextFieldContent4
        implements Function2 {

    public final TextFieldDefaults defaults;
    public final String value;
    public final Function2 leadingIcon;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformationFactory interactionSource;
    public final TextFieldShape colors;
    public final boolean singleLine;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 placeholder;
    public final Function2 label;
    public final OutlineFactory shape;
    public final AnimationFactory2 contentPadding;
    public final p22 textStyle;
    public final ComposableLambdaImpl content;
    /**
     * The changed flags from the original call; invoke always sets the lowest bit before passing
     * them on.
     */
    public final int flags;

    public TextFieldContent4(final TextFieldDefaults defaults, final String value, final Function2 leadingIcon, final boolean enabled, final boolean readOnly, final VisualTransformationFactory interactionSource, final TextFieldShape colors, final boolean singleLine, final Function2 prefix, final Function2 suffix, final Function2 placeholder, final Function2 label, final OutlineFactory shape, final AnimationFactory2 contentPadding, final p22 textStyle, final ComposableLambdaImpl content, final int flags) {
        this.defaults = defaults;
        this.value = value;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.singleLine = singleLine;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.label = label;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        final TextFieldDefaults shared = TextFieldDefaults.a;
        // Forces the lowest bit before updating. For example, stored flags 6 become 7 and flags 7
        // stay 7, then updateChangedFlags turns the result into the final value.
        final int mixBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        // The argument order must match the stored fields as the constructor received them,
        // because the target method takes them by position.
        this.defaults.b(this.value, this.leadingIcon, this.enabled, this.readOnly, this.interactionSource, this.colors, this.singleLine, this.prefix, this.suffix, this.placeholder, this.label, this.shape, this.contentPadding, this.textStyle, this.content, composer, mixBits);
        return Unit.INSTANCE;
    }
}
