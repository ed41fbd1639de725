/*
 * Holds every argument for one call to Compose Material's b1.a text-field body and repeats that
 * call with the same values each time it is invoked with a Composer, returning Unit. All fields
 * are final, so the inputs are fixed at construction and every invoke passes identical arguments.
 * Only the Composer comes from the caller, and both change masks are passed through xe1.V before
 * the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BasicTextFieldContent implements Function2 {
    /**
     * Mask for the first group of parameters; invoke ORs 1 into it before passing it through
     * xe1.V.
     */
    public final int changedFlags;
    /**
     * Mask for the later parameters, passed through xe1.V with no bit added.
     */
    public final int changedFlags2;
    public final AnimationFactory2 colors;
    public final boolean enabled;
    public final p22 keyboardActions;
    public final TextFieldShape keyboardOptions;
    public final OutlineFactory interactionSource;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final Function2 onValueChange;
    public final Function2 trailingIcon;
    public final VisualTransformationFactory visualTransformation;
    public final TextFieldType type;
    public final String value;

    /**
     * The parameters are in a different order from the fields and are copied by hand. Swapping two
     * of the same type, such as two Function2 or two booleans, would still compile but put values
     * in the wrong slots.
     */
    public BasicTextFieldContent(TextFieldType textFieldType, String str, Function2 function2, VisualTransformationFactory visualTransformationFactory, Function2 function22, Function2 function23, Function2 function24, Function2 function25, boolean z, boolean z2, boolean z3, TextFieldShape textFieldShape, p22 paddingValues, OutlineFactory outlineFactory, AnimationFactory2 animationFactory2, Function2 function26, int i, int i2) {
        this.type = textFieldType;
        this.value = str;
        this.onValueChange = function2;
        this.visualTransformation = visualTransformationFactory;
        this.label = function22;
        this.placeholder = function23;
        this.leadingIcon = function24;
        this.trailingIcon = function25;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.keyboardOptions = textFieldShape;
        this.keyboardActions = paddingValues;
        this.interactionSource = outlineFactory;
        this.colors = animationFactory2;
        this.supportingText = function26;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer. The int
        // argument is only unboxed; its value is ignored in favour of the stored masks.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Argument order must match the callee's exactly, because slots repeat types (six
        // Function2, three booleans). The low bit of changedFlags is forced on, e.g. 6
        // becomes 7.
        androidx.compose.material.b1.a(this.type, this.value, this.onValueChange, this.visualTransformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.enabled, this.readOnly, this.singleLine, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.colors, this.supportingText, composer, xe1.V(this.changedFlags | 1), xe1.V(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
