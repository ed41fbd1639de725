/*
 * Forwards a single value to the secure-delivery screen's view model, picked by the int given to
 * the constructor. Mode 0 shows the given ShowModalType, and any other mode sets progress
 * visibility from a Boolean.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.SecureDeliveryFragmentViewModel;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType;

public final class SecureDeliveryActionHandler implements ValueFunction {
    public final int $r8$classId;
    public final SecureDeliveryFragmentViewModel f$0;

    public SecureDeliveryActionHandler(SecureDeliveryFragmentViewModel secureDeliveryFragmentViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = secureDeliveryFragmentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        SecureDeliveryFragmentViewModel secureDeliveryFragmentViewModel = this.f$0;
        switch (i) {
            case 0:
                ShowModalType modal = (ShowModalType) obj;
                secureDeliveryFragmentViewModel.showModal(modal);
                // Both modes return Unit, since the handler yields no value of its own.
                return Unit.INSTANCE;
            default:
                // The argument is cast to Boolean; any other type fails with ClassCastException.
                secureDeliveryFragmentViewModel.setProgressVisible((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
