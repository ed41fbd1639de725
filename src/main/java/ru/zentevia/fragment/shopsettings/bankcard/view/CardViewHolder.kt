/*
 * Binds a BankCardViewData to a BankCardBlockCardView. Header colours, header title and the text
 * after the button are applied only when they are not empty. The other fields, such as title,
 * description rows, button, card icon and number, and the fill and visibility flags, are always
 * pushed to the view.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class CardViewHolder
constructor(
    val view: BankCardBlockCardView
)
    : ManageServicesViewHolder(view) {
    override fun bind(viewData: BankCardFragmentContract.View.ViewData) {
        // Any other ViewData subtype throws, so the adapter must pair this holder only with
        // BankCardViewData.
        if (viewData !is BankCardFragmentContract.View.BankCardViewData) throw RuntimeException("Cast error!")
        viewData.run {
            // An empty string skips the setter, so the view keeps whatever header colour, header
            // text or trailing text it showed before.
            headerTitleColor.let {
                if (it.isNotEmpty()) {
                    view.setHeaderTextColor(it)
                }
            }

            headerBgColor.let {
                if (it.isNotEmpty()) {
                    view.setHeaderBgColor(it)
                }
            }

            headerTitle.let {
                if (it.isNotEmpty()) {
                    view.setHeaderText(it)
                }
            }

            text.let {
                if (it.isNotEmpty()) {
                    view.setTextAfterButton(it)
                }
            }

            view.title = title
            // toMutableList hands the view a new mutable copy of the description rows.
            view.setDescriptionRows(description.toMutableList())
            view.setButtonText(buttonLabel)
            view.setOnPressed(pressed)
            view.setBankCardIconUrl(cardIcon)
            // A null card number is shown as an empty string.
            view.setCardNumberText(cardNumber ?: "")
            view.setFilled(isFilled)
            view.setShowButton(showButton)
            view.setShowRemoveCardButton(showRemoveCardButton)
        }

    }
}
