/*
 * Reads the delivery step's views and saves a template in two calls: setDeliveryGeo first, then
 * createDeliveryTemplate with the Gson JSON of a TemplateInformation, run only if the first call
 * succeeds. Every value is read from rootView by view id, so the saver depends on the fragment's
 * layout and on the CountryUIModel tags set by the fragment and CountryDeliveryBinder. The second
 * call runs in a new coroutine on the fragment's lifecycleScope, so save() returns before the
 * template is created.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel
import ru.zentevia.presentation.view.CityDeliveryView
import unnamed.BundleListener

/**
 * Сохраняет параметры шага доставки: отправляет выбранные geo через setDeliveryGeoUseCase, затем создаёт delivery-template через createDeliveryTemplateUseCase, закрывает экран и передаёт результат в [BundleListener] у targetFragment.
 */
internal class DeliveryGeoSaver(
    private val fragment: CreateWorkDeliveryStepFragment,
    private val geoId: Int,
    private val selectedIds: List<Int>,
    private val rootView: View,
    private val errorView: View,
) {
    suspend fun save() {
        val result: Result<Boolean> =
            fragment.setDeliveryGeoUseCase.invoke(geoId, selectedIds)
        if (result.isSuccess) {
            val ldpg: View = rootView.findViewById(R.id.lo_delivery_price_group)
            val deliveryChooseSelect: AppCompatSpinner = rootView.findViewById(R.id.sp_delivery_template_type)
            // Both spinners must have a selected item; DeliverySubmitClickListener starts the save
            // only once the geo spinner has one.
            val conditionItem = deliveryChooseSelect.selectedItem as SimpleAdapterItem
            val deliveryCost: EditText = rootView.findViewById(R.id.et_delivery_workprice)
            val deliveryCostString: String = deliveryCost.text.toString().trim()
            val geoSelect: AppCompatSpinner = rootView.findViewById(R.id.sp_work_delivery_geo)
            val geoItem = geoSelect.selectedItem as SimpleAdapterItem
            val selectedGeoId = geoItem.id
            val freeCheckbox: CheckBox = rootView.findViewById(R.id.cb_delivery_workprice_free)
            // Holds the condition item's id, 1 to 3, which drives both fromSum and the price index
            // below.
            val freeDelivery = conditionItem.id
            // Выбрано условие «На сумму от»
            val fromSum = freeDelivery == 3L
            val deliveryMethods: java.util.ArrayList<TemplateDeliveryMethod> = arrayListOf()
            val pickupCb: CityDeliveryView = rootView.findViewById(R.id.cdv_pickup)
            // Each checked row adds one method with a fixed id and the row's price. The second
            // float is always 0.0, and every method carries the same fromSum flag.
            if (pickupCb.checkBox.isChecked) {
                val price = pickupCb.price
                deliveryMethods.add(TemplateDeliveryMethod(103L, price, 0.0F, fromSum))
            }

            val temporarilyInvisibleDelivery: CityDeliveryView =
                rootView.findViewById(R.id.cdv_abroad_within)
            // The single-country row counts only when the geography is not "По городу" (3) and the
            // row is visible, since the fragment hides it when no current country was found.
            if (selectedGeoId != 3L) {
                if (temporarilyInvisibleDelivery.isVisible && temporarilyInvisibleDelivery.checkBox.isChecked) {
                    val price = temporarilyInvisibleDelivery.price
                    deliveryMethods.add(TemplateDeliveryMethod(1L, price, 0.0F, fromSum))
                }
            }

            val additionalForeignQuarantineCheckbox: CityDeliveryView =
                rootView.findViewById(R.id.cdv_city_within)
            if (additionalForeignQuarantineCheckbox.checkBox.isChecked) {
                val price = additionalForeignQuarantineCheckbox.price
                deliveryMethods.add(
                    TemplateDeliveryMethod(202L, price, 0.0F, fromSum),
                )
            }

            val foreignDeliveryMethods: java.util.ArrayList<TemplateToponymDeliveryMethod> =
                arrayListOf()

            // Foreign methods are built only for "Во все страны" (1). For ids 2 and 3 the array
            // stays empty, even if country rows are checked.
            if (selectedGeoId == 1L) {
                val foreignCountryDefaultCheckbox: CityDeliveryView = rootView.findViewById(R.id.cdv_abroad_other_cities)
                if (foreignCountryDefaultCheckbox.checkBox.isChecked) {
                    val price = foreignCountryDefaultCheckbox.price
                    foreignDeliveryMethods.add(
                        TemplateToponymDeliveryMethod(
                            0L,
                            4L,
                            3L,
                            price,
                            0.0F,
                            fromSum,
                        ),
                    )
                }

                val foreignCountries: LinearLayout = rootView.findViewById(R.id.ll_citydelivery_container)
                for (i in 0 until foreignCountries.childCount) {
                    val countryItem = foreignCountries.getChildAt(i)
                    if (countryItem !is CityDeliveryView) continue
                    if (!countryItem.checkBox.isChecked) continue

                    // Only checked CityDeliveryView children reach this cast, and their tags come
                    // from CountryDeliveryBinder. A checked row without a CountryUIModel tag would
                    // throw here.
                    val model = countryItem.tag as CountryUIModel
                    val id = model.id
                    val price = countryItem.price
                    foreignDeliveryMethods.add(
                        TemplateToponymDeliveryMethod(
                            id,
                            5L,
                            3L,
                            price,
                            0.0F,
                            fromSum,
                        ),
                    )
                }
            }

            val templateName: String = fragment.getString(R.string.common_txt_default_template_title)
            // Maps the condition id to its position in the condition spinner: 1 gives 0, 2 gives
            // 1, 3 gives 2.
            val priceNameIndex =
                when (freeDelivery) {
                    2L -> 1
                    3L -> 2
                    else -> 0
                }
            // Empty input means 0; "1500" gives 1500.0 and "12,5" gives 12.5. Text that is not a
            // number, such as ".", also gives 0.
            val templatePrice = if (deliveryCostString.isEmpty()) 0.0F else deliveryCostString.replace(',', '.').toFloatOrNull() ?: 0.0F
            // Set to true only for "Во все страны".
            val isBuyerPay = selectedGeoId == 1L

            val freeDeliveryForAll = freeCheckbox.isChecked

            // Example: with geography 2, condition 3, input "12,5" and only pickup checked, this
            // gets price index 2, price 12.5, buyer-pay false, one method (103, price, 0.0, true)
            // and an empty foreign array.
            val item =
                TemplateInformation(
                    templateName,
                    priceNameIndex,
                    templatePrice,
                    isBuyerPay,
                    freeDeliveryForAll,
                    deliveryMethods.toTypedArray(),
                    foreignDeliveryMethods.toTypedArray(),
                )
            val data = Gson().toJson(item)
            fragment.lifecycleScope.launch {
                val createResult = fragment.createDeliveryTemplateUseCase.createDeliveryTemplate(data, null, false)
                createResult.onSuccess { response ->
                    val activity = fragment.activity
                    // Leaves the screen first, then sends tpl_id (0 when the response is null) and
                    // publish = true to the target fragment, but only if it implements
                    // BundleListener.
                    activity?.onBackPressed()
                    val parentFragment = fragment.targetFragment as? BundleListener
                    parentFragment?.onBundleDelivered(
                        Bundle().apply {
                            putLong("tpl_id", response?.tplId ?: 0L)
                            putBoolean("publish", true)
                        }
                    )
                    // The price group is hidden whether the creation succeeds or fails.
                    ldpg.isGone = true
                }.onFailure {
                    ldpg.isGone = true
                }
            }
        } else {
            // When the geography call fails, the only change is that this view is hidden; no
            // template is created.
            errorView.isGone = true
        }
    }
}
