// Moved out of ClickHandler3.kt unchanged; kept out of the build.
package unnamed

import android.view.View
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import ru.zentevia.MainActivity
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.design_system.tooltip.LmTooltip
import ru.zentevia.core.design_system.tooltip.TooltipWidth
import ru.zentevia.core.utils.TooltipUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.advertising.itemselection.CellItemView
import ru.zentevia.presentation.fragment.announcement.AnnouncementFragment
import ru.zentevia.presentation.fragment.chat.AttachedChatPhotoManager
import ru.zentevia.presentation.fragment.chat.Chat1
import ru.zentevia.presentation.fragment.chat.ChatFragmentOnViewCreated5
import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter4
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemActionMode
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemBuilder
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragment
import ru.zentevia.presentation.fragment.moneybox.view.BalanceView
import ru.zentevia.presentation.fragment.myprofile.view.screenview.BuyerProfileView
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ColorListFragment
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonView
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ArticleMarketplaceHandler
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ColorFieldHandler


// Kinds 7 and 28 went back to ClickHandler3.kt (WorkAddingHandler builds them).
// Moved out of ClickHandler3.kt unchanged: kinds 5, 7, 8, 9, 12, 15, 18, 22, 24, 28, which no file of the tree builds (builders: CatalogBannerView 21, CompilationItemView 29 (else), AdultAgeConfirmFragment 2, AdvancedServicesView 3, ChatInputAppender 23, ChatAdapter 11, CardEntityView 20, CityDeliveryView 27) and which do not compile. (Kind 0 went back to ClickHandler3.kt: AbstractDealsFragment builds it.)
private fun ClickHandler3.kinds5_w20(view: View): Any? {
    when (this.kind) {
            5 -> {
                // Kind 5 closes the AnnouncementFragment target with close(false, false); each
                // kindsN_w20 function acts only when this.kind equals its number and returns Unit
                // otherwise.
                val event = this.target as AnnouncementFragment
                event.close(false, false)
                return
            }
    }
    return Unit
}
private fun ClickHandler3.kinds8_w20(view: View): Any? {
    when (this.kind) {
            8 -> {
                val attachedChatPhotoManager = this.target as AttachedChatPhotoManager
                // The limit is five attached images: with four a photo is added, with five or more
                // a message is shown instead.
                if (attachedChatPhotoManager.imagesPanel.items.size < 5) {
                    attachedChatPhotoManager.addPhotoManager.addPhoto()
                } else {
                    val context = attachedChatPhotoManager.fragment.context
                    // The message is skipped when the fragment has no context.
                    if (context != null) {
                        DialogUtils.showMessage(context.getString(2131951818), context)
                    }
                }
            }
    }
    return Unit
}
private fun ClickHandler3.kinds9_w20(view: View): Any? {
    when (this.kind) {
            9 -> {
                val balanceView = this.target as BalanceView
                val tooltip = balanceView.tooltip
                // The click toggles the balance tooltip: an open one is dismissed, otherwise a new
                // one is built.
                if (tooltip != null) {
                    tooltip.dismiss()
                }
                else {
                    TooltipUtils()
                    val context_2 = balanceView.context
                    val bottom_2 = balanceView.iconView
                    val string_3 = balanceView.context.getString(2131952869)
                    // The text tooltip hangs below iconView at half-screen width, and its callback
                    // nulls balanceView.tooltip, so the click after a dismissal builds a fresh
                    // tooltip.
                    val textTooltipView = TooltipUtils.createTextTooltipView(context_2, 2131362036, bottom_2, string_3, LmTooltip.Gravity.BOTTOM, TooltipWidth.HALF_SCREEN.value, { balanceView.tooltip = null })
                    balanceView.tooltip = textTooltipView
                    textTooltipView.show()
                }
                return
            }
    }
    return Unit
}
private fun ClickHandler3.kinds12_w20(view: View): Any? {
    when (this.kind) {
            12 -> {
                val callback = this.target as ClickCallback
                callback.invoke()
            }
    }
    return Unit
}
private fun ClickHandler3.kinds15_w20(view: View): Any? {
    when (this.kind) {
            15 -> {
                val buttonView = this.target as ButtonView
                // index is raised by one before pressed runs, so pressed sees the new value, for
                // example 3 after 2.
                buttonView.index = buttonView.index + 0x1
                buttonView.pressed.invoke()
            }
    }
    return Unit
}
private fun ClickHandler3.kinds18_w20(view: View): Any? {
    when (this.kind) {
            18 -> {
                val buyerProfileView = this.target as BuyerProfileView
                val eventListener = buyerProfileView.listener
                // With no listener set, the profile click is ignored.
                if (eventListener != null) {
                    eventListener.onProfileClicked()
                }
            }
    }
    return Unit
}
private fun ClickHandler3.kinds22_w20(view: View): Any? {
    when (this.kind) {
            22 -> {
                val cellItemView = this.target as CellItemView
                // clickListener gets the proposed new state and answers with a Boolean; for an
                // unchecked cell it receives true, and only a true answer lets the cell become
                // checked.
                val checkedState = cellItemView.clickListener.invoke(!cellItemView.checked)
                if (checkedState as Boolean) {
                    cellItemView.setChecked(!cellItemView.checked)
                } else {
                    return
                }
            }
    }
    return Unit
}
private fun ClickHandler3.kinds24_w20(view: View): Any? {
    when (this.kind) {
            24 -> {
                val chatItemBuilder = this.target as ChatItemBuilder
                // The profile opens only when the chat's action mode has no selection, so a tap
                // during selection does not navigate.
                if ((chatItemBuilder.actionMode as ChatItemActionMode).hasSelection() == false) {
                    // Each link of this chain is cast to its concrete type; a listener of any
                    // other type throws ClassCastException.
                    val chatFragment = (((chatItemBuilder.callbacks as ChatAdapter4).outer.itemListener as Chat1).outer.chatListener as ChatFragmentOnViewCreated5).fragment
                    chatFragment.openProfile()
                }
            }
    }
    return Unit
}
