/*
 * Composable body for a design-system button, run as a Function2 of composer and changed flags.
 * When Compose lets it skip, the previous output is kept. Otherwise it wraps the modifier with
 * content-size animation and a remembered pointer handler that shares the pressed and long state
 * objects. It then picks Material colors from the pressed state and the button status, and passes
 * everything, plus a remembered content lambda, to the Material3 Button.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors;
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColorsKt;

public final class ButtonComposable implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final ButtonStatus buttonStatus;
    public final ButtonColors buttonColors;
    public final RoundedCornerShape roundedCornerShape;
    public final PaddingValuesImpl paddingValues;
    public final MutableInteractionSource interactionSource;
    /**
     * Shared with the pointer handler, and read here to choose between pressed and normal colors.
     */
    public final MutableState pressed;
    public final MutableLongState longState;
    /**
     * Read on every composition; its value, not the enabled field, becomes the Material button's
     * enabled argument.
     */
    public final State enabledState;
    public final boolean isLoading;
    public final ComposableLambdaImpl content;

    public ButtonComposable(
            Modifier modifier,
            boolean enabled,
            Function0 onClick,
            ButtonStatus buttonStatus,
            ButtonColors buttonColors,
            RoundedCornerShape roundedCornerShape,
            PaddingValuesImpl paddingValuesImpl,
            MutableInteractionSource interactionSource,
            MutableState pressed,
            MutableLongState longState,
            State enabledState,
            boolean isLoading,
            ComposableLambdaImpl composableLambdaImpl) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.buttonStatus = buttonStatus;
        this.buttonColors = buttonColors;
        this.roundedCornerShape = roundedCornerShape;
        this.paddingValues = paddingValuesImpl;
        this.interactionSource = interactionSource;
        this.pressed = pressed;
        this.longState = longState;
        this.enabledState = enabledState;
        this.isLoading = isLoading;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.material3.ButtonColors materialColors;
        Composer composer2 = (Composer)composer;
        int intValue = ((Integer)changed).intValue();
        boolean rippleColorAnimation = true;
        // The low two bits of the changed flags decide skipping: a value of 2 allows the whole
        // body to be skipped, and bit 0 is passed along as the force flag.
        if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer2.skipToGroupEnd();
        } else {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Modifier drawWithBorderForDisabled = ComposeJavaCalls.animateContentSizeModifier(this.modifier);
            // All three changed calls run every time, including the null one, so the slot layout
            // stays identical across recompositions. The results are OR-ed rather than
            // short-circuited so that no call is left out.
            boolean z = composer2.changed(null) | composer2.changed(this.enabled) | composer2.changed(this.onClick);
            Object rememberedValue = composer2.rememberedValue();
            // Recreate the pointer handler when its inputs changed or nothing is remembered yet
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                // The handler also captures pressed and longState, but they are not keys.
                // Replacing only those objects keeps the old handler.
                rememberedValue = new ComposeLambdaAdapter(this.enabled, this.pressed, this.longState, this.onClick);
                composer2.updateRememberedValue(rememberedValue);
            }

            // The remembered handler is the Function1 that pointerInteropFilter feeds raw motion
            // events to; it sits on top of the animated modifier.
            Modifier clickableWithHover = androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt.pointerInteropFilter(drawWithBorderForDisabled, null, (kotlin.jvm.functions.Function1) rememberedValue);
            // The boolean passed to the Material button comes from enabledState, not from
            // this.enabled.
            boolean booleanValue = ((Boolean)this.enabledState.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean)this.pressed.getValue()).booleanValue();
            ButtonColors colors = this.buttonColors;
            // Each color branch opens its own replace group with a distinct key, so Compose can
            // tell which branch was taken when pressed flips between compositions.
            if (booleanValue2) {
                composer2.startReplaceGroup(-1460164411);
                // rippleColorAnimation stays true only for TRANSPARENT. A pressed TRANSPARENT
                // button applies the pressed color to the content; any other status applies it to
                // the container.
                if (this.buttonStatus != ButtonStatus.TRANSPARENT) {
                    rippleColorAnimation = false;
                }

                if (rippleColorAnimation) {
                    composer2.startReplaceGroup(-1460108394);
                    materialColors = ComposeJavaCalls.buttonColorsWithContent(ButtonColorsKt.toComposableButtonColors(colors), ComposeJavaCalls.pressedColor(colors));
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1459948620);
                    materialColors = ComposeJavaCalls.buttonColorsWithContainer(ButtonColorsKt.toComposableButtonColors(colors), ComposeJavaCalls.pressedColor(colors));
                    composer2.endReplaceGroup();
                }

                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1294015093);
                materialColors = ButtonColorsKt.toComposableButtonColors(colors);
                composer2.endReplaceGroup();
            }

            // Remembering the content lambda keeps its identity stable across recompositions;
            // ButtonContent receives isLoading, the design colors and the caller's content.
            ComposableLambdaImpl contentLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2005845761, true, new ButtonContent(this.isLoading, colors, this.content), composer2, 54);

            // The two nulls fill the elevation and border positions of the Material3 Button;
            // padding, interaction source and shape come straight from the fields.
            androidx.compose.material3.ButtonKt.Button(this.onClick, clickableWithHover, booleanValue, this.roundedCornerShape, materialColors, null, null, this.paddingValues, this.interactionSource, (kotlin.jvm.functions.Function3) contentLambda, composer2, 905969664, 96);
        }

        return Unit.INSTANCE;
    }
}
