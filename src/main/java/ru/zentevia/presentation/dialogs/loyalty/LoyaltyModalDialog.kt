/*
 * Shows a sale offer as a dialog whose content is a LoyaltySaleView created in code, anchored to
 * the bottom over a transparent background. The caller sets saleData before the view is created.
 * onViewCreated hands that data to the view and wires close, buy and time-out actions; close and
 * time-out both dismiss the dialog. onResume starts the view's countdown and onPause pauses it.
 */
package ru.zentevia.presentation.dialogs.loyalty

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ru.zentevia.core.persisted.model.SaleData
import ru.zentevia.presentation.view.LoyaltySaleView
import ru.zentevia.presentation.view.SaleViewTemplate

import unnamed.LoyaltyModalActions
import unnamed.StringAndLayoutUtils
import unnamed.SwitchLambda5
import unnamed.ValueFunction

class LoyaltyModalDialog : DialogFragment() {

    var saleData: SaleData? = null

    /**
     * Null until onViewCreated assigns it, which is why the lifecycle methods use safe calls.
     */
    private var saleView: LoyaltySaleView? = null

    var callback : ValueFunction = ValueFunction { SwitchLambda5(5).invoke(it) }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are not used; the view is built directly with the medium
        // window template.
        return LoyaltySaleView(requireContext(), SaleViewTemplate.MEDIUM_WINDOW)
    }

    override fun onResume() {
        super.onResume()
        saleView?.startCountdown()
    }

    override fun onPause() {
        super.onPause()
        saleView?.countdownView?.pause()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, once the dialog and its window exist, and again
        // on each start.
        dialog?.window?.setGravity(Gravity.BOTTOM
        )
        dialog?.window?.let { StringAndLayoutUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast holds because onCreateView always returns a LoyaltySaleView.
        saleView = view as LoyaltySaleView
        saleView?.apply {
            // saleData is read from the dialog once here, so it must be set before the view is
            // created.
            this.saleData = this@LoyaltyModalDialog.saleData
            onCloseClick = {
                 dismiss()
            }
            onBuyClick = { LoyaltyModalActions(this@LoyaltyModalDialog, 1).invoke() }
            timeIsOutCallback = {
                dismiss()
            }
        }
    }

}
