/*
 * Drives a cart bar inside a fragment's view: it reads the user's cart group, asks the service for
 * cart items, and from the group and the item count either shows the bar with container A, shows
 * it with container B filled from the last cart item, or hides everything. The request is
 * asynchronous; its subscription is kept so a button tap can dispose it, and the existCartItems
 * flag it sets gates both buttons. updateCartBar repeats the fetch and rebinds the listeners, and
 * the Listener callbacks let the host react to closing or going to the cart.
 */
package ru.zentevia.fragment.works.handler

import android.graphics.Paint
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.persisted.CartBarPersisted
import ru.zentevia.persisted.User
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.utils.imageloader.PhotoUtils

class CartBarHandler(
    val fragment: Fragment,
    parent: View,
    val listener: Listener
) {

    private val STATISTIC_VIEW_POPUP: Int = 1
    private val STATISTIC_CLICK_POPUP: Int = 2
    private val STATISTIC_CLOSE_POPUP: Int = 3

    /**
     * Read once at construction; null when the fragment has no activity, and openCart then does
     * nothing.
     */
    private val owner = fragment.activity as MainActivity?
    private val groupId = User.getCartGroup()

    /**
     * Views are looked up once in parent at construction, so parent must already contain all these
     * ids.
     */
    private val closeButton: ImageButton = parent.findViewById(R.id.close_button)
    private val basketButton: ImageButton = parent.findViewById(R.id.to_basket_button)
    private val aGroupContainer: View = parent.findViewById(R.id.a_group_container)
    private val bGroupContainer: View = parent.findViewById(R.id.b_group_container)

    // B group
    private val lastItemImage: ImageView = parent.findViewById(R.id.last_item_image)
    private val lastItemName: TextView = parent.findViewById(R.id.last_item_name)
    private val lastItemPrice: TextView = parent.findViewById(R.id.last_item_price)
    private val lastItemOldPrice: TextView = parent.findViewById(R.id.last_item_old_price)
    private val lastItemDiscount: DiscountView = parent.findViewById(R.id.discount_item)

    private val cartBar: View = parent.findViewById(R.id.cart_bar)

    /**
     * Holds the most recent cart request so a button tap can dispose it.
     */
    private var disposableCartCall: Disposable? = null
    /**
     * Set to true when a successful response holds items; nothing in this class sets it back to
     * false.
     */
    private var existCartItems = false

    init {
        setView()
        setListeners()
    }

    fun setView() {
        // Everything starts hidden and stays hidden until a response decides otherwise.
        setVisibleContainers(cartVis = View.GONE, aGroupVis = View.GONE, bGroupVis = View.GONE)
        // For groups 0 and 3 no request is made and the bar stays hidden.
        if (groupId == 0 || groupId == 3) {
            setVisibleContainers(View.GONE, View.GONE, View.GONE)
        } else if (CartBarPersisted.canShowCartBar()) {
            // Visibility is decided inside the callback, so the bar can appear only after the
            // response arrives.
            disposableCartCall = ZenteviaService.getInstance().getCartItems(fragment).subscribe(
                { response ->
                    if (response.withSuccess()) {
                        val data = response.response
                        val cartItems = data?.toEntityCartItem()
                        val cartItemsSize = cartItems?.size ?: 0
                        // Example: with three items, group 2 shows the bar with container B built
                        // from the last item, group 1 shows it with container A, and any other
                        // group leaves it hidden.
                        if (cartItemsSize > 0) {
                            existCartItems = true
                            if (groupId == 2) {
                                // Converts the data again and passes the whole list; setContent
                                // picks the last entry itself.
                                val lastItem = data?.toEntityCartItem()
                                setContent(lastItem)
                                setVisibleContainers(
                                    View.VISIBLE,
                                    View.GONE,
                                    View.VISIBLE
                                )
                            } else if (groupId == 1) {
                                setVisibleContainers(
                                    View.VISIBLE,
                                    View.VISIBLE,
                                    View.GONE
                                )
                            }
                        } else {
                            setVisibleContainers(View.GONE, View.GONE, View.GONE)
                        }
                    } else {
                        setVisibleContainers(View.GONE, View.GONE, View.GONE)
                    }
                }
            )
        } else {
            setVisibleContainers(View.GONE, View.GONE, View.GONE)
        }
    }

    fun setVisibleContainers(cartVis: Int, aGroupVis: Int, bGroupVis: Int) {
        cartBar.visibility = cartVis
        aGroupContainer.visibility = aGroupVis
        bGroupContainer.visibility = bGroupVis
    }

    fun hideCartBar() {
        setVisibleContainers(View.GONE, View.GONE, View.GONE)
    }

    fun openCart() {
        owner?.openFragment(CartFirstStepFragment.newInstance())
    }

    fun updateCartBar() {
        setView()
        setListeners()
    }

    /**
     * Shows the last extra of the last cart item; it is reached only after a non-empty list was
     * seen, since last() needs at least one element. Missing values fall back to empty text, no
     * discount badge and the placeholder image.
     */
    private fun setContent(cartItems: List<EntityCartItem>?) {
        val lastItem = cartItems?.last()
        val lastWork =
            lastItem?.cartItemExtras?.lastOrNull()

        lastItemName.text = lastWork?.objectName ?: ""
        lastItemPrice.text = lastWork?.price ?: ""
        val discount = lastWork?.discount ?: 0
        // The badge appears only for a discount above zero.
        if (discount > 0) {
            lastItemDiscount.visibility = View.VISIBLE
            lastItemDiscount.setDiscount(discount)
        } else {
            lastItemDiscount.visibility = View.GONE
        }

        PhotoUtils.displayImageFit(
            lastItemImage,
            R.dimen.item_work_picture_size, R.dimen.item_work_picture_size,
            R.drawable.gray_background, R.drawable.no_image, lastWork?.smallImgUrl
        )
        // The old price is shown only when hasDiscount is true, printed as its plain number.
        if (lastWork?.hasDiscount() ?: false) {
            val oldPrice = lastWork?.oldPrice ?: 0
            // установим цену
            val spanned = oldPrice.toString()
            // Assigning the flag replaces all other paint flags on the view rather than adding to
            // them.
            lastItemOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            lastItemOldPrice.text = spanned
            lastItemOldPrice.visibility = View.VISIBLE
        } else {
            lastItemOldPrice.visibility = View.GONE
        }
    }

    private fun setListeners() {
        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps are ignored until a response has reported cart items.
                if (!existCartItems) return
                listener.onCloseButtonClick()
                // After the host is told, a cart request still in flight is cancelled, so its
                // response can no longer change visibility.
                disposableCartCall?.dispose()
            }
        })

        basketButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!existCartItems) return
                listener.onToCartButtonClick()
                disposableCartCall?.dispose()
            }
        })
    }

    /**
     * Host callbacks for the two bar buttons, each fired only when existCartItems is true.
     */
    interface Listener {
        fun onCloseButtonClick()
        fun onToCartButtonClick()
    }
}
