// Moved out of SingletonWarmupAction.java unchanged: cases 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 and the default's read, of its switch (class-init reads of Kotlin ComposableSingletons classes and app fields that do not exist), that only library internals build (or nothing builds); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in SingletonWarmupAction.invoke.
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

final class SingletonWarmupActionLibInternals {
}
/*
    // case 3
    			case 3:
    				int i3 = ComposableSingletons$BasketTopBarKt.stable;
    				return Unit.INSTANCE;

    // case 4
    			case 4:
    				int i4 = ComposableSingletons$ContentStatusKt.index;
    				return Unit.INSTANCE;

    // case 5
    			case 5:
    				int i5 = ComposableSingletons$ContentStatusKt.index;
    				return Unit.INSTANCE;

    // case 6
    			case 6:
    				int i6 = ComposableSingletons$ContentStatusKt.index;
    				return Unit.INSTANCE;

    // case 7
    			case 7:
    				int i7 = ComposableSingletons$DeliveryItemKt.defaultIndex;
    				return Unit.INSTANCE;

    // case 8
    			case 8:
    				int i8 = ComposableSingletons$DeliveryItemKt.defaultIndex;
    				return Unit.INSTANCE;

    // case 9
    			case 9:
    				int i9 = ComposableSingletons$DeliveryItemKt.defaultIndex;
    				return Unit.INSTANCE;

    // case 10
    			case 10:
    				int i10 = ComposableSingletons$DeliveryItemKt.defaultIndex;
    				return Unit.INSTANCE;

    // case 11
    			case 11:
    				int i11 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 12
    			case 12:
    				int i12 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 13
    			case 13:
    				int i13 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 14
    			case 14:
    				int i14 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 15
    			case 15:
    				int i15 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 16
    			case 16:
    				int i16 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 17
    			case 17:
    				int i17 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 18
    			case 18:
    				int i18 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 19
    			case 19:
    				int i19 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 20
    			case 20:
    				int i20 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 21
    			case 21:
    				int i21 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 22
    			case 22:
    				int i22 = ComposableSingletons$ZenteviaAlertDialogKt.stable;
    				return Unit.INSTANCE;

    // case 23
    			case 23:
    				// Kinds 23 and 24 read a ComposableLambdaImpl reference instead of an int. As in
    				// the other branches, only the access matters and the reference is dropped.
    				ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$ZenteviaBottomSheetCustomizableKt.contentLambda;
    				return Unit.INSTANCE;

    // case 24
    			case 24:
    				ComposableLambdaImpl composableLambdaImpl2 = ComposableSingletons$ZenteviaBottomSheetCustomizableKt.contentLambda;
    				return Unit.INSTANCE;

    // case 25
    			case 25:
    				int i23 = ComposableSingletons$ZenteviaBottomSheetPopUpKt.stability;
    				return Unit.INSTANCE;

    // case 26
    			case 26:
    				int i24 = ComposableSingletons$ZenteviaBottomSheetPopUpKt.stability;
    				return Unit.INSTANCE;

    // case 27
    			case 27:
    				int i25 = ComposableSingletons$ZenteviaButtonKt.stable;
    				return Unit.INSTANCE;

    // case 28
    			case 28:
    				int i26 = ComposableSingletons$ZenteviaButtonKt.stable;
    				return Unit.INSTANCE;
    // default
			default:
				int i27 = ComposableSingletons$ZenteviaButtonKt.stable;
				return Unit.INSTANCE;
*/
