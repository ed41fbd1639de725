/*
 * Holds the trailing extra-text row of the templates list. Binding a string puts it into the
 * header and hides the whole card when the string is empty.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class DeliveryByAgreementAdditionalViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val additionalTextView = itemView.findViewById<TextView>(R.id.header)
    private val additionalTextCard = itemView.findViewById<CardView>(R.id.card)

    fun bind(textAdd:String) {
        // Both branches set visibility because a recycled holder keeps whatever state its last
        // bind left.
        if (textAdd.isEmpty()) {
            additionalTextCard.visibility = View.GONE
        } else {
            additionalTextCard.visibility = View.VISIBLE
        }
        additionalTextView.text = textAdd
    }
}
