/*
 * Shows a cart bar on a fragment's view, based on a stored cart group, a stored click time and the
 * current cart. The constructor finds the views, hides everything, then either keeps the bar
 * hidden or launches a coroutine on the fragment's lifecycle scope. That coroutine loads the cart
 * and switches visibilities through setVisibilities. Group 1 shows the bar with only the progress
 * view; group 2 fills title, price, discount, thumbnail and old price from the first cart item,
 * then shows the content. After this branching, the close and go-to-cart buttons get click
 * listeners in every case.
 */
package ru.zentevia.presentation.fragment.works.handler

import android.graphics.Paint
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.persisted.CartBarPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.domain.entity.cart.GetCartEntity
import ru.zentevia.domain.usecase.cart.GetCartUseCase
import unnamed.CartBarClickListener
import unnamed.CartBarListener
import unnamed.CommonCoordinator
import unnamed.hide
import unnamed.orFalse
import unnamed.orZero
import unnamed.show
import unnamed.toCalculateCartData

class CartBarHandler(
    @JvmField internal val fragment: Fragment,
    view: View,
    val listener: CartBarListener
) {
    val progressView: View
    val contentView: View
    val cartBarLayout: View
    val thumbnail: ImageView
    val titleText: TextView
    val priceText: TextView
    val oldPriceText: TextView
    val discountView: DiscountView

    /**
     * Read once at construction; with no stored value it is 0, which keeps the bar hidden.
     */
    val cartGroup = UserPersisted.persisted.getInt("cart_group", 0)

    /**
     * Both are resolved lazily through Koin, on first access to value.
     */
    val getCartUseCase: Lazy<GetCartUseCase> = KoinJavaComponent.inject(GetCartUseCase::class.java)
    val coordinator: Lazy<CommonCoordinator> = KoinJavaComponent.inject(CommonCoordinator::class.java)

    /**
     * Becomes true only after the loaded cart has items; nothing shown here sets it back to false.
     */
    var hasCartItems = false

    init {
        val closeButton = view.findViewById<ImageButton>(R.id.ibClose)
        val goToCartButton = view.findViewById<ImageButton>(R.id.ibGoToCart)
        progressView = view.findViewById(R.id.cartBarProgressView)
        contentView = view.findViewById(R.id.clContentLayout)
        cartBarLayout = view.findViewById(R.id.cartBarLayout)
        thumbnail = view.findViewById(R.id.ivThumbnail)
        titleText = view.findViewById(R.id.tvTitle)
        priceText = view.findViewById(R.id.tvPrice)
        oldPriceText = view.findViewById(R.id.tvOldPrice)
        discountView = view.findViewById(R.id.discountView)

        // Hides bar, progress and content up front, so nothing shows while the cart loads or when
        // a branch below keeps it hidden.
        setVisibilities(View.GONE, View.GONE, View.GONE)

        if (cartGroup == 0 || cartGroup == 3) {
            setVisibilities(View.GONE, View.GONE, View.GONE)
        } else {
            val hasClickTime = CartBarPersisted.persisted?.let { persisted ->
                persisted.ensureInited()
                persisted.contains("cart_bar_click_time")
            } ?: false
            // Бар скрыт в течение суток после сохранённого времени клика.
            val clickedRecently = if (!hasClickTime) {
                // With no stored click time, the bar counts as not recently clicked and goes on to
                // load the cart.
                CartBarPersisted.persisted?.putLong(0L, "cart_bar_click_time")
                false
            } else {
                // Example: a click stored 3 hours ago gives 10,800,000 ms, which is at most
                // 86,400,000, so the bar stays hidden; after 25 hours it loads the cart instead.
                Date().time - (CartBarPersisted.persisted?.getLong("cart_bar_click_time", 0L)
                    ?: 0L) <= 86_400_000L
            }
            if (clickedRecently) {
                setVisibilities(View.GONE, View.GONE, View.GONE)
            } else {
                // Tied to the fragment's lifecycle, so the load is cancelled when that lifecycle
                // is destroyed.
                val coroutineScope = fragment.lifecycleScope
                coroutineScope.launch {
                    // A failed result, or a value that is not a GetCartEntity, gives null and
                    // hides the bar.
                    val cart = getCartUseCase.value.invoke().getOrNull() as? GetCartEntity
                    if (cart != null) {
                        val cartItems = cart.toCalculateCartData().toEntityCartItem()

                        if (cartItems.isNotEmpty()) {
                            hasCartItems = true
                            if (cartGroup == 1) {
                                // Argument order is bar, progress, content: group 1 shows the bar
                                // with the progress view and no content.
                                setVisibilities(View.VISIBLE, View.VISIBLE, View.GONE)
                            } else if (cartGroup == 2) {
                                val firstItem = cart.toCalculateCartData().toEntityCartItem()?.firstOrNull()
                                // Takes the last extra of the first cart item. A null first item
                                // or no extras leave cartItem null, and the fields below fall back
                                // to empty or zero.
                                val cartItem = firstItem?.cartItemExtras?.lastOrNull()

                                titleText.text = cartItem?.objectName.orEmpty()
                                priceText.text = cartItem?.price.orEmpty()
                                val discount = cartItem?.discount.orZero()
                                // The discount badge shows only for a positive value; a missing
                                // item gives 0 and hides it.
                                if (discount > 0) {
                                    discountView.show()
                                    discountView.setDiscount(discount)
                                } else {
                                    discountView.hide()
                                }
                                PhotoUtils.loadSizedImage(
                                    thumbnail,
                                    R.dimen.thumb_prefix_width_96,
                                    R.dimen.thumb_prefix_width_96,
                                    R.drawable.thumb_stub_bottomsheet,
                                    2131231514,
                                    cartItem?.smallImgUrl
                                )

                                // With a null item, orFalse gives false and the old price is
                                // hidden; otherwise a missing oldPrice shows as "0".
                                if (cartItem?.hasDiscount().orFalse()) {
                                    val oldPrice = cartItem?.oldPrice ?: "0"

                                    // Assignment makes strike-through the only paint flag on this
                                    // text view.
                                    oldPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                    oldPriceText.text = oldPrice
                                    oldPriceText.visibility = View.VISIBLE
                                } else {
                                    oldPriceText.hide()
                                }

                                setVisibilities(View.VISIBLE, View.GONE, View.VISIBLE)
                            }
                        } else {
                            setVisibilities(View.GONE, View.GONE, View.GONE)
                        }
                    } else {
                        setVisibilities(View.GONE, View.GONE, View.GONE)
                    }
                }
            }
        }

        // Code 0 goes with the close button and 1 with the go-to-cart button.
        closeButton.setOnClickListener(CartBarClickListener(this, 0))
        goToCartButton.setOnClickListener(CartBarClickListener(this, 1))
    }

    /**
     * Sets the visibility of the bar layout, progress view and content view, in that order;
     * callers pass View constants.
     */
    fun setVisibilities(cartBarVisibility: Int, progressVisibility: Int, contentVisibility: Int) {
        cartBarLayout.visibility = cartBarVisibility
        progressView.visibility = progressVisibility
        contentView.visibility = contentVisibility
    }
}
