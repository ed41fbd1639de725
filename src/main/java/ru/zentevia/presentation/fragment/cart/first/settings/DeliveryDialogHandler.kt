/*
 * Shows a single-choice dialog of cart delivery methods and reports the outcome through Listener.
 * show checks the settings, copies the methods and pay methods into fields, remembers the
 * preselected method and builds the dialog. One click listener then serves list taps, apply and
 * cancel, rewriting the isSelected flags on the shared method objects in place. Apply clears all
 * those flags and passes the remembered method to onDeliverySelected.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import android.app.Activity
import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.cart.models.EntityPayMethod
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings

class DeliveryDialogHandler(
    private val owner: Activity,
    private val listener: Listener
) {

    private var methods: List<EntityCartMethod>? = null
    private var selected: EntityCartMethod? = null
    private var paymentMethods: List<EntityPayMethod>? = null
    private var positiveButton: Button? = null
    /**
     * Resolved lazily from Koin on first use, so the first button press triggers the lookup.
     */
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)

    /**
     * Registered with setOnCancelListener, so back press or a touch outside the cancelable dialog
     * reports onCancel, as the negative button does.
     */
    private val touchOutsideListener = DialogInterface.OnCancelListener {
        listener.onCancel()
    }

    fun show(settings: ItemPurchaseSettings) {
        // Returns without any UI when there is nothing to choose from.
        if (!canShowDialog(settings)) return
        if (!isCityFilled(settings)) {
            val message = owner.getString(R.string.notification_error_delivery_city)
            DialogUtils.showMessage(message, owner)
        } else {
            paymentMethods = settings.payMethods
            methods = settings.methods
            // Null when no method comes in preselected, which leaves apply disabled in
            // buildDialog.
            selected = methods?.find { it.isSelected }
            buildDialog()
        }
    }

    /**
     * Serves both buttons and the list: i is AlertDialog.BUTTON_NEGATIVE (-2) or BUTTON_POSITIVE
     * (-1) for buttons, otherwise the tapped item position (0 or more).
     */
    var alertDialogClickListener = DialogInterface.OnClickListener { di, i ->
        val dialog = di as AlertDialog
        val lw = dialog.listView

        when (i) {
            AlertDialog.BUTTON_NEGATIVE -> {
                // The event parameters take the selected title, or an empty string when nothing is
                // selected.
                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.CART_SCREEN_DELIVERY_CLICK.id,
                    String.format(AppmetricaEventType.CART_SCREEN_DELIVERY_CLICK.additionalJsonParams, selected?.title ?: String()))
                listener.onCancel()
            }
            AlertDialog.BUTTON_POSITIVE -> {
                // This runs before the callback, so the method handed to onDeliverySelected
                // arrives with isSelected already false.
                clearSelection()

                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.CART_SCREEN_DELIVERY_CLICK.id,
                    String.format(AppmetricaEventType.CART_SCREEN_DELIVERY_CLICK.additionalJsonParams, selected?.title ?: String()))
                // The result callback is empty, so the Boolean it reports is ignored.
                listener.onDeliverySelected(selected) { }
            }
            else -> {
                // Нажатие на элемент списка: отмечаем выбранный способ доставки
                val checkedItem: EntityCartMethod = lw.adapter.getItem(lw.checkedItemPosition) as EntityCartMethod
                // Resets every row so only the tapped one stays flagged; notifyDataSetChanged then
                // redraws the radio buttons from these flags.
                for (i in 0 until lw.adapter.count) {
                    (lw.adapter.getItem(i) as EntityCartMethod).isSelected = false
                }
                checkedItem.isSelected = true
                (lw.adapter as DeliveryListAdapter).notifyDataSetChanged()
                // Apply may have started disabled when no method was preselected.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.run { isEnabled = true }
                // The adapter wraps this same list, so the checked position indexes it directly.
                selected = methods!![lw.checkedItemPosition]
            }
        }
    }

    private fun isCityFilled(settings: ItemPurchaseSettings): Boolean {
        // entityDefaultLocation must be non-null or the !! throws.
        return settings.entityDefaultLocation!!.cityId != ""
    }

    /**
     * Allows the dialog only with two or more methods and not all work services; e.g. one method
     * gives false, three methods and isAllWorkServices false give true. settings.methods must be
     * non-null.
     */
    private fun canShowDialog(settings: ItemPurchaseSettings): Boolean {
        val isServicesHasNotDeliveredWork =
            settings.isHasNotDeliveredWork && settings.methods!!.isEmpty()
        val hasOnlyWorkServices = settings.isAllWorkServices
        val hasOnlyOneDeliveryMethod = settings.methods!!.size == 1
        val hasNoDeliveryMethods = settings.methods!!.isEmpty()

        return !isServicesHasNotDeliveredWork &&
                !hasOnlyWorkServices &&
                !hasNoDeliveryMethods &&
                !hasOnlyOneDeliveryMethod
    }

    private fun buildDialog() {
        // -1 when no method is flagged, which leaves the list with no checked row.
        val selection = getSelection()
        val builder = MaterialAlertDialogBuilder(owner).apply {
            setTitle(R.string.cart_settings_delivery_dialog_title)
            setSingleChoiceItems(
                DeliveryListAdapter(
                    owner,
                    R.layout.dialog_layout_checklist_with_desctiptions,
                    methods!!
                ), selection, alertDialogClickListener
            )
            setPositiveButton(
                R.string.cart_settings_dialog_apply_button_title,
                alertDialogClickListener
            )
            setNegativeButton(
                R.string.cart_settings_dialog_cancel_button_title,
                alertDialogClickListener
            )
            setCancelable(true)
            setOnCancelListener(touchOutsideListener)
        }

        // Buttons exist only once the dialog is shown, so coloring and getButton must follow this
        // line.
        val alert: AlertDialog = builder.create().apply(AlertDialog::show)

        DialogUtils.setButtonsTextColor(
            alert,
            ContextCompat.getColor(owner, R.color.orange_primary)
        )

        positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
            // For example a selection of -1 disables apply until a list tap re-enables it.
            isEnabled = selection >= 0
        }

        listener.onDialogBuilt()
    }

    private fun getSelection(): Int {
        return methods!!.indexOfFirst { it.isSelected }
    }

    private fun clearSelection() {
        // Resets pay methods too, not only delivery methods.
        paymentMethods?.forEach { it.isSelected = false }
        methods?.forEach { it.isSelected = false }
    }

    interface Listener {

        fun onDeliverySelected(
            method: EntityCartMethod?,
            resultCallback: (isDeliverySelected: Boolean) -> Unit
        )

        fun onCancel()

        fun onDialogBuilt()

    }

}
