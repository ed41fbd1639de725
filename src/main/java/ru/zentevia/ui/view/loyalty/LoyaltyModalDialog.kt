/*
 * Shows a loyalty sale offer as a full-screen dialog anchored to the bottom, with a
 * LoyaltySaleView as its whole content. newInstance stores the sale data and a close callback.
 * onViewCreated hands the data to the view and wires its close, buy and timeout actions, and each
 * of them dismisses the dialog before calling the callback. The callback receives true only when
 * the offer's time runs out. The view is started in onResume and stopped in onPause.
 */
package ru.zentevia.ui.view.loyalty

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ru.zentevia.fragment.collage.CollageHandler
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.core.utils.NavigationEvent

class LoyaltyModalDialog : DialogFragment() {

    companion object {
        /**
         * Data and callback are assigned as fields on the new instance, not placed in the
         * arguments Bundle.
         */
        fun newInstance(data: SaleData, callback: (Boolean) -> Unit): LoyaltyModalDialog {
            return LoyaltyModalDialog().apply {
                saleData = data
                closeCallback = callback
            }
        }
    }

    private var loyaltyView: LoyaltySaleView? = null
    private var saleData: SaleData? = null
    private var closeCallback: (Boolean) -> Unit = {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // A transparent window background lets only the view's own drawing show over the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built in code rather than inflated, and onViewCreated casts it back to
        // LoyaltySaleView.
        return LoyaltySaleView(context!!, SaleViewTemplate.MEDIUM_WINDOW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loyaltyView = view as LoyaltySaleView
        loyaltyView!!.setSaleData(saleData)
        loyaltyView!!.setOnCloseClick {
            dismiss()
            closeCallback(false)
        }
        // Buying opens WorksFragment through NavigationEvent and reports false, the same as
        // closing.
        loyaltyView!!.setOnBuyClick {
            dismiss()
            NavigationEvent.openFragmentForce(WorksFragment().apply {
                arguments = CollageHandler.createBundleForSafeDeals(this.context)
            })
            closeCallback(false)
        }

        loyaltyView!!.setTimeIsOutCallback {
            dismiss()
            closeCallback(true)
        }
    }

    /**
     * Storing the data covers the case where the view does not exist yet, so onViewCreated applies
     * the latest value.
     */
    fun updateData(data: SaleData) {
        this.saleData = data
        loyaltyView?.setSaleData(data)
    }

    override fun onPause() {
        super.onPause()
        loyaltyView?.stop()
    }

    override fun onResume() {
        super.onResume()
        loyaltyView?.run()
    }
}
