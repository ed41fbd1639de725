/*
 * Shows the delivery-by-agreement screen, set up from launch arguments. `getInstance` stores the
 * template id, copy flag and info flag in the arguments bundle, and the getters below read them
 * back. `onCreateView` inflates the binding. `onViewCreated` then builds a view model from a view,
 * a model and a router, and calls `load()`. The binding must be set in `onCreateView` before
 * `onViewCreated` reads it.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.databinding.FragmentDeliveryByAgreementBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementModel
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.router.DeliveryByAgreementRouter
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewModel
import ru.zentevia.utils.ext.put

class DeliveryByAgreementFragment : Fragment(), NamedFragmentCallback {

    /**
     * A missing bundle or key gives 0L, the same value `getInstance` stores by default, and the
     * two flags fall back to false in the same way.
     */
    private val templateId get() = arguments?.getLong(TEMPLATE_ID, 0L) ?: 0L
    private val copy get() = arguments?.getBoolean(COPY, false) ?: false
    private val showInfo get() = arguments?.getBoolean(SHOW_INFO, false) ?: false

    private lateinit var binding: FragmentDeliveryByAgreementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentDeliveryByAgreementBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created, and no field here keeps it.
        // `load()` starts it.
        DeliveryByAgreementViewModel(
            DeliveryByAgreementView(fragment = this, binding = binding, showInfo = showInfo),
            DeliveryByAgreementModel(templateId = templateId, copy = copy),
            DeliveryByAgreementRouter(this)
        ).load()
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "Доставка по договоренности"
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun getFragmentName(context: Context?): String {
        return "Доставка по договоренности"
    }

    companion object {
        private const val TEMPLATE_ID = "template_id"
        private const val COPY = "copy"
        private const val SHOW_INFO = "show_info"

        /**
         * For example, `getInstance(templateId = 5L)` stores 5, false and false, so the getters
         * later return `templateId` 5, `copy` false and `showInfo` false.
         */
        fun getInstance(
            templateId: Long = 0L,
            copy: Boolean = false,
            showInfo: Boolean = false
        ) = DeliveryByAgreementFragment()
            .apply {
                arguments = Bundle().apply {
                    put(TEMPLATE_ID, templateId)
                    put(COPY, copy)
                    put(SHOW_INFO, showInfo)
                }
            }
    }
}
