/*
 * Shows the screen after a successful purchase, with buttons to open the order or go back to
 * shopping and a list of recommended items. onViewCreated logs a screen-show event and wraps the
 * binding in a RecommendationsViewImpl. It then binds the view model's adult-content and
 * recommendation states, and only after that asks for recommendations. Adding a recommended item
 * to the cart calls back into proceedAppendToCart, which updates the cart counter. onDestroyView
 * drops the binding and disposes the recommendations view.
 */
package ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.toastShort
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.data.cart.contracts.CartAddResponse
import ru.zentevia.databinding.FragmentSuccessPurchaseRecommendationsBinding
import ru.zentevia.presentation.fragment.main.PopupHandler
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.view.ItemOffsetDecoration
import ru.zentevia.presentation.view.NoConnectionHolder

import server.ResponseType

class SuccessPurchaseRecommendationsFragment : Fragment(), NamedFragmentCallback {
    private var viewBinding: FragmentSuccessPurchaseRecommendationsBinding? = null
    private val viewModel: RecommendationsViewModel by viewModel()
    var recommendationsView: RecommendationsViewImpl? = null
    /**
     * Created on first access. requireContext means that access must happen while the fragment is
     * attached. The callback makes the activity rebuild its options menu after cart changes.
     */
    private val cartHandler: CartHandler by lazy(LazyThreadSafetyMode.NONE) {
        CartHandler(requireContext()) {
            activity?.invalidateOptionsMenu()
        }
    }
    var mNoConnectionHolder: NoConnectionHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView = FragmentSuccessPurchaseRecommendationsBinding.inflate(
        inflater, container, false
    ).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppMetricaEvent().apply {
            event = AppmetricaEventType.SUCCESSFUL_DEAL_UNDER_AGREEMENT_SCREEN_SHOW.id
        }.also(::sendAppMetricaEvent)
        // Inside this block `this` is the binding itself, and that binding is what
        // RecommendationsViewImpl receives.
        with(FragmentSuccessPurchaseRecommendationsBinding.bind(view)) {
            // The cast requires the host activity to be MainActivity, or it throws
            // ClassCastException. ::proceedAppendToCart is handed over as the add-to-cart
            // callback.
            recommendationsView = RecommendationsViewImpl(
                WorkActionHandler(
                    (requireActivity() as MainActivity),
                    false,
                    this@SuccessPurchaseRecommendationsFragment.toString()
                ),
                this,
                ::proceedAppendToCart
            )
            // The censor flag is pushed into the recommendations view each time the adult state
            // emits.
            viewModel.adultState.bind(viewLifecycleOwner) { censor ->
                recommendationsView?.censorImages = censor
            }
            // The progress panel is hidden on every emission, whether the data is empty or an
            // error is set.
            viewModel.getRecommendationsState.bind(viewLifecycleOwner) { state ->
                progressPanel.progressLayout.gone()
                // Empty data leaves the recommendation title hidden and the layout unchanged.
                if (state.data.isNotEmpty()) {
                    (continuePurchasesButton.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToTop = recommendationTitle.id
                    continuePurchasesButton.requestLayout()
                    recommendationsRecyclerView.addItemDecoration(
                        ItemOffsetDecoration(
                            requireContext(),
                            R.dimen.default_circle_indicator_stroke_width
                        )
                    )
                    recommendationTitle.visible()
                    // The list is shown first and then filled with state.data. After that the
                    // no-connection holder is hidden and the block-show event is logged.
                    recommendationsView?.showRecommendations()
                    recommendationsView?.updateList(state.data)
                    NoConnectionHolder.hideHolder(mNoConnectionHolder)
                    AppMetricaEvent().apply {
                        event =
                            AppmetricaEventType.SUCCESSFUL_DEAL_UNDER_AGREEMENT_SCREEN_YOU_MIGHT_LIKE_BLOCK_SHOW.id
                    }.also(::sendAppMetricaEvent)
                }
                // Checked separately from the data branch, so one emission can both fill the list
                // and show the no-connection holder.
                if (state.error != null) {
                    NoConnectionHolder.updateVisibility(mNoConnectionHolder)
                }
            }
            viewPurchaseButton.setOnClickListener {
                AppMetricaEvent().apply {
                    event =
                        AppmetricaEventType.SUCCESSFUL_DEAL_UNDER_AGREEMENT_SCREEN_TO_ORDER_BUTTON_CLICK.id
                }.also(::sendAppMetricaEvent)
                // Null arguments fall back to 0. Bundle.getLong also returns 0 for a missing key,
                // so either case opens the purchase page with id 0.
                openPurchasePage(arguments?.getLong(SUCCESS_PURCHASE_ID) ?: 0)
            }
            continuePurchasesButton.setOnClickListener {
                AppMetricaEvent().apply {
                    event =
                        AppmetricaEventType.SUCCESSFUL_DEAL_UNDER_AGREEMENT_SCREEN_CONTINUE_SHOPPING_BUTTON_CLICK.id
                }.also(::sendAppMetricaEvent)
                // Continue and close both force-open a new CollageFragment; only continue logs an
                // analytics event.
                NavigationEvent.openFragmentForce(CollageFragment())
            }
            closeButton.setOnClickListener {
                NavigationEvent.openFragmentForce(CollageFragment())
            }
            // Issued after the observers are bound, so the first result reaches them. A missing id
            // is sent as 0.
            viewModel.getRecommendationsByObjectId(arguments?.getLong(RECOMMENDATIONS_OBJECT_ID) ?: 0)
        }
    }

    private fun openPurchasePage(purchaseId: Long) {
        Bundle().apply {
            // Same string as SUCCESS_PURCHASE_ID. need_show_popup carries the DEAL call-place id.
            putLong("purchase_id", purchaseId)
            putString("need_show_popup", PopupHandler.PopupCallPlace.DEAL.id)
        }.also { NavigationEvent.openFragmentForce(PurchaseFragment.newInstance(it)) }
    }

    fun proceedAppendToCart(data: CartAddResponse?, type: ResponseType) {
        // The callback can arrive after the fragment is detached; without this guard,
        // requireContext and requireActivity would throw.
        if (!isAdded) return
        // Bumps the counter first, then reconciles it with data?.entityNew and the response type,
        // which may be null.
        cartHandler.incrementCartCount()
        cartHandler.updateCartCount(data?.entityNew, type)
        requireActivity().toastShort(R.string.work_added_cart_label)
    }

    override fun onDestroyView() {
        // The binding is cleared before the recommendations view is disposed; recommendationsView
        // itself keeps its reference.
        viewBinding = null
        recommendationsView?.dispose()
        super.onDestroyView()
    }

    override fun getBottomAppBarTab(): BottomNavButton = BottomNavButton.NONE
    override fun getActionBarContent(): ToolbarContent = ToolbarContent.NONE

    override fun getFragmentName(context: Context?): String = ""

    override fun getAnalyticFragmentName(context: Context): String = ""

    /**
     * Together with the NONE tab and NONE toolbar content, this shows the screen without app bars.
     */
    override fun canShowBottomAppBar(): Boolean = false

    companion object {
        const val SUCCESS_PURCHASE_ID = "purchase_id"
        const val BLOCK_NAME_BUY_WITH = "might_like"
        const val RECOMMENDATIONS_OBJECT_ID = "recommendations_object_id"
        /**
         * The bundle should carry SUCCESS_PURCHASE_ID and RECOMMENDATIONS_OBJECT_ID; either
         * missing value is read as 0.
         */
        fun newInstance(bundle: Bundle) =
            SuccessPurchaseRecommendationsFragment().apply { arguments = bundle }
    }
}
