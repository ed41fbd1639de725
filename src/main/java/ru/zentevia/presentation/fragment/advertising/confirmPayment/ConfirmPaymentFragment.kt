/*
 * Shows a payment confirmation screen for an advertising campaign. newInstance stores the campaign
 * id and the pack id in the arguments and wraps the caller's confirm callback. onViewCreated binds
 * the views, reads both ids back and builds a Presenter around a Model that holds this fragment
 * and the ids. It then wires the pack dropdown and the pay button, shows the loading view and asks
 * the model for page data. The page-data results are passed on to the presenter through the two
 * lambdas. After each click, and on every resume, the pay button is enabled again.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.ConvertUtils
import unnamed.DispatchFunction2
import unnamed.DispatchingLambda
import unnamed.LambdaDispatcher
import unnamed.SwitchTask
import unnamed.ToolbarHost
import unnamed.ValueFunction
import unnamed.ViewRef

class ConfirmPaymentFragment : Fragment(), ToolbarHost, ViewRef {

    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun resolveTitle(context: Context): String = "Оплата"
    override fun isBackEnabled() = false
    override fun getSubtitle(): String = ""
    override fun isSearchVisible() = false
    fun isShareVisible() = false
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    fun onToolbarShown() {}
    fun isToolbarVisible() = true
    fun isCartVisible() = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    fun onToolbarAction(): Unit? = Unit
    fun onToolbarHidden() {}
    override fun isBottomNavVisible() = false
    override fun isCollapsed() = true
    override fun isFilterVisible() = false
    override fun isScrollable() = false
    override fun resetToolbar() {}
    override fun hideKeyboard() {}
    override fun clearSelection() {}

    /**
     * newInstance sets this first. onViewCreated then overwrites it with the host activity. That
     * cast is non-null, so a host that is null or not a MainActivity throws.
     */
    private var mainActivity: MainActivity? = null
    private var presenter: Presenter? = null

    internal var titleText: TextView? = null
    internal var descriptionText: TextView? = null
    internal var hintText: TextView? = null
    internal var packDropdown: DropdownView? = null
    internal var payButton: Button? = null
    internal var loadingView: View? = null
    internal var termsCheckBox: CheckBox? = null
    internal var rulesCheckBox: CheckBox? = null

    var readyCallback: `Presenter$viewIsReady$1$1`? = null
    /**
     * Holds a default until newInstance replaces it with a wrapper that forwards to onConfirm.
     */
    var callback: ValueFunction = DispatchingLambda(10)
    var items: List<Any?> = emptyList()

    companion object {
        /**
         * Both ids go into the arguments the screen reads in onViewCreated; onConfirm receives the
         * payment request the pay button builds.
         */
        fun newInstance(
            activity: MainActivity?,
            campaignId: Int,
            packetVariant: Int,
            onConfirm: (Map<String, Any?>) -> Unit
        ): ConfirmPaymentFragment = ConfirmPaymentFragment().apply {
            mainActivity = activity
            arguments = Bundle().apply {
                putInt("CAMPAIGN_ID", campaignId)
                putInt("SELECTED_PACK_ID", packetVariant)
            }
            // The wrapper casts whatever it receives to a map. A value of any other type would
            // throw ClassCastException when it is invoked.
            @Suppress("UNCHECKED_CAST")
            callback = ValueFunction { onConfirm(it as Map<String, Any?>); Unit }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.advertising_confirm_payment_fragment, container, false)
    }

    /**
     * Resuming always leaves the pay button enabled, whatever state the last click left it in.
     */
    override fun onResume() {
        super.onResume()
        payButton?.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainActivity = activity as MainActivity

        titleText = view.findViewById(R.id.title)
        descriptionText = view.findViewById(R.id.description)
        hintText = view.findViewById(R.id.hint)
        packDropdown = view.findViewById(R.id.pack_dropdown)
        payButton = view.findViewById(R.id.button)
        loadingView = view.findViewById(R.id.p)
        termsCheckBox = view.findViewById(R.id.terms_checkbox)
        rulesCheckBox = view.findViewById(R.id.rules_checkbox)

        with(view) {
            // Both reads use !!, so a fragment created without these arguments throws here.
            // newInstance always puts both values.
            val campaignId = ConvertUtils.toInt(requireArguments().get("CAMPAIGN_ID")!!)
            val selectedPackId = ConvertUtils.toInt(requireArguments().get("SELECTED_PACK_ID")!!)

            // Model takes the pack id before the campaign id, which is the reverse of the
            // newInstance parameter order.
            this@ConfirmPaymentFragment.presenter = Presenter(Model(this@ConfirmPaymentFragment, selectedPackId, campaignId), this@ConfirmPaymentFragment)

            // DropdownView calls this with the picked item. It changes its selection only when the
            // call returns true.
            packDropdown!!.onClick = LambdaDispatcher(this@ConfirmPaymentFragment, 0)
            // The click is handled first. A coroutine then enables the button again one second
            // later.
            payButton!!.setOnClickListener {
                PayButtonClickListener(this@ConfirmPaymentFragment).onClick(it)
                lifecycleScope.launch {
                    enablePayButtonAfterDelay()
                }
            }

            // Show the loading view and request the page data
            val activePresenter = this@ConfirmPaymentFragment.presenter!!
            (activePresenter.view as ConfirmPaymentFragment).loadingView!!.visibility = View.VISIBLE
            val model = activePresenter.model
            // getPageData gets two callbacks. The first receives a value and passes it to a
            // presenter handler. The second takes no value and runs another presenter task.
            lifecycleScope.launch { model.getPageData({ DispatchFunction2(activePresenter, 8).invoke(it) }, { SwitchTask(activePresenter, 10).invoke() }) }
        }
    }

    /**
     * If the lifecycle ends during the 1000 ms delay, the coroutine is cancelled and the button is
     * left as it is.
     */
    private suspend fun enablePayButtonAfterDelay() {
        delay(1000)
        payButton?.isEnabled = true
    }
}
