/*
 * Renders each delivery method as a row whose radio button shows the method title and takes its
 * checked state from isSelected. The dialog handler rewrites those flags and calls
 * notifyDataSetChanged, so redrawing is how a tap becomes visible.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.core.utils.ext.gone

class DeliveryListAdapter(
    context: Context,
    var resource: Int,
    var objects: List<EntityCartMethod>
) : ArrayAdapter<EntityCartMethod>(context, resource, objects) {

    /**
     * Inflates a fresh row on every call, ignoring convertView, and reads the item from objects
     * rather than getItem.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inf.inflate(resource, parent, false)

        val rb: RadioButton = view.findViewById(R.id.radioButton3)
        val tv: TextView = view.findViewById(R.id.textView32)

        val item = objects[position]
        rb.let {
            it.text = item.title
            // Mirrors the model flag, so the radio button changes only when the handler updates
            // isSelected and refreshes.
            it.isChecked = item.isSelected
        }
        tv.gone()

        return view!!
    }
}
