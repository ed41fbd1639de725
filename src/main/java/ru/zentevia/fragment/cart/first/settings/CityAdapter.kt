/*
 * Shows city suggestions in a dropdown, bolding each name against the last query and styling the
 * "city not found" placeholder entry apart from real cities. Callers set the query with setQuery
 * before the list is redrawn, and getView uses it for every row it builds or reuses.
 */
package ru.zentevia.fragment.cart.first.settings

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Locale

import ru.zentevia.R
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.utils.StringUtils

class CityAdapter(owner: Context, resource: Int) : ArrayAdapter<EntityAutoCompleteCity>(owner, resource) {

    private val inflater = LayoutInflater.from(owner)
    /**
     * Stays null until setQuery is first called and is passed to StringUtils as it is.
     */
    private var query: String? = null

    fun setQuery(query: String) {
        // Lowercased in the default locale, the same way CityDialogHandler lowercases input when
        // it checks for an exact match.
        this.query = query.lowercase(Locale.getDefault())
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row's text view is kept in the tag so reused rows skip findViewById; a recycled view
        // must therefore come from this method, or the cast below fails.
        val convertView2 = convertView ?: // Если view не была переиспользована, создаем новую
                inflater.inflate(R.layout.item_spinner_dropdown, parent, false)!!.apply { tag = this.findViewById<TextView>(android.R.id.text1) }
        val cityName: TextView = convertView2.tag as TextView

        // Выделение жирным шрифтом совпадающих букв
        cityName.text = StringUtils.getAutoCompleteBoldText(getItem(position)!!.name, query)

        // The placeholder is recognised only by its display text matching the city_not_found
        // string, the same text CityDialogHandler gives its placeholder entity.
        if (getItem(position)!!.name == context.getString(R.string.city_not_found)) {
            applySpecialItemSettings(convertView2, cityName)
        } else {
            applyDefaultItemSettings(convertView2, cityName)
        }
        // Возвращаем созданную или переиспользованную view
        return convertView2
    }

    /**
     * Unlike regular rows, the placeholder gets gray text and a plain white background with no
     * pressed-state drawable, and is marked clickable.
     */
    private fun applySpecialItemSettings(convertView2: View, cityName: TextView) {
        cityName.setTextColor(ContextCompat.getColor(context, R.color.gray))
        convertView2.setBackgroundColor(Color.WHITE)
        convertView2.isClickable = true
    }

    private fun applyDefaultItemSettings(convertView2: View, cityName: TextView) {
        cityName.setTextColor(ContextCompat.getColor(context, R.color.black))
        convertView2.setBackgroundResource(R.drawable.button_white_default_pressing)
        convertView2.isClickable = false
    }
}
