/*
 * Fills one inflated row: bind sets the button text to the item label and sends a tap on it to the
 * callback with that same item.
 */
package ru.zentevia.fragment.advertising.contextual.list.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

internal class CampaignActionViewHolder(
    var view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(action: AdvertisingMenuItem, onClick: (AdvertisingMenuItem) -> Unit) {
        // The button is looked up again on every bind rather than kept in a field.
        val button = view.findViewById<Button>(R.id.button)
        button.text = action.label

        button.setOnClickListener {
            onClick(action)
        }
    }
}
