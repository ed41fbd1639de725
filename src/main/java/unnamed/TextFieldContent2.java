/*
 * Composable lambda that replays a call to androidx.compose.material.o0.d with seven values
 * captured at construction plus the current Composer. The captured changed flags get bit 0 set
 * with OR 1 and pass through ComposeUtils.mixBits before the call, and the lambda returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class TextFieldContent2 implements ComposableContent {
    public final int changed;
    public final ModifierProvider colors;
    public final float elevation;
    public final boolean enabled;
    public final Modifier modifier;
    public final float placeholderAlpha;
    public final BorderStrokeHolder textFieldState;
    public final ChipSpec textStyle;

    /**
     * Arguments are stored in the order o0.d later takes them: the ModifierProvider, the Modifier,
     * the first float, the BorderStrokeHolder, the ChipSpec, the boolean and the second float.
     */
    public TextFieldContent2(ModifierProvider modifierProviderVar, Modifier modifier, float borderStrokeHolder, BorderStrokeHolder borderStrokeHolder2, ChipSpec chipSpec, boolean z, float f, int i) {
        this.colors = modifierProviderVar;
        this.modifier = modifier;
        this.placeholderAlpha = borderStrokeHolder;
        this.textFieldState = borderStrokeHolder2;
        this.textStyle = chipSpec;
        this.enabled = z;
        this.elevation = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ModifierProvider modifierProviderVar = this.colors;
        Modifier modifier = this.modifier;
        float f = this.placeholderAlpha;
        BorderStrokeHolder borderStrokeHolder = this.textFieldState;
        ChipSpec chipSpec = this.textStyle;
        boolean z = this.enabled;
        float f2 = this.elevation;
        // Worked out again on every invocation from the same captured value, so repeated
        // invocations pass identical flags.
        int iMixBits = ComposeUtils.mixBits(this.changed | 1);
        androidx.compose.material.o0.d(modifierProviderVar, modifier, f, borderStrokeHolder, chipSpec, z, f2, composer, iMixBits);
        return Unit.INSTANCE;
    }
}
