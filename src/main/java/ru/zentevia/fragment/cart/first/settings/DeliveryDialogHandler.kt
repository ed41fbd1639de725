/*
 * Shows a single-choice dialog of the delivery methods in an ItemPurchaseSettings and reports the
 * user's pick to a Listener. show() first drops cases where there is no real choice or no city,
 * then copies the pay and delivery lists into fields, and buildDialog() builds the AlertDialog
 * from them. Tapping a row updates selected and enables the apply button. Apply clears the
 * isSelected flags on both lists before handing selected to the listener, while the cancel button
 * and a touch outside both end in onCancel. The fields keep the data of the most recent show()
 * call.
 */
package ru.zentevia.fragment.cart.first.settings

import android.app.Activity
import android.content.DialogInterface
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.server.entities.cart.firststep.EntityCartMethod
import ru.zentevia.server.entities.item.EntityPayMethod
import ru.zentevia.utils.dialog.DialogUtils

class DeliveryDialogHandler(private val owner: Activity, private val listener: Listener) {

    /**
     * onDialogBuilt fires once the dialog is on screen, and onCancel is shared by the cancel
     * button and a touch outside the dialog.
     */
    interface Listener {
        fun onDeliverySelected(method: EntityCartMethod?)
        fun onDialogBuilt()
        fun onCancel()
    }

    private var paymentMethods: List<EntityPayMethod>? = null
        get() = field
        set(value) {
            field = value
        }

    private var methods: List<EntityCartMethod>? = null
        get() = field
        set(value) {
            field = value
        }

    private var selected: EntityCartMethod? = null
        get() = field
        set(value) {
            field = value
        }

    private var positiveButton: Button? = null
        get() = field
        set(value) {
            field = value
        }

    fun show(itemPurchaseSettings: ItemPurchaseSettings) {
        if (!canShowDialog(itemPurchaseSettings)) return
        if (!isCityFilled(itemPurchaseSettings)) {
            DialogUtils.showMessage(owner.getString(R.string.notification_error_delivery_city), owner)
            return
        }
        paymentMethods = itemPurchaseSettings.payMethods
        methods = itemPurchaseSettings.methods
        // Starts from the first method flagged isSelected, or null if none is flagged, so pressing
        // apply without tapping a row reports that preselected method.
        selected = methods?.firstOrNull { method -> method.isSelected }
        buildDialog()
    }

    // The dialog is only shown when there is an actual choice between several delivery methods
    private fun canShowDialog(itemPurchaseSettings: ItemPurchaseSettings): Boolean {
        // methods must be non-null, otherwise !! throws before any other check runs; for example
        // three methods in a cart that is not all services pass, while a single method returns
        // false.
        val isEmpty = itemPurchaseSettings.methods!!.isEmpty()
        val allFree = itemPurchaseSettings.isHasNotDeliveredWork && isEmpty
        val allServices = itemPurchaseSettings.isAllWorkServices
        val singleMethod = itemPurchaseSettings.methods!!.size == 1
        return (!allFree) && (!allServices) && (!isEmpty) && (!singleMethod)
    }

    private fun isCityFilled(itemPurchaseSettings: ItemPurchaseSettings): Boolean {
        // entityDefaultLocation must be non-null here or !! throws.
        return itemPurchaseSettings.entityDefaultLocation!!.cityId != ""
    }

    private fun buildDialog() {
        val items = getItems()
        val selection = getSelection()

        val builder = AlertDialog.Builder(owner)
        builder.setTitle(R.string.cart_settings_delivery_dialog_title)
            .setSingleChoiceItems(items, selection, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // positiveButton is assigned right after dialog.show(), so it already exists
                    // by the time a row can be tapped.
                    positiveButton!!.isEnabled = true
                    // which indexes the same methods list the titles were built from, so a row
                    // position maps straight to its method.
                    selected = methods!![which]
                }
            })
            .setPositiveButton(R.string.cart_settings_dialog_apply_button_title, applyListener)
            .setNegativeButton(R.string.cart_settings_dialog_cancel_button_title, cancelListener)
            .setCancelable(true)
            .setOnCancelListener(touchOutsideListener)
        val dialog = builder.create()
        dialog.show()
        DialogUtils.changeButtonsColor(dialog, owner.resources.getColor(R.color.orange_primary))
        positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The apply button starts enabled only when a method was preselected; if getSelection()
        // returns -1 it stays disabled until a row is tapped.
        positiveButton!!.isEnabled = selection >= 0
        listener.onDialogBuilt()
    }

    private fun getItems(): Array<String?> {
        // Titles keep the list order, so row i is methods[i]; a null title stays in the array as a
        // null entry.
        return methods!!.map { method -> method.title }.toTypedArray()
    }

    private fun getSelection(): Int {
        // Uses the first flagged method, as show() does, so the highlighted row and selected
        // always match.
        for (i in methods!!.indices) if (methods!![i].isSelected) return i
        return -1
    }

    private fun clearSelection() {
        if (paymentMethods != null) {
            for (m in paymentMethods!!) {
                m.isSelected = false
            }
        }
        if (methods != null) {
            for (m in methods!!) {
                m.isSelected = false
            }
        }
    }

    private val applyListener: DialogInterface.OnClickListener =
        object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                // Clearing runs before the callback, and selected is one of the methods, so its
                // own flag is cleared too; the receiver then sets the flag again on the chosen
                // method only.
                clearSelection()
                listener.onDeliverySelected(selected)
            }
        }

    private val cancelListener: DialogInterface.OnClickListener =
        object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                listener.onCancel()
            }
        }

    private val touchOutsideListener: DialogInterface.OnCancelListener =
        object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                listener.onCancel()
            }
        }

}
