/*
 * Online academy screen: the ToolbarHost overrides fix its toolbar set-up, it inflates its layout,
 * and it keeps a cart counter badge in step with the stored cart count. Each onCreateView releases
 * the previous CartHandler and builds a new one. The new handler's callback reads UserPersisted
 * and updates the badge in whatever view is current. The continue button hands its clicks to
 * ViewClickDispatcher, and onDestroy releases the last handler's subscriptions.
 */
package ru.zentevia.presentation.fragment.onlineacademy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.cart.CartHandler
import unnamed.ToolbarHost
import unnamed.ViewClickDispatcher

class OnlineAcademyFragment : Fragment(), ToolbarHost {

    companion object {
    }

    /**
     * Null until the first onCreateView, so until then the ?. calls on it do nothing.
     */
    private var cartHandler: CartHandler? = null
    /**
     * Set again on every onCreateView. The cast throws ClassCastException if the host activity is
     * not a MainActivity. Reading this before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activityRef: WeakReference<MainActivity>

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun isBottomNavVisible(): Boolean = true
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun isCollapsed(): Boolean = true
    override fun isFilterVisible(): Boolean = false
    override fun isSearchVisible(): Boolean = true
    override fun isBackEnabled(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun getSubtitle(): String = ""

    override fun resetToolbar() {}

    override fun hideKeyboard() {}

    override fun clearSelection() {}

    /**
     * Returns null when no context is given, otherwise the localised screen title.
     */
    override fun resolveTitle(context: Context?): String? = context?.getString(R.string.title_online_academy)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_online_academy, container, false)
        activityRef = WeakReference(activity as MainActivity)
        // Init the CartHandler; the one of an earlier view is released first
        cartHandler?.clearSubscriptions()
        this.cartHandler = CartHandler(
            requireContext()
        ) {
            // The count is read from UserPersisted each time the callback runs, not passed in by
            // CartHandler.
            val cartQuantity = UserPersisted.getCartCounter()
            // Update the cart counter
            val cartCounter = view?.findViewById<TextView>(R.id.text_view_cart_counter) ?: return@CartHandler

            // Shows the count only while the cart holds items. Nothing is updated if the
            // callback fires when the fragment has no view.
            cartCounter.text = cartQuantity.toString()
            cartCounter.isVisible = cartQuantity > 0
        }
        root.findViewById<View>(R.id.image_view_cart).setOnClickListener() {
        }
        root.findViewById<View>(R.id.continue_button).setOnClickListener(ViewClickDispatcher(this, 25))

        return root
    }

    override fun onDestroy() {
        super.onDestroy()

        cartHandler?.clearSubscriptions()
    }

}
