/*
 * Supplies the dropdown rows for city autocomplete. Each row bolds the current query within the
 * city name, and the placeholder "city not found" row gets its own colours and click handling. The
 * caller sets the query before results arrive so highlighting matches the typed text.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.utils.StringUtils

class CityAdapter(owner: Context, resource: Int) : ArrayAdapter<EntityAutoCompleteCity>(owner, resource) {
	private var query: String? = null
	private val inflater = LayoutInflater.from(owner)

	fun setQuery(query: String) {
		// Stored lowercased and passed to getAutoCompleteBoldText for every row.
		this.query = query.lowercase()
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		var convertView = convertView
		val cityName: TextView
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_spinner_dropdown, parent, false)
			cityName = convertView.findViewById(android.R.id.text1)
			// The TextView is cached in the tag so that recycled rows skip findViewById.
			convertView.tag = cityName
		} else {
			cityName = convertView.tag as TextView
		}
		cityName.text = StringUtils.getAutoCompleteBoldText(getItem(position)!!.name, query)
		// The placeholder is recognised by its text, not its id; both branches reset all three
		// properties because a recycled row may have been either kind.
		if (getItem(position)!!.name == context.getString(R.string.city_not_found)) {
			applySpecialItemSettings(convertView!!, cityName)
		} else {
			applyDefaultItemSettings(convertView!!, cityName)
		}
		return convertView
	}

	private fun applySpecialItemSettings(convertView: View, cityName: TextView) {
		cityName.setTextColor(ContextCompat.getColor(context, R.color.gray))
		convertView.setBackgroundColor(Color.WHITE)
		// A clickable row consumes its own touch, so the dropdown's item click does not fire for
		// the placeholder.
		convertView.isClickable = true
	}

	private fun applyDefaultItemSettings(convertView: View, cityName: TextView) {
		cityName.setTextColor(ContextCompat.getColor(context, R.color.black))
		convertView.setBackgroundResource(R.drawable.button_white_default_pressing)
		convertView.isClickable = false
	}
}
