/*
 * Appends a checked CityDeliveryView row for a country picked from a selection list, but only if
 * that country is not on screen yet. The duplicate check compares country ids, first with the tag
 * of the single-country row and then with the tag of each child of the delivery container. Each
 * new row is tagged with its CountryUIModel, and DeliveryGeoSaver later reads that tag back to get
 * the country id.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel
import ru.zentevia.presentation.view.CityDeliveryView
import unnamed.LambdaDispatcher
import unnamed.OnSelectListener
import unnamed.dpToPx

/**
 * Добавляет [CityDeliveryView] внутрь контейнера `ll_citydelivery_container` при выборе страны из списка.
 * Проверяет по тегу дубликаты — если такая страна уже добавлена, повторно не вставляет.
 */
class CountryDeliveryBinder(
    private val fragment: CreateWorkDeliveryStepFragment,
    private val rootView: View,
) : OnSelectListener {

    override fun onSelect(value: Any?) {
        // The cast throws if the value is null or of another type, so whatever drives this
        // listener must pass CountryUIModel items.
        val selected = value as CountryUIModel
        val item: CountryUIModel = selected

        var exists = false

        val container: LinearLayout = rootView.findViewById(R.id.ll_citydelivery_container)

        val abroadCountrySingle: View = rootView.findViewById(R.id.cdv_abroad_within)
        // The fragment tags this row only when it found a current country with a non-zero id, so
        // until then only the container's rows are checked.
        if (abroadCountrySingle.tag != null) {
            val tagValue: Any? = abroadCountrySingle.tag
            val singleCountry: CountryUIModel? = tagValue as? CountryUIModel
            if (singleCountry != null && singleCountry.id == item.id) {
                exists = true
            }
        }

        if (!exists) {
            container.forEach {
                // The safe cast skips children that carry no CountryUIModel tag, so other views in
                // the container never count as duplicates.
                val countryTag: CountryUIModel? = it.tag as? CountryUIModel
                if (countryTag != null && countryTag.id == item.id) {
                    exists = true
                }
            }
        }

        if (exists) {
            return
        }
        val ll = rootView.findViewById<LinearLayout>(R.id.ll_citydelivery_container)
        val view = CityDeliveryView(rootView.context)

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = dpToPx(8)
        lp.rightMargin = dpToPx(16)
        lp.topMargin = dpToPx(6)

        view.setLayoutParams(lp)

        view.tag = item
        view.text = item.title + " (Почтовая служба)"
        view.setChecked(true)
        // Uses the fragment's city as it is at this moment, which stays empty until the countries
        // request succeeds.
        view.findViewById<TextView>(R.id.tv_delivery_cities).text = fragment.city
        ll.addView(view, ll.childCount)

        view.removeAction = LambdaDispatcher(
                ll,
                3
            )

    }
}
