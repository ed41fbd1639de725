package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.ComposableSingletons$ZenteviaAlertDialogKt;
import ru.zentevia.core.compose_design_system.components.bottomsheet.ComposableSingletons$ZenteviaBottomSheetCustomizableKt;
import ru.zentevia.core.compose_design_system.components.bottomsheet.ComposableSingletons$ZenteviaBottomSheetPopUpKt;
import ru.zentevia.core.compose_design_system.components.button.ComposableSingletons$ZenteviaButtonKt;
import ru.zentevia.core.compose_design_system.components.contentStatus.ComposableSingletons$ContentStatusKt;
import ru.zentevia.features.basket.ui.common.components.ComposableSingletons$BasketTopBarKt;
import ru.zentevia.features.basket.ui.pickUpPoint.components.ComposableSingletons$DeliveryItemKt;
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemView;
import ru.zentevia.presentation.fragment.newmain.view.CompilationView;

/**
 * Runs one static-field read chosen by kind. Every branch returns Unit.INSTANCE, and the value
 * read is never used.
 */
public final class SingletonWarmupAction implements Function0 {
	public final int kind;

	public SingletonWarmupAction(int kind) {
		this.kind = kind;
	}

	// Each branch only touches a static field so that the owning class gets initialized.
	@Override // unnamed.NoArgAction2
	public final Object invoke() {
		// Kind 1 returns without reading anything. Any kind outside 0..28 falls to default, which
		// reads the same field as kinds 27 and 28. Many kinds share one field. Only the first read
		// can start initialization, because the JVM initializes a class at most once per class
		// loader.
		switch (this.kind) {
			case 0:
				int i1 = CompilationItemView.DEFAULT_SLIDER_POSITION;
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
			case 2:
				int i2 = CompilationView.defaultValue;
				return Unit.INSTANCE;
			case 3:
				int i3 = ComposableSingletons$BasketTopBarKt.stable;
				return Unit.INSTANCE;
			case 4:
				int i4 = ComposableSingletons$ContentStatusKt.index;
				return Unit.INSTANCE;
			case 5:
				int i5 = ComposableSingletons$ContentStatusKt.index;
				return Unit.INSTANCE;
			case 6:
				int i6 = ComposableSingletons$ContentStatusKt.index;
				return Unit.INSTANCE;
			case 7:
				int i7 = ComposableSingletons$DeliveryItemKt.defaultIndex;
				return Unit.INSTANCE;
			case 8:
				int i8 = ComposableSingletons$DeliveryItemKt.defaultIndex;
				return Unit.INSTANCE;
			case 9:
				int i9 = ComposableSingletons$DeliveryItemKt.defaultIndex;
				return Unit.INSTANCE;
			case 10:
				int i10 = ComposableSingletons$DeliveryItemKt.defaultIndex;
				return Unit.INSTANCE;
			case 11:
				int i11 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 12:
				int i12 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 13:
				int i13 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 14:
				int i14 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 15:
				int i15 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 16:
				int i16 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 17:
				int i17 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 18:
				int i18 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 19:
				int i19 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 20:
				int i20 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 21:
				int i21 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 22:
				int i22 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
				return Unit.INSTANCE;
			case 23:
				// Kinds 23 and 24 read a ComposableLambdaImpl reference instead of an int. As in
				// the other branches, only the access matters and the reference is dropped.
				ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$ZenteviaBottomSheetCustomizableKt.contentLambda;
				return Unit.INSTANCE;
			case 24:
				ComposableLambdaImpl composableLambdaImpl2 = ComposableSingletons$ZenteviaBottomSheetCustomizableKt.contentLambda;
				return Unit.INSTANCE;
			case 25:
				int i23 = ComposableSingletons$ZenteviaBottomSheetPopUpKt.stability;
				return Unit.INSTANCE;
			case 26:
				int i24 = ComposableSingletons$ZenteviaBottomSheetPopUpKt.stability;
				return Unit.INSTANCE;
			case 27:
				int i25 = ComposableSingletons$ZenteviaButtonKt.stable;
				return Unit.INSTANCE;
			case 28:
				int i26 = ComposableSingletons$ZenteviaButtonKt.stable;
				return Unit.INSTANCE;
			default:
				int i27 = ComposableSingletons$ZenteviaButtonKt.stable;
				return Unit.INSTANCE;
		}
	}
}
