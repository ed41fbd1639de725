/*
 * Supplies two composable bodies for a purchase result screen behind one Function2 that takes a
 * Composer and a change-flag Integer. Case 0 draws BasketTopBar with a title string and an action
 * remembered per view model; case 1 draws PurchaseResultContent for the same view model. Which
 * case runs depends only on the constructor used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;
import ru.zentevia.features.basket.ui.common.components.BasketTopBarKt;

public final class PurchaseResultContentLambda implements Function2 {
    public final int caseIndex;
    public final PurchaseResultViewModel viewModel;

    /**
     * Always yields case 0, the top bar.
     */
    public PurchaseResultContentLambda(PurchaseResultViewModel purchaseResultViewModel) {
        this.caseIndex = 0;
        this.viewModel = purchaseResultViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.caseIndex;
        PurchaseResultViewModel purchaseResultViewModel = this.viewModel;
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                {
                    int intValue = num;
                    // Bits 0 and 1 of the flags decide skipping: 6 & 3 = 2 gives false, so the
                    // composer may skip, while a low value of 0 or 1 gives true.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    // When shouldExecute declines, skipToGroupEnd keeps the composer's slot
                    // position in step with the skipped content.
                    if (composer2.shouldExecute(changed, flags)) {
                        OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                        String stringRes = StringResources_androidKt.stringResource(R.string.basket_tab_title, composer2, 0);
                        // True when the view model instance differs from the one seen on the
                        // previous pass.
                        boolean viewModelChanged = composer2.changedInstance(purchaseResultViewModel);
                        Object action = composer2.rememberedValue();
                        // Reuses the remembered action unless the view model changed
                        cached: {
                            if (!viewModelChanged) {
                                Composer.Companion.getClass();
                                // Composer.Companion.getEmpty marks a slot where nothing has been
                                // remembered yet, which forces the rebuild below.
                                if (action != Composer.Companion.getEmpty()) {
                                    break cached;
                                }
                            }
                            // Rebuilt only on the first pass or after the view model changes, and
                            // stored again through updateRememberedValue.
                            action = new NoArgAction(purchaseResultViewModel, 0);
                            composer2.updateRememberedValue(action);
                        }
                        // The trailing 0 and 2 are passed to BasketTopBar unchanged.
                        BasketTopBarKt.BasketTopBar(stringRes, null, (Function0) action, composer2, 0, 2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                num.getClass();
                // updateChangedFlags(1) is given a flags word with only bit 0 set.
                PurchaseResultScreenKt2.PurchaseResultContent(purchaseResultViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always yields case 1, whatever value i has; only the parameter list tells it apart from the
     * other constructor.
     */
    public PurchaseResultContentLambda(PurchaseResultViewModel purchaseResultViewModel, int i) {
        this.caseIndex = 1;
        this.viewModel = purchaseResultViewModel;
    }
}
