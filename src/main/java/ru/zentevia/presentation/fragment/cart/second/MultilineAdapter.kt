/*
 * Feeds spinner items into the cart screen. The closed spinner shows the item_spinner_cart layout,
 * while each dropdown row uses a multiline layout and is marked sensitive through UserX. Dropdown
 * rows are recycled: the TextView is stored in the view's tag, so the lookup by id happens only
 * when a row is first inflated.
 */
package ru.zentevia.presentation.fragment.cart.second

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import pro.userx.UserX
import ru.zentevia.R

class MultilineAdapter<T>(private val context: Context) :
    ArrayAdapter<T>(context, R.layout.item_spinner_cart) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = getCustomView(position, convertView, parent)
        // Each row returned, whether new or recycled, is registered with UserX as sensitive.
        UserX.addSensitiveView(view)
        return view
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        val view: View
        val viewHolder: TextView

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner_dropdown_multiline, parent, false)
            viewHolder = view.findViewById(R.id.item_text) as TextView
            // The tag caches the TextView so recycled rows skip findViewById.
            view.tag = viewHolder

        } else {
            view = convertView
            viewHolder = view.tag as TextView
        }

        if (getItem(position) != null) {
            // The row text is the item's toString().
            viewHolder.text = getItem(position).toString()
        }
        return view
    }
}
