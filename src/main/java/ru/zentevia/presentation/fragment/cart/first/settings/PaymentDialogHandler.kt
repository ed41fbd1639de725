/*
 * Shows a single-choice dialog of payment methods for one cart item and reports the chosen method
 * to its Listener. show filters the item's methods, records the preselected one and builds the
 * dialog. Row taps move the isSelected flag and the selected field. Apply clears every flag in the
 * full list, logs an analytics event and passes selected on. Cancel and touch-outside both report
 * onCancel. The lists and the selection live in fields between show and the click listener, so
 * each show replaces the previous dialog's state.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.dp
import ru.zentevia.core.utils.ext.textSpSize
import ru.zentevia.data.cart.models.EntityPayMethod
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings

class PaymentDialogHandler(
    private val owner: Activity,
    private val listener: Listener
) {
    /**
     * Resolved lazily from Koin on first access, which happens only on an Apply or Cancel click.
     */
    private val yandexAnalytics by inject<YandexAnalytics>(YandexAnalytics::class.java)

    /**
     * The dialog displays this filtered list and indexes it by row. allMethods is the unfiltered
     * list and is used only to clear flags on Apply.
     */
    private var methods: List<EntityPayMethod>? = null
    private var allMethods: List<EntityPayMethod>? = null

    /**
     * Set to the preselected method when the dialog is built, then by a row tap; Apply passes it
     * on as is.
     */
    private var selected: EntityPayMethod? = null
    private var positiveButton: Button? = null

    fun show(settings: ItemPurchaseSettings) {
        if (!canShowDialog(settings)) return
        allMethods = settings.payMethods
        methods = settings.getPayMethodsWithoutPayPalIfNeeded()
        selected = methods?.firstOrNull { it.isSelected }
        buildDialog()
    }

    /**
     * Shown only when the filtered list has at least two methods. For example, 0 gives false, 1
     * gives false and 2 gives true. The legal-person check never changes the result. The count
     * uses the filtered list, and the dialog lists the same filtered list.
     */
    private fun canShowDialog(settings: ItemPurchaseSettings): Boolean {
        val filteredMethods = settings.getPayMethodsWithoutPayPalIfNeeded()
        val empty = filteredMethods.isEmpty()
        val single = filteredMethods.size == 1
        val one = filteredMethods.size <= 1
        if (settings.isLegalPerson && one) return false
        return !empty && !single
    }

    private fun buildDialog() {
        // Index of the first flagged method in the filtered list, or -1, which leaves every radio
        // row unchecked.
        val ti = getSelection()

        val builder = MaterialAlertDialogBuilder(owner)
            .setCustomTitle(AppCompatTextView(owner).apply {
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                setBackgroundColor(Color.TRANSPARENT)
                textSpSize(20)
                setTextColor(Color.BLACK)
                setText(R.string.cart_settings_payment_dialog_title)
                setPadding(16.dp, 20.dp, 16.dp, 8.dp)
            })
            .setSingleChoiceItems(
                PaymentListAdapter(owner, R.layout.dialog_layout_payment_methods, methods!!),
                ti, alertDialogClickListener
            )
            .setPositiveButton(
                R.string.cart_settings_dialog_apply_button_title,
                alertDialogClickListener
            )
            .setNegativeButton(
                R.string.cart_settings_dialog_cancel_button_title,
                alertDialogClickListener
            )
            .setCancelable(true)
            .setOnCancelListener(touchOutsideListener)

        val dialog = builder.create()
        // The buttons exist only after show, so the color change and the Apply lookup must come
        // after it.
        dialog.show()

        DialogUtils.setButtonsTextColor(dialog, ContextCompat.getColor(owner, R.color.orange_primary))

        positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Apply starts disabled when nothing is preselected, and the first row tap enables it.
        positiveButton?.isEnabled = ti >= 0

        listener.onDialogBuilt()
    }

    private val touchOutsideListener = DialogInterface.OnCancelListener {
        listener.onCancel()
    }

    /**
     * Returns at the first flagged method, so with flags on rows 1 and 3 the result is 1.
     */
    private fun getSelection(): Int {
        methods!!.forEachIndexed { index, method ->
            if (method.isSelected) return index
        }
        return -1
    }

    /**
     * Handles Apply, Cancel and row taps. For a row tap, i is the row index, which is never
     * negative, so it cannot match the negative button constants.
     */
    var alertDialogClickListener = DialogInterface.OnClickListener { dlg, i ->
        val alertDialog = dlg as AlertDialog
        val listView = alertDialog.listView

        when (i) {
            AlertDialog.BUTTON_POSITIVE -> {
                // Clears flags on the unfiltered list, including methods hidden from the dialog.
                // The receiver of onPaymentSelected then flags the chosen method again.
                clearSelection()
                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.CART_SCREEN_PAYMENT_CLICK.id,
                    String.format(
                        AppmetricaEventType.CART_SCREEN_PAYMENT_CLICK.additionalJsonParams,
                        methods!![listView.checkedItemPosition].name ?: ""
                    )
                )
                listener.onPaymentSelected(selected)
            }
            AlertDialog.BUTTON_NEGATIVE -> {
                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.CART_SCREEN_PAYMENT_CLICK.id,
                    methods!!.getOrNull(listView.checkedItemPosition)?.name
                )
                listener.onCancel()
            }
            else -> {
                // All adapter items are cleared, then the checked row is set and the list redrawn,
                // so exactly one stays flagged.
                for (i in 0 until listView.adapter.count)
                    (listView.adapter.getItem(i) as EntityPayMethod).isSelected = false

                (listView.adapter.getItem(listView.checkedItemPosition) as EntityPayMethod)
                    .isSelected = true
                (listView.adapter as PaymentListAdapter).notifyDataSetChanged()

                dlg.getButton(AlertDialog.BUTTON_POSITIVE)?.let { it.isEnabled = true }
                selected = methods!![listView.checkedItemPosition]
            }
        }
    }

    private fun clearSelection() {
        allMethods?.forEach { it.isSelected = false }
    }

    /**
     * onDialogBuilt fires after the dialog is shown. onCancel fires on Cancel or touch-outside,
     * and onPaymentSelected fires only on Apply, with the tapped or preselected method.
     */
    interface Listener {
        fun onDialogBuilt()
        fun onCancel()
        fun onPaymentSelected(method: EntityPayMethod?)
    }
}
