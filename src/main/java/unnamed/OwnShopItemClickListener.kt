/*
 * Handles clicks on an own-shop list row in one of two modes chosen at construction. Mode 0 opens
 * the uplist screen for the clicked item, and any other mode shows a popup describing the item's
 * promotion. The item is looked up through the holder's click listener, cast to the adapter's
 * listener type, and its handler.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.`OwnShopUiHandler$createAdapter$1`
import ru.zentevia.presentation.fragment.shop.shop.ViewHolderOwnShop
import ru.zentevia.presentation.fragment.uplist.UplistFragment
import ru.zentevia.presentation.fragment.uplist.model.UplistWork

/**
 * The mode is fixed per listener, so each row view needs its own instance for each behaviour.
 */
class OwnShopItemClickListener(
    val holder: ViewHolderOwnShop,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The `as` cast throws if the holder's listener is any other type.
        val createAdapter = holder.clickListener as `OwnShopUiHandler$createAdapter$1`
        val handler = createAdapter.handler
        // The position is read on each click rather than stored, so it reflects the row's current
        // place.
        val pos = holder.position
        when(mode) {
            0 -> {
                val adapter = handler.adapter
                val item = adapter?.getItemModel(pos)?.data
                if (item is EntityItem) {
                    val price = item.price
                    // A null image URL or title is passed on as an empty string.
                    val image = item.smallImgUrl ?: ""
                    val name = item.title ?: ""
                    val itemId = item.itemId
                    NavigationEvent.navigate(UplistFragment.create(UplistWork(price, image, name, itemId), Bundle()))
                }
            }
            else -> {
                // Popup that describes the promotion of the item
                val context = handler.context
                val popupView = LayoutInflater.from(context.applicationContext).inflate(2131558835, null)
                val adapter = handler.adapter
                val item = adapter?.getItemModel(pos)?.data
                // With no promotion text, the inflated view is dropped and nothing is shown.
                if (item is EntityItem && item.promotion().length > 0) {
                    val text: String
                    // "highlight" and "up" each pick their own string, and every other type falls
                    // through to the third one.
                    if (item.promotionType() == "highlight") {
                        text = context.getString(2131953725, item.promotionTerm())
                    } else if (item.promotionType() == "up") {
                        text = context.getString(2131953727, item.promotionTerm())
                    } else {
                        text = context.getString(2131953732, item.promotionTerm())
                    }
                    (popupView.findViewById<View>(2131364249) as TextView).text = text
                    // The popup is focusable and anchored below the clicked view with no offset.
                    PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    ).showAsDropDown(view, 0, 0, 0)
                }
            }
        }
    }
}
