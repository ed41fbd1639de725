/*
 * Fills a services row from ServiceViewData. bind narrows the generic row data, then runs every
 * setter between setViewIsLoaded(false) and setViewIsLoaded(true). Data of any other type goes to
 * the runtime-error helper with a cast error message.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.GenericHelper;

public final class ServicesViewHolder extends ManageServicesViewHolder {
    public final ServicesView view;

    public ServicesViewHolder(ServicesView servicesView) {
        super(servicesView);
        this.view = servicesView;
    }

    @Override
    public final void bind(ViewData actionsView) {
        BankCardFragmentContract.View.ServiceViewData bankCardFragmentContract$View$ServiceViewData = null;
        if (actionsView instanceof BankCardFragmentContract.View.ServiceViewData) {
            bankCardFragmentContract$View$ServiceViewData = (BankCardFragmentContract.View.ServiceViewData) actionsView;
        }
        BankCardFragmentContract.View.ServiceViewData bankCardFragmentContract$View$ServiceViewData2 = bankCardFragmentContract$View$ServiceViewData;
        if (bankCardFragmentContract$View$ServiceViewData2 != null) {
            ServicesView servicesView = this.view;
            // Marking the view as not loaded before the first setter, and as loaded only after the
            // last one, brackets the whole bind; a new setter belongs between these two calls.
            servicesView.setViewIsLoaded(false);
            BankCardFragmentContract.View.ServiceViewData bankCardFragmentContract$View$ServiceViewData3 = bankCardFragmentContract$View$ServiceViewData2;
            // This is read once and used twice: it gates the switch below and is passed to
            // setServiceEnabled.
            boolean serviceEnabled = bankCardFragmentContract$View$ServiceViewData2.getEnabled();
            String header = bankCardFragmentContract$View$ServiceViewData3.getHeaderTitle();
            String headerBgColor = bankCardFragmentContract$View$ServiceViewData2.getHeaderBgColor();
            String headerTextColor = bankCardFragmentContract$View$ServiceViewData2.getHeaderTitleColor();
            // Empty header colours skip their setters, since parseColor throws on them. The header
            // text is always set: an empty one hides the header of a reused view.
            if (headerTextColor.length() > 0) {
                servicesView.setHeaderTextColor(headerTextColor);
            }
            if (headerBgColor.length() > 0) {
                servicesView.setHeaderBgColor(headerBgColor);
            }
            servicesView.setHeaderText(header);
            servicesView.setServiceImageFromUrl(bankCardFragmentContract$View$ServiceViewData2.getIcon());
            servicesView.setServiceText(bankCardFragmentContract$View$ServiceViewData2.getTitle());
            servicesView.setServiceSubText(bankCardFragmentContract$View$ServiceViewData2.getSubtitle());
            // The switch is enabled only when both flags are true; for example, switchEnabled true
            // with enabled false gives a disabled switch.
            servicesView.setSwitchEnabled(bankCardFragmentContract$View$ServiceViewData2.getSwitchEnabled() && serviceEnabled);
            servicesView.setSwitchChecked(bankCardFragmentContract$View$ServiceViewData2.getSwitchTurnOn());
            // Visibility is the inverse of switchHidden, so hidden true hides the switch.
            servicesView.setSwitchVisibility(!bankCardFragmentContract$View$ServiceViewData2.getSwitchHidden());
            servicesView.setDescriptionText(bankCardFragmentContract$View$ServiceViewData2.getDescription());
            servicesView.setEditButtonIsVisible(bankCardFragmentContract$View$ServiceViewData2.getShowButton());
            servicesView.setEditButtonText(bankCardFragmentContract$View$ServiceViewData2.getButtonLabel());
            servicesView.setOnEditButtonPressed(bankCardFragmentContract$View$ServiceViewData2.getPressed());
            servicesView.setSwitchOnAction(bankCardFragmentContract$View$ServiceViewData2.getSwitchTurnOnAction());
            servicesView.setSwitchOffAction(bankCardFragmentContract$View$ServiceViewData2.getSwitchTurnOffAction());
            servicesView.setHintText(bankCardFragmentContract$View$ServiceViewData2.getHintText());
            servicesView.setServiceEnabled(serviceEnabled);
            // The row is set to collapsed on every bind, so a recycled view never keeps the
            // expanded state of another row.
            servicesView.setExpandedState(false);
            servicesView.setViewIsLoaded(true);
            return;
        }
        // Reached for data that is not ServiceViewData, or for null.
        GenericHelper.thr_runtime("Cast error!");
    }
}
