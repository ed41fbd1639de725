/*
 * Lets a cart screen edit one item's city, delivery and payment through three dialog handlers that
 * share one mutable ItemPurchaseSettings and one list position. A showFor call stores the position
 * and settings object, then opens the matching dialog. The dialog's callback writes the choice
 * into the stored object and forwards it, with the position, to the outer Listener. For delivery
 * and payment, a false answer from the listener restores the previous id and changed-field marker.
 * City searches go from the city dialog to the RequestController, and its results come back to the
 * same dialog.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.data.cart.models.EntityPayMethod
import ru.zentevia.presentation.fragment.cart.first.converter.ChangedFields
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings

class EditCartSettingsHandler(fragment: Fragment, listener: Listener) {
    /**
     * Row index of the item being edited. Each showFor call sets it and every selection reports it
     * back, so one handler instance serves all rows.
     */
    private var position: Int = 0
    var itemPurchaseSettings: ItemPurchaseSettings? = null
    private val owner = fragment.activity as MainActivity
    /**
     * The chosen city is written into the stored settings before the listener decides. The
     * listener's answer goes back to the city dialog unchanged, and nothing is restored here.
     */
    private val city = CityDialogHandler(owner, object : CityDialogHandler.Listener {
        override fun onCitySelected(
            cityId: String,
            cityName: String?,
            works: List<ItemCartWork>?,
            resultCallback: (result: Boolean) -> Unit
        ) {
            itemPurchaseSettings?.entityDefaultLocation?.cityId = cityId
            itemPurchaseSettings?.lastChangedField = ChangedFields.CITY
            itemPurchaseSettings?.defaultCityStr = cityName
            listener.onCitySelected(position, itemPurchaseSettings) { result ->
                resultCallback.invoke(result)
            }
        }

        override fun onNeedFindCity(city: String, deliveryMethodId: Int) {
            // Searches go to the controller created in init, whose results return through
            // onCitiesReceived to this same dialog handler.
            requestController?.findCity(city, deliveryMethodId)
        }

        // All three dialogs use the same mapping: building a dialog starts the outer progress
        // indicator and cancelling stops it.
        override fun onDialogBuilt() {
            listener.onNeedStartProgress()
        }

        override fun onCancel() {
            listener.onNeedStopProgress()
        }
    })
    private val delivery = DeliveryDialogHandler(owner, object : DeliveryDialogHandler.Listener {
        override fun onDeliverySelected(
            method: EntityCartMethod?,
            resultCallback: (result: Boolean) -> Unit
        ) {
            method?.also {
                // The snapshot is taken before the mutation so a rejected change can be undone,
                // and a missing id is kept as 0. For example, with id 3 and a pick of method 7,
                // the listener sees 7, and a false result puts back 3 and the earlier marker.
                val previousId = itemPurchaseSettings?.deliveryMethodId ?: 0
                val previousChangedField = itemPurchaseSettings?.lastChangedField
                it.isSelected = true
                itemPurchaseSettings?.deliveryMethodId = it.id
                itemPurchaseSettings?.lastChangedField = ChangedFields.DELIVERY
                listener.onDeliverySelected(
                    position,
                    itemPurchaseSettings,
                    it.title,
                    ) { result ->
                    // Restore the previous choice when the change was rejected
                    if (!result) {
                        itemPurchaseSettings?.deliveryMethodId = previousId
                        itemPurchaseSettings?.lastChangedField = previousChangedField
                    }
                }
            }
        }

        override fun onDialogBuilt() {
            listener.onNeedStartProgress()
        }

        override fun onCancel() {
            listener.onNeedStopProgress()
        }
    })
    private val payment = PaymentDialogHandler(owner, object : PaymentDialogHandler.Listener {
        override fun onPaymentSelected(method: EntityPayMethod?) {
            method?.also {
                // Uses the same snapshot-and-restore steps as delivery, applied to payMethodId and
                // marked PAYMENT, and passes on the method's name instead of a title.
                val previousId = itemPurchaseSettings?.payMethodId ?: 0
                val previousChangedField = itemPurchaseSettings?.lastChangedField
                it.isSelected = true
                itemPurchaseSettings?.payMethodId = it.id
                itemPurchaseSettings?.lastChangedField = ChangedFields.PAYMENT
                listener.onPaymentSelected(
                    position,
                    itemPurchaseSettings,
                    it.name,
                    ) { result ->
                    // Restore the previous choice when the change was rejected
                    if (!result) {
                        itemPurchaseSettings?.payMethodId = previousId
                        itemPurchaseSettings?.lastChangedField = previousChangedField
                    }
                }
            }
        }

        override fun onDialogBuilt() {
            listener.onNeedStartProgress()
        }

        override fun onCancel() {
            listener.onNeedStopProgress()
        }
    })

    /**
     * The null initializer runs before the init block declared above it, which already ran in
     * declaration order. This works only because init is declared earlier; it is init that assigns
     * the controller, and moving this declaration below init would overwrite it with null.
     */
    var requestController: RequestController? = null
        private set

    init {
        itemPurchaseSettings?.payMethodId = itemPurchaseSettings?.payMethods
            ?.firstOrNull { it.isSelected }
            ?.id ?: 0
        itemPurchaseSettings?.deliveryMethodId = itemPurchaseSettings?.methods
            ?.firstOrNull { it.isSelected }
            ?.id ?: 0

        // Received cities are copied into a mutable list and handed to the city dialog, which
        // started the search through onNeedFindCity.
        requestController = RequestController(fragment, object : RequestController.Listener {
            override fun onCitiesReceived(cities: List<EntityAutoCompleteCity>) {
                city.proceedCitiesReceived(cities.toMutableList())
            }
        })
    }

    /**
     * Position and settings must be stored before show, because the dialog callbacks read these
     * fields when the user picks a value.
     */
    fun showForCity(position: Int, itemPurchaseSettings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>) {
        this.position = position
        this.itemPurchaseSettings = itemPurchaseSettings
        city.show(itemPurchaseSettings, masterWorks)
    }

    fun showForDelivery(position: Int, itemPurchaseSettings: ItemPurchaseSettings) {
        this.position = position
        this.itemPurchaseSettings = itemPurchaseSettings
        delivery.show(itemPurchaseSettings)
    }

    fun showForPayment(position: Int, itemPurchaseSettings: ItemPurchaseSettings) {
        this.position = position
        this.itemPurchaseSettings = itemPurchaseSettings
        payment.show(itemPurchaseSettings)
    }

    /**
     * The owner of the cart list implements this. Each selection callback receives the already
     * mutated settings object.
     */
    interface Listener {
        fun onNeedStartProgress()
        fun onNeedStopProgress()
        fun onCitySelected(
            position: Int,
            itemPurchaseSettings: ItemPurchaseSettings?,
            resultCallback: (result: Boolean) -> Unit
        )

        fun onDeliverySelected(
            position: Int,
            itemPurchaseSettings: ItemPurchaseSettings?,
            deliveryName: String,
            resultCallback: (result: Boolean) -> Unit
        )

        fun onPaymentSelected(
            position: Int,
            itemPurchaseSettings: ItemPurchaseSettings?,
            paymentName: String,
            resultCallback: (result: Boolean) -> Unit
        )
    }
}
