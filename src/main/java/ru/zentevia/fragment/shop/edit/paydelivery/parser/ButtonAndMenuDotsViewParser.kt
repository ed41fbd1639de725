/*
 * Builds a ButtonAndMenuDotsView from button-and-menu-dots view data by copying the label, the
 * menu-button flag, the menu items and the menu-press callback onto a new view, then setting its
 * pressed and enabled state.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.ButtonAndMenuDotsViewData
import ru.zentevia.fragment.shop.edit.paydelivery.view.ButtonAndMenuDotsView

internal class ButtonAndMenuDotsViewParser : ViewParser {

    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): android.view.View {
        // The view is created before the type check, so it exists even when viewData has another
        // type.
        val buttonAndMenuDotsView = ButtonAndMenuDotsView(context)
        if (viewData is ButtonAndMenuDotsViewData) {
            val castData = viewData as ButtonAndMenuDotsViewData
            buttonAndMenuDotsView.buttonLabel = castData.button_label
            buttonAndMenuDotsView.showMenuButton = castData.show_menu_button
            buttonAndMenuDotsView.menu = castData.menu
            buttonAndMenuDotsView.menuPressed = castData.menuPressed
            buttonAndMenuDotsView.setPressed(castData.pressed)
            buttonAndMenuDotsView.setEnable(castData.enabled)
        } else throwCastError(viewData.javaClass, ButtonAndMenuDotsViewParser::class.java)
        // If throwCastError returns, a view of mismatched data comes back unfilled.
        return buttonAndMenuDotsView
    }

}
