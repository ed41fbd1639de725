/*
 * Screen that lists feedback: the user's own when no arguments were passed, a product's otherwise.
 * onCreateView inflates the layout and builds a FeedbackUiHandler for the view and a
 * FeedbackRequestController scoped to the view lifecycle. Each is given an inner callback object
 * that exposes this fragment. The rest of the class answers ToolbarHost with fixed toolbar
 * settings.
 */
package ru.zentevia.presentation.fragment.feedback.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.presentation.fragment.feedback.list.handler.FeedbackRequestController
import ru.zentevia.presentation.fragment.feedback.list.handler.FeedbackUiHandler
import ru.zentevia.presentation.view.NoConnectionHolder
import unnamed.FeedbackRequestListener
import unnamed.FeedbackUiListener
import unnamed.ToolbarHost

class FeedbackFragment : Fragment(), ToolbarHost {

    companion object {}

    /**
     * JvmField exposes these as plain fields to Java callers.
     */
    @JvmField internal var mainActivity: MainActivity? = null
    internal var cartHandler: CartHandler? = null
    @JvmField internal var requestController: FeedbackRequestController? = null
    @JvmField internal var uiHandler: FeedbackUiHandler? = null
    internal var noConnectionHolder: NoConnectionHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_feedback_list, container, false)
        noConnectionHolder = view.findViewById(R.id.no_connection_holder)
        setHasOptionsMenu(false)
        // A host that is not a MainActivity makes this cast throw, and a null activity fails at
        // the !! below.
        mainActivity = (activity as MainActivity?)
        cartHandler = CartHandler(requireContext()) {}
        uiHandler = FeedbackUiHandler(
            activity = mainActivity!!,
            view = view,
            callbacks = FeedbackUiCallback()
        )
        // Requests run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed, even while the fragment lives on.
        requestController = FeedbackRequestController(
            args = arguments,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            host = FeedbackRequestCallback()
        )
        return view
    }

    override fun onDestroy() {
        // Releases the cart handler's subscriptions before the fragment goes away.
        cartHandler?.clearSubscriptions()
        super.onDestroy()
    }

    inner class FeedbackUiCallback : FeedbackUiListener {
        override val fragment = this@FeedbackFragment

        // fragment_feedback_list.xml keeps bt_reviews_in_list hidden, so the header never offers this button.
        override fun showReviewsOptions(view: View) = Unit
    }

    /**
     * Inner, so it can hand the enclosing fragment to the request controller through both
     * interfaces.
     */
    inner class FeedbackRequestCallback : FeedbackRequestListener, FeedbackFragmentHost {
        override val fragment = this@FeedbackFragment
    }

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.SEARCH_POINT_OF_ENTRY_NEW

    /**
     * Null arguments select the title for the user's own feedback; any bundle, even an empty one,
     * selects the product title.
     */
    override fun resolveTitle(context: Context): String = context.getString(
        if (arguments == null) R.string.feedback_my_feedbacks else R.string.feedback_product
    )
    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun getSubtitle(): String = ""

    override fun isBackEnabled(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton() = BottomNavButton.NONE

    override fun clearSelection() {}
    override fun hideKeyboard() {}
    override fun isScrollable(): Boolean = true

    override fun resetToolbar() {

    }
}
