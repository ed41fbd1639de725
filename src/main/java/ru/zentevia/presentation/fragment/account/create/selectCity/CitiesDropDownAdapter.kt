/*
 * Supplies the city suggestions for the registration screen's city field. The fragment fills the
 * list passed in as cities and then calls notifyDataSetChanged. Each row is inflated from
 * layoutResId and shows the city name above a bottom divider.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.account.models.registration.CityEntity

class CitiesDropDownAdapter(
    context: Context,
    private val layoutResId: Int = R.layout.select_city_item,
    internal val cities: MutableList<CityEntity> = mutableListOf()
) : ArrayAdapter<CityEntity>(
    context, layoutResId, cities
) {

    /**
     * The count and the item come from cities itself, not from ArrayAdapter's own list, which its
     * filter may swap for a filtered copy. So the rows shown follow the list the fragment fills.
     */
    override fun getCount(): Int {
        return cities.size
    }

    override fun getItem(position: Int): CityEntity {
        return cities[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(layoutResId, parent, false)
        val textView: TextView = view.findViewById(R.id.select_city_text_view)
        // With three cities, rows 0 and 1 show this divider and row 2 does not; a single city
        // shows none.
        val bottomDivider: View = view.findViewById(R.id.city_bottom_divider)
        textView.text = cities[position].name
        // The divider is hidden under the last city
        bottomDivider.visibility = if (position == cities.size - 1) View.GONE else View.VISIBLE
        return view
    }

}
