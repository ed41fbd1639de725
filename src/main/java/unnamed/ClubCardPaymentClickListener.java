/*
 * Click handler for the club-card payment screen, with kind choosing the behavior. Kind 0 reports
 * an analytics event saying whether the save-card box is checked or unchecked. Any other kind
 * reports a pay-button click, shows the info block and disables the pay button. It then hands the
 * selected payment period, the tariff sid and group, and the autopay and save-card flags to the
 * payment callback.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.clubcard.model.ClubCardPaymentUI;
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayment;

public final class ClubCardPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final ClubCardPayment payment;

    public ClubCardPaymentClickListener(ClubCardPayment clubCardPayment, int i) {
        this.kind = i;
        this.payment = clubCardPayment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppMetricaEvent appMetricaEvent;
        AppmetricaEventType appmetricaEventType;
        switch (this.kind) {
            case 0:
                ClubCardPayment clubCardPayment = this.payment;
                if (clubCardPayment.saveCardCheckBox.isChecked()) {
                    appMetricaEvent = new AppMetricaEvent();
                    appmetricaEventType = AppmetricaEventType.CHECKING_CARD_SAVE;
                } else {
                    appMetricaEvent = new AppMetricaEvent();
                    appmetricaEventType = AppmetricaEventType.UNCHECKING_CARD_SAVE;
                }
                appMetricaEvent.setEvent(appmetricaEventType.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent);
                return;
            default:
                ClubCardPayment clubCardPayment2 = this.payment;
                int i = ClubCardPayment.defaultIndex;
                AppMetricaEvent appMetricaEvent2 = new AppMetricaEvent();
                appMetricaEvent2.setEvent(AppmetricaEventType.PAY_BUTTON_CLICK_TARIFF_SCREEN.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent2);
                clubCardPayment2.infoBlock.setVisibility(View.VISIBLE);
                // Left disabled here, so further taps have no effect until other code enables the
                // button again.
                clubCardPayment2.payButton.setEnabled(false);
                boolean isChecked = clubCardPayment2.promoCheckBox.isChecked();
                // With the promo box checked, sid and group come from promoPeriodSid and
                // promoGroup and the duration spinner is ignored. Otherwise both come from the
                // spinner's selected item, which must exist, since getSelectedItemPosition returns
                // -1 when nothing is selected.
                int sid = isChecked ? clubCardPayment2.promoPeriodSid : clubCardPayment2.durationAdapter.getItem(clubCardPayment2.durationSpinner.getSelectedItemPosition()).getSid();
                int group = isChecked ? clubCardPayment2.promoGroup : clubCardPayment2.durationAdapter.getItem(clubCardPayment2.durationSpinner.getSelectedItemPosition()).getGroup();
                PaymentCallback paymentCallback = clubCardPayment2.callbacks;
                ClubCardPaymentUI ui = clubCardPayment2.paymentsAdapter.getItem(clubCardPayment2.paymentSpinner.getSelectedItemPosition());
                // The period comes from the item selected in the payment spinner, so that spinner
                // also needs a selection.
                paymentCallback.invoke(ui.period, sid, group, clubCardPayment2.autopayCheckBox.isChecked(), clubCardPayment2.saveCardCheckBox.isChecked());
                return;
        }
    }
}
