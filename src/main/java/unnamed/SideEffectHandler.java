/*
 * Effect handler shared across several screens. The action code picks which effect type the
 * argument is cast to. Each recognized effect then shows a toast or opens a link through the
 * stored context, and the method returns Unit. An unrecognized subtype reaches throwNoWhenBranch
 * instead.
 */
package unnamed;

import android.content.Context;


import kotlin.Unit;


import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEffect;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEffect;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEffect;
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEffect;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEffect;
import ru.zentevia.features.settings.logic.model.EmailNotificationEffect;

public final class SideEffectHandler implements ValueCallback2 {
    public final int action;
    public final Context context;

    public SideEffectHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object effect) {
        Object unit = null;
        // Codes other than 0, 1 and 3 to 6 reach default, which casts to
        // SubscriptionsScreenEffect. An effect of the wrong type for the code fails at the cast
        // with ClassCastException.
        switch (this.action) {
            case 0:
                EmailNotificationEffect event = (EmailNotificationEffect) effect;
                if (event instanceof EmailNotificationEffect.ShowToast) {
                    // The toast text is taken straight from the effect. The same showDefault call,
                    // with 14, is used by every toast branch.
                    ToastUtils.showDefault(ToastUtils.instance, this.context, ((EmailNotificationEffect.ShowToast) event).getToastMessage(), 14);
                    unit = Unit.INSTANCE;
                    // The break skips the throwNoWhenBranch call below, so that call is reached
                    // only for another subtype.
                    break;
                }
                ViewAnimationHelpers.throwNoWhenBranch();
                break;
            case 1:
                FistStepBasketEffect event1 = (FistStepBasketEffect) effect;
                if (event1 instanceof FistStepBasketEffect.ShowCustomToast) {
                    StringSource message = ((FistStepBasketEffect.ShowCustomToast) event1).getToastMessage();
                    String text = null;
                    // A null message source yields null text, which is still passed to the toast
                    // rather than skipping it.
                    if (message != null) {
                        text = message.resolve(this.context);
                    }
                    ToastUtils.showDefault(ToastUtils.instance, this.context, text, 14);
                    unit = Unit.INSTANCE;
                    break;
                }
                ViewAnimationHelpers.throwNoWhenBranch();
                break;
            // Cases 2 moved unchanged to SideEffectHandlerLibInternals.java (no app file builds them: the app screens build kinds 0, 3-7, and FirstStepBasketScreenKt.kt means kind 1).
            case 3:
                PickUpPointEffect event2 = (PickUpPointEffect) effect;
                if (event2 instanceof PickUpPointEffect.ShowToast) {
                    ToastUtils.showDefault(ToastUtils.instance, this.context, ((PickUpPointEffect.ShowToast) event2).getToastMessage(), 14);
                    unit = Unit.INSTANCE;
                } else {
                    ViewAnimationHelpers.throwNoWhenBranch();
                }
                break;
            case 4:
                PurchaseResultEffect event3 = (PurchaseResultEffect) effect;
                if (event3 instanceof PurchaseResultEffect.ShowCustomToast) {
                    ToastUtils.showDefault(ToastUtils.instance, this.context,
                            this.context.getString(((PurchaseResultEffect.ShowCustomToast) event3).getMessageRes()), 14);
                    unit = Unit.INSTANCE;
                } else {
                    // Link effects open the link through ContextExt instead of showing a toast.
                    if (event3 instanceof PurchaseResultEffect.OpenLinkInBrowser) {
                        ContextExt.openUrl(ContextExt.instance, this.context, ((PurchaseResultEffect.OpenLinkInBrowser) event3).getLink());
                        unit = Unit.INSTANCE;
                    } else {
                        ViewAnimationHelpers.throwNoWhenBranch();
                    }
                }
                break;
            case 5:
                SecondStepBasketEffect event4 = (SecondStepBasketEffect) effect;
                if (event4 instanceof SecondStepBasketEffect.ShowCustomToast) {
                    ToastUtils.showDefault(ToastUtils.instance, this.context,
                            ((SecondStepBasketEffect.ShowCustomToast) event4).getMessage().resolve(this.context), 14);
                    unit = Unit.INSTANCE;
                } else {
                    ViewAnimationHelpers.throwNoWhenBranch();
                }
                break;
            case 6:
                StorybookEffect event5 = (StorybookEffect) effect;
                if (event5 instanceof StorybookEffect.ShowToast) {
                    ToastUtils.showDefault(ToastUtils.instance, this.context, ((StorybookEffect.ShowToast) event5).getToastMessage(), 14);
                    unit = Unit.INSTANCE;
                } else {
                    ViewAnimationHelpers.throwNoWhenBranch();
                }
                break;
            default:
                SubscriptionsScreenEffect event6 = (SubscriptionsScreenEffect) effect;
                // Matches the ShowToastError singleton by equals. The toast text is a fixed string
                // resource read through the context.
                if (event6.equals(SubscriptionsScreenEffect.ShowToastError.INSTANCE)) {
                    ToastUtils.showDefault(ToastUtils.instance, this.context, this.context.getString(2131952427), 14);
                    unit = Unit.INSTANCE;
                } else {
                    ViewAnimationHelpers.throwNoWhenBranch();
                }
                break;
        }
        // Unit for a handled effect. It stays null only if throwNoWhenBranch returns normally.
        return unit;
    }
}
