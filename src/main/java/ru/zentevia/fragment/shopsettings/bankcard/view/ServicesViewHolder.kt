/*
 * Fills a ServicesView from a ServiceViewData. The bind first sets viewIsLoaded to false, so the
 * switch listener neither fires actions nor reverts the programmatic setSwitchChecked. It then
 * copies every field and callback, and it finally calls onUpdateItems to re-arm the listener.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class ServicesViewHolder(val view: ServicesView) : ManageServicesViewHolder(view) {
    override fun bind(viewData: BankCardFragmentContract.View.ViewData) {
        // Only ServiceViewData can be drawn here; any other subtype throws.
        if (viewData !is BankCardFragmentContract.View.ServiceViewData) {
            throw RuntimeException("Cast error!")
        }
        view.viewIsLoaded = false
        // Empty colours are skipped, since parseColor throws on them. The header text is always
        // set: an empty one collapses the header of a reused row.
        if (viewData.headerTitleColor.isNotEmpty()) {
            view.setHeaderTextColor(viewData.headerTitleColor)
        }
        if (viewData.headerBgColor.isNotEmpty()) {
            view.setHeaderBgColor(viewData.headerBgColor)
        }
        view.setHeaderText(viewData.headerTitle)
        view.setServiceImageFromUrl(viewData.icon)
        view.setServiceText(viewData.title)
        view.setServiceSubText(viewData.subtitle)
        // The switch is usable only when both flags hold. For example, switchEnabled true with
        // enabled false gives a disabled switch, and the blocker then covers the row once
        // serviceEnabled is set below.
        view.setSwitchEnabled(viewData.switchEnabled && viewData.enabled)
        view.setSwitchChecked(viewData.switchTurnOn)
        view.setDescriptionText(viewData.description)
        view.editButtonIsVisible = viewData.showButton
        view.setEditButtonText(viewData.buttonLabel)
        view.onEditButtonPressed = viewData.pressed
        view.switchOnAction = viewData.switchTurnOnAction
        view.switchOffAction = viewData.switchTurnOffAction
        view.setHintText(viewData.hintText)
        view.serviceEnabled = viewData.enabled
        // This call stays last so the switch listener is re-armed only after setSwitchChecked
        // above has run.
        view.onUpdateItems()
    }

}
