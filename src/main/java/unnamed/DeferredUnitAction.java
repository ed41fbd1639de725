/*
 * Holds numbered no-argument callbacks, and classId selects what invoke does. Id 4 posts the
 * SHOP_RULES_NEED_RELOAD_EVENT string on RxBus.subject. Id 24 posts the key from
 * OwnShopFragment.Companion.getCreateNewWorkKey through RxBus.postString. Id 26 returns
 * Boolean.TRUE. Every other id returns Unit, some after only reading a static field of a view,
 * fragment or utility class; that read makes the JVM initialize the class if it has not been
 * initialized yet.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerDialogFragment;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shop.draft.DraftHandler;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantView;
import ru.zentevia.presentation.view.digitclock.CountdownLightView;
import ru.zentevia.presentation.view.digitclock.CountdownView;

public final class DeferredUnitAction implements Function0 {
    public final int classId;

    /**
     * The id is the only state, and it is final, so one instance always runs the same branch.
     */
    public DeferredUnitAction(int i) {
        this.classId = i;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        // Ids with no case of their own, including 27 and negative values, reach the default and
        // return Unit.
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                int i3 = CountdownLightView.defaultValue;
                return Unit.INSTANCE;
            case 3:
                int i4 = CountdownView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 4:
                RxBus rxBus = RxBus.instance;
                rxBus.getClass();
                // Subscribers react to this exact string, so changing the literal would stop it
                // from reaching them.
                RxBus.subject.onNext("SHOP_RULES_NEED_RELOAD_EVENT");
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                CustomDialogUtils customDialogUtils = CustomDialogUtils.instance;
                return Unit.INSTANCE;
            case 8:
                CustomDialogUtils customDialogUtils2 = CustomDialogUtils.instance;
                return Unit.INSTANCE;
            case 9:
                CustomDialogUtils customDialogUtils3 = CustomDialogUtils.instance;
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                int i16 = DeliveryVariantView.DEFAULT_ID;
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                int i19 = DisclaimerDialogFragment.NONE;
                return Unit.INSTANCE;
            case 23:
                int i20 = DisclaimerDialogFragment.NONE;
                return Unit.INSTANCE;
            case 24:
                // Reading DraftHandler.initialPage initializes DraftHandler before the key is
                // posted.
                int i21 = DraftHandler.initialPage;
                RxBus rxBus2 = RxBus.instance;
                RxBus.postString(OwnShopFragment.Companion.getCreateNewWorkKey());
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                // This is the one branch that returns a Boolean instead of Unit; a caller that
                // needs the value must expect Boolean.
                return Boolean.TRUE;
            // Case 27 (Dp result) moved to DeferredUnitActionLibInternals.java: only library internals build it.
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
