/*
 * Shows a single-choice dialog for picking a payment method and reports the result through
 * Listener. show copies the lists out of ItemPurchaseSettings, remembers the preselected method
 * and builds the dialog. Tapping a row stores that method in selected and enables the apply
 * button. Apply clears isSelected across the full list, then passes the remembered choice to the
 * listener; the cancel button and dismissing the dialog both end in onCancel. No dialog appears
 * when fewer than two methods remain after filtering.
 */
package ru.zentevia.fragment.cart.first.settings

import android.app.Activity
import android.content.DialogInterface
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.server.entities.item.EntityPayMethod
import ru.zentevia.utils.dialog.DialogUtils

class PaymentDialogHandler(
        private val owner: Activity,
        private val listener: Listener
) {
    private var positiveButton: Button? = null

    /**
     * methods is the possibly filtered list that the dialog rows and indexes come from; allMethods
     * is the unfiltered list whose flags clearSelection resets.
     */
    private var methods: List<EntityPayMethod>? = null
    private var allMethods: List<EntityPayMethod>? = null

    private var selected: EntityPayMethod? = null

    fun show(settings: ItemPurchaseSettings) {
        // These must be set before buildDialog, because getItems and getSelection dereference
        // methods with !!.
        if (!canShowDialog(settings)) return

        this.allMethods = settings.payMethods
        this.methods = settings.payMethodsWithoutPayPalIfNeeded
        this.selected = this.methods?.firstOrNull { it.isSelected }
        buildDialog()
    }

    private fun canShowDialog(settings: ItemPurchaseSettings): Boolean {
        val methods = settings.payMethodsWithoutPayPalIfNeeded
        val isEmpty = methods.isEmpty()
        val isSingle = methods.size == 1

        // With zero or one method there is nothing to choose, so the dialog is skipped. A legal
        // person returns false here; anyone else with the same sizes fails the next check.
        if (settings.isLegalPerson && methods.size <= 1) return false

        return !(isEmpty || isSingle)
    }

    private fun buildDialog() {
        val items = getItems()
        val selection = getSelection()
        val builder = AlertDialog.Builder(owner)
        builder.setTitle(R.string.cart_settings_payment_dialog_title)
        builder.setSingleChoiceItems(items, selection, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {
                positiveButton?.isEnabled = true
                // which indexes the items built from methods, so it maps back to that same entry.
                selected = methods!![which]
            }
        })

        // Apply & Cancel buttons
        builder.setPositiveButton(R.string.cart_settings_dialog_apply_button_title, applyListener)
        builder.setNegativeButton(R.string.cart_settings_dialog_cancel_button_title, cancelListener)

        builder.setCancelable(true)
        builder.setOnCancelListener(touchOutsideListener)
        val dialog = builder.create()
        dialog.show()
        DialogUtils.changeButtonsColor(dialog, owner.resources.getColor(R.color.orange_primary))
        positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // getSelection gives -1 when no method is flagged, which keeps apply disabled until a row
        // is tapped. The button exists only after dialog.show(), hence this order.
        positiveButton?.isEnabled = selection >= 0

        listener.onDialogBuilt()
    }

    // Dialog Options Methods
    private fun getItems(): Array<String> {
        return methods!!.map { it.name }.toTypedArray()
    }

    private fun getSelection(): Int {
        return methods!!.indexOfFirst { it.isSelected }
    }

    private fun clearSelection() {
        allMethods?.forEach { it.isSelected = false }
    }

    // Dialog Buttons Listeners
    private val applyListener: DialogInterface.OnClickListener =
            DialogInterface.OnClickListener { di, i ->
                clearSelection()
                listener.onPaymentSelected(selected)
            }

    private val cancelListener: DialogInterface.OnClickListener =
            DialogInterface.OnClickListener { di, i -> listener.onCancel() }

    private val touchOutsideListener: DialogInterface.OnCancelListener =
            DialogInterface.OnCancelListener { _ -> listener.onCancel() }

    interface Listener {
        fun onDialogBuilt()
        fun onPaymentSelected(selected: EntityPayMethod?)
        fun onCancel()
    }
}
