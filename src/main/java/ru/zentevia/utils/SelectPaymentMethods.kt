/*
 * Shows a dialog with two checkboxes for choosing accepted online payment types, backed by an
 * integer mask in which BankCard is the bit of value 2 and PayPal the bit of value 1. showDialog
 * seeds the checkboxes from the mask, each checkbox change rewrites the mask through switchMask,
 * and Apply passes the current mask to the callback. When inSafeDeals is set, the setter rejects a
 * mask that is not positive, and updateCheckBoxes disables the last checked box, so at least one
 * type stays selected.
 */
package ru.zentevia.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils

class SelectPaymentMethods(
    mask: Int,
    private val inSafeDeals: Boolean,
    private val callback: SelectPaymentMethodsCallback
) {

    // В безопасных сделках нельзя снять все способы оплаты.
    private var mask = mask
        set(value) {
            // In safe deals, a value of zero or below is ignored and the previous mask stays;
            // otherwise any value is stored.
            value.let { mask ->
                if (!inSafeDeals || mask > 0) {
                    field = mask
                }
            }
        }

    fun showDialog(context: Context): AlertDialog {
        val mainBuilder = AlertDialog.Builder(context)
        val mainView = DialogUtils.inflateDialogView(
            mainBuilder,
            R.layout.layout_select_payment_method_dialog
        )

        val dialog = mainBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(mainView)

        val bankCardCheckbox = mainView.findViewById<AppCompatCheckBox>(R.id.bank_card_checkbox)
        val payPalCheckbox = mainView.findViewById<AppCompatCheckBox>(R.id.paypal_checkbox)

        // The boxes are set before listeners are attached, so this seeding does not call
        // switchMask. For example, mask 2 checks the bank card box only.
        bankCardCheckbox.isChecked = isOnlineTypeSelected(mask, OnlineSaleType.BankCard)
        payPalCheckbox.isChecked = isOnlineTypeSelected(mask, OnlineSaleType.PayPal)
        val checkBoxes = arrayOf(bankCardCheckbox, payPalCheckbox)
        // This first run makes the lock and tint match the starting mask.
        updateCheckBoxes(context, checkBoxes)

        bankCardCheckbox.setOnCheckedChangeListener { _, isChecked ->
            switchMask(OnlineSaleType.BankCard, isChecked)
            // Outside safe deals no box is ever locked, so the tint set when the dialog opened
            // stays valid.
            if (inSafeDeals) {
                updateCheckBoxes(context, checkBoxes)
            }
        }
        payPalCheckbox.setOnCheckedChangeListener { _, isChecked ->
            switchMask(OnlineSaleType.PayPal, isChecked)
            if (inSafeDeals) {
                updateCheckBoxes(context, checkBoxes)
            }
        }

        mainView.findViewById<View>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        // Only Apply reports the mask; Close dismisses the dialog without calling the callback.
        mainView.findViewById<View>(R.id.apply).setOnClickListener {
            callback.applyMask(mask)
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

    private fun updateCheckBoxes(context: Context, checkBoxes: Array<AppCompatCheckBox>) {
        // A box is locked only in safe deals, and only when exactly one type is on.
        val onlyOneSelected = onlyOneSelected(mask) && inSafeDeals

        val uncheckColor = ContextCompat.getColor(context, R.color.gray_zentevia)

        val checkColor = ContextCompat.getColor(context, R.color.primary_color)
        val checkColorDisabled = ContextCompat.getColor(context, R.color.gray_zentevia_2)

        checkBoxes.forEach {
            // Only the single checked box is disabled; unchecked boxes stay enabled. For example,
            // mask 1 in safe deals disables PayPal and leaves bank card enabled.
            it.isEnabled = !onlyOneSelected || !it.isChecked

            setAppCompatCheckBoxColors(
                it, uncheckColor,
                if (onlyOneSelected && it.isChecked) {
                    checkColorDisabled
                } else {
                    checkColor
                }
            )
        }
    }

    private fun switchMask(type: OnlineSaleType, isChecked: Boolean) {
        // The list follows enum order, so index 0 is BankCard and index 1 is PayPal.
        val filterValues = parseOnlineSaleMask(mask).apply {
            OnlineSaleType.values().forEachIndexed { index, any ->
                if (any == type) {
                    set(index, isChecked)
                }
            }
        }
        // For example, mask 3 with PayPal unchecked gives [true, false], which packs back to 2.
        mask = createOnlineSaleMask(filterValues.toTypedArray())
    }

    private fun setAppCompatCheckBoxColors(
        checkbox: AppCompatCheckBox,
        uncheckedColor: Int,
        checkedColor: Int
    ) {
        // A negative attribute id matches a box whose checked state is off.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            uncheckedColor,
            checkedColor
        )
        CompoundButtonCompat.setButtonTintList(checkbox, ColorStateList(states, colors))
    }

}
