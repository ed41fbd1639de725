/*
 * One Function2 serves as two composable lambdas, and the constructor used sets caseIndex for
 * good. Case 0 is called with Compose's changed bits and may skip its body. Case 1 ignores the
 * bits it is given and calls SecondStepBasketScreen again with the flags stored at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.zentevia.R;
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;
import ru.zentevia.features.basket.ui.common.components.BasketTopBarKt;
import ru.zentevia.features.basket.ui.secondStep.SecondStepBasketScreenKt;

/**
 * The two composable lambdas of SecondStepBasketScreen: with only the view model it is the top bar
 * (checkout title, back sends ClickOnBack); with the caller's flags it restarts the screen.
 */
public final class SecondStepScreenComposable implements Function2 {
    public final int caseIndex;
    public final SecondStepBasketViewModel viewModel;
    public final int changedFlags;

    public SecondStepScreenComposable(SecondStepBasketViewModel viewModel) {
        this.caseIndex = 0;
        this.viewModel = viewModel;
        this.changedFlags = 0;
    }

    /**
     * These are the caller's changed bits: invoke ORs in 1, the force bit, before
     * updateChangedFlags, so the restarted screen always recomposes.
     */
    public SecondStepScreenComposable(SecondStepBasketViewModel viewModel, int changedFlags) {
        this.caseIndex = 1;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer impl = (Composer) composer;
        SecondStepBasketViewModel model = this.viewModel;
        if (this.caseIndex == 0) {
            int flags = (Integer) changed;
            // The body is skipped only when the low two bits are 2 (arguments known unchanged, no
            // force): flags 2 calls skipToGroupEnd, while 0 or 1 draws the top bar.
            if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                String title = StringResources_androidKt.stringResource(R.string.basket_checkout, impl, 0);
                // The back lambda is kept with remember and rebuilt only when the view model
                // instance changes or nothing is stored yet, so BasketTopBar gets the same
                // callback across recompositions.
                boolean modelChanged = impl.changedInstance(model);
                Object onBack = impl.rememberedValue();
                if (modelChanged || onBack == Composer.Companion.getEmpty()) {
                    onBack = (Function0) () -> {
                        model.handleEvent(SecondStepBasketEvent.ClickOnBack.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(onBack);
                }
                // The last two arguments are the changed bits (0) and the default mask (2), which
                // marks the second parameter as defaulted, so the null passed there is not used.
                BasketTopBarKt.BasketTopBar(title, null, (Function0) onBack, impl, 0, 2);
            } else {
                impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        SecondStepBasketScreenKt.SecondStepBasketScreen(model, impl, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
