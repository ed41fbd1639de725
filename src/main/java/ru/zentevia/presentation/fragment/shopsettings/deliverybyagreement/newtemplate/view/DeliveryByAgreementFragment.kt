/*
 * Hosts the delivery-by-agreement template screen. It inflates the layout through view binding and
 * reads the template id, copy flag, info flag and online-delivery flag from its arguments. It then
 * passes the view, model and router to a view model, shows progress and starts the template load.
 * The remaining overrides give the host toolbar and bottom navigation fixed answers.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentDeliveryByAgreementBinding
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.router.DeliveryByAgreementRouter
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewModel
import unnamed.DeliveryByAgreementHandler
import unnamed.ToolbarHost

class DeliveryByAgreementFragment : Fragment(), ToolbarHost {

    companion object {
        /**
         * Packs the four values into the arguments bundle; onViewCreated must read them back under
         * exactly these keys.
         */
        fun newInstance(
                templateId: Long,
                copy: Boolean,
                showInfo: Boolean,
                disableOnlineDelivery: Boolean
                       ): DeliveryByAgreementFragment {
            val fragment = DeliveryByAgreementFragment()
            val arguments = Bundle()

            arguments.putLong("template_id", templateId)
            arguments.putBoolean("copy", copy)
            arguments.putBoolean("show_info", showInfo)
            arguments.putBoolean("DISABLE_ONLINE_DELIVERY", disableOnlineDelivery)

            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDeliveryByAgreementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryByAgreementBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are missing, every flag falls back to false and the template id to 0L.
        val showInfo = arguments?.getBoolean("show_info", false) ?: false

        val adapterView = DeliveryByAgreementView(this, binding, showInfo)
        val templateId = arguments?.getLong("template_id", 0L) ?: 0L
        val isCopy = arguments?.getBoolean("copy", false) ?: false
        val disableOnlineDelivery = arguments?.getBoolean("DISABLE_ONLINE_DELIVERY", false) ?: false

        val adapterModel = DeliveryByAgreementModel(this, templateId, isCopy, disableOnlineDelivery)
        val adapterRouter = DeliveryByAgreementRouter(this)

        // The view model is built from the view, model and router, and the handler passed to
        // loadTemplate takes it, so loading results reach the screen through it.
        val adapter = DeliveryByAgreementViewModel(adapterView, adapterModel, adapterRouter)

        // Progress is turned on before the load starts, so it shows while the template is being
        // fetched.
        adapterView.setProgressVisible(true)

        adapterModel.loadTemplate(DeliveryByAgreementHandler(adapter, 0))
    }

    /**
     * These toolbar answers are constants and don't depend on the screen's state: title only, no
     * back button, search shown, filter hidden.
     */
    override fun resolveTitle(context: Context): String = getString(R.string.delivery_agreement)

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun resetToolbar() {}

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun getSubtitle(): String = ""

    override fun isCollapsed(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun isBackEnabled(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isBottomNavVisible(): Boolean = true

    override fun clearSelection() {
    }

    override fun hideKeyboard() {
    }
}
