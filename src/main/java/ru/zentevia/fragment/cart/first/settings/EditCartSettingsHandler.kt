/*
 * Coordinates the city, delivery and payment dialogs for one cart position on behalf of a
 * fragment. Each showFor* call stores the position and settings, then opens one dialog. That
 * dialog's callbacks write the chosen city, delivery method id or payment method id back into the
 * stored settings, mark lastChangedField, and pass the position and settings to the outer
 * Listener. Building a dialog maps to onNeedStartProgress and cancelling one maps to
 * onNeedStopProgress. City searches go through RequestController, whose results are fed back into
 * the city dialog. A later showFor* call overwrites the stored position and settings.
 */
package ru.zentevia.fragment.cart.first.settings

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.cart.first.converter.ChangedFields
import ru.zentevia.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.server.entities.cart.firststep.EntityCartMethod
import ru.zentevia.server.entities.item.EntityPayMethod

class EditCartSettingsHandler(isBlitz: Boolean, fragment: Fragment, private val listener: Listener) {

    interface Listener {
        fun onCitySelected(position: Int, itemPurchaseSettings: ItemPurchaseSettings?)
        fun onDeliverySelected(position: Int, itemPurchaseSettings: ItemPurchaseSettings?)
        fun onPaymentSelected(position: Int, itemPurchaseSettings: ItemPurchaseSettings?)
        fun onNeedStartProgress()
        fun onNeedStopProgress()
    }

    /**
     * Throws if the fragment's activity is null or is not a MainActivity, so the handler must be
     * created while the fragment is attached.
     */
    private val owner: MainActivity = fragment.activity as MainActivity
    private val city: CityDialogHandler
    private val delivery: DeliveryDialogHandler
    private val payment: PaymentDialogHandler

    private var itemPurchaseSettings: ItemPurchaseSettings? = null
        get() = field
        set(value) {
            field = value
        }

    private var position: Int = 0
        get() = field
        set(value) {
            field = value
        }

    /**
     * Readable from outside but assigned only in init, after the dialog handlers exist.
     */
    var requestController: RequestController? = null
        get() = field
        private set(value) {
            field = value
        }

    fun showForCity(
        position: Int,
        itemPurchaseSettings: ItemPurchaseSettings,
        masterWorks: List<ItemCartWork>
    ) {
        // Stored before the dialog opens because the selection callbacks fire later and report
        // whatever position is stored at that moment.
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

    private val cityListener: CityDialogHandler.Listener = object : CityDialogHandler.Listener {
        override fun onDialogBuilt() {
            listener.onNeedStartProgress()
        }

        override fun onCancel() {
            listener.onNeedStopProgress()
        }

        // cityId is written only when a default location exists; the other writes use safe calls,
        // so null settings still reach the outer listener as null.
        override fun onCitySelected(cityId: String, cityName: String?, works: List<ItemCartWork?>?) {
            if (itemPurchaseSettings?.entityDefaultLocation != null) {
                itemPurchaseSettings!!.entityDefaultLocation!!.cityId = cityId
            }
            itemPurchaseSettings?.lastChangedField = ChangedFields.CITY
            itemPurchaseSettings?.defaultCityStr = cityName
            listener.onCitySelected(position, itemPurchaseSettings)
        }

        // Results of this lookup come back asynchronously through citiesListener, not through a
        // return value.
        override fun onNeedFindCity(city: String, deliveryMethodId: Int) {
            requestController?.findCity(city, deliveryMethodId)
        }

    }

    private val deliveryListener = object : DeliveryDialogHandler.Listener {
        override fun onDialogBuilt() {
            listener.onNeedStartProgress()
        }

        override fun onCancel() {
            listener.onNeedStopProgress()
        }

        override fun onDeliverySelected(method: EntityCartMethod?) {
            // A null pick ends here without notifying the outer listener. Otherwise the delivery
            // dialog has just cleared every method flag, so setting it here leaves this method as
            // the only flagged one in that list.
            if (method == null) return
            method!!.isSelected = true
            if (itemPurchaseSettings != null) {
                itemPurchaseSettings!!.deliveryMethodId = method!!.id
            }
            itemPurchaseSettings?.lastChangedField = ChangedFields.DELIVERY
            listener.onDeliverySelected(position, itemPurchaseSettings)
        }

    }

    private val paymentListener = object : PaymentDialogHandler.Listener {
        override fun onDialogBuilt() {
            listener.onNeedStartProgress()
        }

        override fun onCancel() {
            listener.onNeedStopProgress()
        }

        // Follows the same steps as the delivery callback, storing the pay method id and marking
        // PAYMENT as the last changed field.
        override fun onPaymentSelected(method: EntityPayMethod?) {
            if (method == null) return
            method!!.isSelected = true
            if (itemPurchaseSettings != null) {
                itemPurchaseSettings?.payMethodId = method!!.id
            }
            itemPurchaseSettings?.lastChangedField = ChangedFields.PAYMENT
            listener.onPaymentSelected(position, itemPurchaseSettings)
        }

    }

    private val citiesListener = object : RequestController.Listener {
        override fun onCitiesReceived(cities: List<EntityAutoCompleteCity>) {
            // Passes a fresh mutable copy of the received list to the city dialog.
            city.proceedCitiesReceived(cities.toMutableList())
        }

    }

    /**
     * Property initialisers and init run in declaration order, so cityListener, deliveryListener,
     * paymentListener and citiesListener are already set when the handlers are built here.
     */
    init {
        city = CityDialogHandler(owner, cityListener)
        delivery = DeliveryDialogHandler(owner, deliveryListener)
        payment = PaymentDialogHandler(owner, paymentListener)

        if (itemPurchaseSettings != null) {
            var payMethodId = 0
            if (itemPurchaseSettings!!.payMethods != null) {
                val methods = itemPurchaseSettings!!.payMethods!!.filter { method -> method.isSelected }
                payMethodId = methods.firstOrNull()?.id ?: 0
            }

            itemPurchaseSettings!!.payMethodId = payMethodId
        }

        if (itemPurchaseSettings != null) {
            var deliveryMethodId = 0
            if (itemPurchaseSettings!!.methods != null) {
                val methods = itemPurchaseSettings!!.methods!!.filter { method -> method.isSelected }
                deliveryMethodId = methods.firstOrNull()?.id ?: 0
            }

            itemPurchaseSettings!!.deliveryMethodId = deliveryMethodId
        }

        // Created last, with citiesListener, which routes any results into the city dialog built
        // above.
        requestController = RequestController(fragment, citiesListener)

    }
}
