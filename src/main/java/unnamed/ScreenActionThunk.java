/*
 * No-argument function whose case index, fixed at construction, selects a small side effect or
 * simply returns Unit. Case 2 posts the own-shop create-new-work key on the RxBus. Case 3 posts
 * TRUE under the club card no-connection holder key. Case 17 returns the default IO scheduler
 * instead of Unit. Cases 6 and 7 only touch the payment dialog's companion, and every other index,
 * including unknown ones, returns Unit with no effect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;
import ru.zentevia.presentation.fragment.clubcard.list.PaidClubCardsViewModel;
import ru.zentevia.presentation.fragment.route.view.PopularRubricItemView;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;

public final class ScreenActionThunk implements Function0 {
    public final int caseIndex;

    /**
     * The view model argument is not stored; this constructor always selects case 3, the
     * no-connection holder event.
     */
    public ScreenActionThunk(PaidClubCardsViewModel viewModel) {
        this.caseIndex = 3;
    }

    public ScreenActionThunk(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            // Cases 1, 10, 11, 12 moved unchanged to ScreenActionThunkLibInternals.java (no app file builds them).
            case 2:
                RxBus.instance.getClass();
                OwnShopFragment.Companion.getClass();
                // The key is read from OwnShopFragment's companion on every call and posted as a
                // plain string.
                String str = OwnShopFragment.Companion.getCreateNewWorkKey();
                RxBus.postString(str);
                return Unit.INSTANCE;
            case 3:
                RxBus rxBus = RxBus.instance;
                Boolean bool = Boolean.TRUE;
                rxBus.getClass();
                // The event name is a fixed string, so a receiver must subscribe under exactly
                // this name.
                RxBus.postEvent(bool, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY");
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                PaymentStatusDialog.Companion.getClass();
                return Unit.INSTANCE;
            case 7:
                PaymentStatusDialog.Companion.getClass();
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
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
                // The cast throws a ClassCastException if the default dispatcher is not a
                // DefaultScheduler; the value returned is the IO scheduler singleton, not Unit.
                DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
                return DefaultIoScheduler.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
