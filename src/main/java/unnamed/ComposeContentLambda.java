/*
 * Function2 that takes a Composer and an Integer and re-invokes one of two composables with the
 * arguments captured at construction. Kind 0 calls androidx.compose.foundation.i.a with a painter,
 * and kind 1 calls ProductCardKt.ProductCard. Each constructor fixes kind and stores its arguments
 * in the generic slots first to fourth, so invoke must cast each slot back to the type that
 * constructor put there. The stored changedFlags are passed with bit 0 set, through
 * ComposeUtils.mixBits, and defaultFlags are passed unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel;

public final class ComposeContentLambda implements Function2 {
	public final Object first;
	public final Object fourth;
	public final int kind;
	public final Modifier modifier;
	public final int changedFlags;
	public final Object second;
	public final float size;
	public final Object third;
	public final int defaultFlags;

	/**
	 * Sets kind 1: the slots hold the product model, a Function2 and two ValueFunctions, in the
	 * order ProductCard takes them.
	 */
	public ComposeContentLambda(ProductUIModel productUIModel, Function2 suspendFunction2, ValueFunction valueFunction, ValueFunction valueFunction2, Modifier modifier, float f, int i, int i2) {
		this.kind = 1;
		this.first = productUIModel;
		this.second = suspendFunction2;
		this.third = valueFunction;
		this.fourth = valueFunction2;
		this.modifier = modifier;
		this.size = f;
		this.changedFlags = i;
		this.defaultFlags = i2;
	}

	/**
	 * Sets kind 0: the ColorFilter goes in fourth, which is not its position in the argument list,
	 * and the float goes in size.
	 */
	public ComposeContentLambda(Painter painter, Modifier modifier, AlignmentProvider alignmentProvider, ContentScaleCalculator contentScaleCalculator, float f, ColorFilter colorFilter, int i, int i2) {
		this.kind = 0;
		this.first = painter;
		this.modifier = modifier;
		this.second = alignmentProvider;
		this.third = contentScaleCalculator;
		this.size = f;
		this.fourth = colorFilter;
		this.changedFlags = i;
		this.defaultFlags = i2;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				Painter painter = (Painter) this.first;
				AlignmentProvider alignmentProvider = (AlignmentProvider) this.second;
				ContentScaleCalculator contentScaleCalculator = (ContentScaleCalculator) this.third;
				float f = this.size;
				ColorFilter colorFilter = (ColorFilter) this.fourth;
				((Integer) obj2).getClass();
				// changedFlags | 1 sets bit 0 before mixing; for example, stored 0x10 becomes 0x11
				// before mixBits runs.
				androidx.compose.foundation.i.a(painter, this.modifier, alignmentProvider, contentScaleCalculator, f, colorFilter, (Composer) obj, ComposeUtils.mixBits(this.changedFlags | 1), this.defaultFlags);
				return Unit.INSTANCE;
			// Any kind other than 0 comes here, and the only other kind a constructor sets is 1.
			default:
				ProductCardKt.ProductCard((ProductUIModel) this.first, (Function2) this.second, (ValueFunction) this.third, (ValueFunction) this.fourth, this.modifier, this.size, (Composer) obj, ComposeUtils.mixBits(this.changedFlags | 1), this.defaultFlags);
				return Unit.INSTANCE;
		}
	}
}
