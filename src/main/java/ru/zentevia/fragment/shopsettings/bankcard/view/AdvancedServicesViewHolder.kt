/*
 * Binds advanced-services view data onto an AdvancedServicesView in the bank-card list by copying
 * header, service, switch, edit-button and hint fields into it, then asks the view to refresh its
 * items. Any other ViewData type makes bind throw.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class AdvancedServicesViewHolder(
    val view: AdvancedServicesView,
) : ManageServicesViewHolder(view) {

    override fun bind(viewData: BankCardFragmentContract.View.ViewData) {
        if (viewData is BankCardFragmentContract.View.AdvancedServicesViewData) {
            view.viewIsLoaded = false
            viewData.apply {
                // Empty colour strings skip their setter, so a recycled view keeps the header
                // colours from its previous bind. An empty title hides the header.
                if (headerTitleColor.isNotEmpty()) view.setHeaderTextColor(headerTitleColor)
                if (headerBgColor.isNotEmpty()) view.setHeaderBgColor(headerBgColor)
                view.setHeaderText(headerTitle)

                view.setServiceImageFromUrl(icon)
                view.setServiceText(title)
                view.setServiceSubText(subtitle)
                // The switch is usable only when both flags hold. For example, switchEnabled true
                // with enabled false gives a disabled switch.
                view.setSwitchEnabled(switchEnabled && enabled)
                view.setSwitchChecked(switchTurnOn)
                view.setContentItems(content)
                view.setEditButtonIsVisible(showButton)
                view.setEditButtonText(buttonLabel)
                // Callbacks are replaced on every bind, so a recycled view never fires the
                // previous item's actions.
                view.onEditButtonPressed = pressed
                view.switchOnAction = switchTurnOnAction
                view.switchOffAction = switchTurnOffAction
                view.setHint(hint)
                view.setServiceEnabled(enabled)
                // Runs last, after every field above is set.
                view.onUpdateItems()
            }
        } else {
            // Reached only when the adapter pairs this holder with data of another type.
            throw RuntimeException("Cast error!")
        }
    }
}
