/*
 * Captures the arguments of one of two composable calls in a BinaryFunction, so invoke can issue
 * that call again with the Composer it receives. The constructor used fixes variant. The
 * ImageState overload targets coil.compose.e.a, and the Modifier-first overload targets
 * androidx.compose.material.c1.a. Both fill the same untyped slots, so each branch of invoke casts
 * them back to what its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableCallAdapter implements BinaryFunction {
    /**
     * Set only by the constructors: 0 for the ImageState overload, 1 for the Modifier-first one;
     * any value other than 0 takes the default branch.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * The types in first to sixth depend on variant. A slot holding the wrong type fails only
     * inside invoke, with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final float scalar;
    public final Object sixth;
    public final int changed;

    public ComposableCallAdapter(ImageState first, Modifier modifier, Painter second, String third, AlignmentProvider fourth, ContentScaleCalculator fifth, float scalar, ColorFilter sixth, boolean flag, int changed) {
        this.variant = 0;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.scalar = scalar;
        this.sixth = sixth;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ImageState imageState = (ImageState) this.first;
                Painter painter = (Painter) this.second;
                String str = (String) this.third;
                AlignmentProvider alignmentProvider = (AlignmentProvider) this.fourth;
                ContentScaleCalculator contentScaleCalculator = (ContentScaleCalculator) this.fifth;
                ColorFilter colorFilter = (ColorFilter) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs in the lowest bit before updateChangedFlags. For example, a stored changed
                // of 6 becomes 7 here.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order differs from variant 1: here scalar precedes colorFilter and flag
                // comes last before the Composer, while variant 1 passes flag before scalar.
                coil.compose.e.a(imageState, this.modifier, painter, str, alignmentProvider, contentScaleCalculator, this.scalar, colorFilter, this.flag, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                BinaryFunction firstSlot = (BinaryFunction) this.first;
                BinaryFunction secondSlot = (BinaryFunction) this.second;
                Function3 content = (Function3) this.third;
                BinaryFunction thirdSlot = (BinaryFunction) this.fourth;
                BinaryFunction fourthSlot = (BinaryFunction) this.fifth;
                PaddingSpec paddingSpec = (PaddingSpec) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iMixBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.material.c1.a(this.modifier, firstSlot, secondSlot, content, thirdSlot, fourthSlot, this.flag, this.scalar, paddingSpec, composer, iMixBits);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableCallAdapter(Modifier modifier, BinaryFunction first, BinaryFunction second, Function3 third, BinaryFunction fourth, BinaryFunction fifth, boolean flag, float scalar, PaddingSpec sixth, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.scalar = scalar;
        this.sixth = sixth;
        this.changed = changed;
    }
}
