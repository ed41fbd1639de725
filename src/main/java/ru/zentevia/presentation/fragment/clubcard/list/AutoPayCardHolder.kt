/*
 * Holds one auto-pay card row. A long press on the tap area switches the card background into its
 * selected remove state and calls onLongClick, and a plain tap calls onClick and clears that
 * state. bind fills the texts, putting localized labels before two of them, and removeModeEnabled
 * lets the owner set the selected state from outside.
 */
package ru.zentevia.presentation.fragment.clubcard.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class AutoPayCardHolder(
        itemView: View,
        onLongClick: () -> Unit,
        onClick: () -> Unit
): RecyclerView.ViewHolder(itemView) {

    private val price: TextView = itemView.findViewById(R.id.price)
    private val priceCurrency: TextView = itemView.findViewById(R.id.price_currency)
    private val cardName: TextView = itemView.findViewById(R.id.card_name)
    private val cardData: TextView = itemView.findViewById(R.id.card_data)
    private val nextPaymentDate: TextView = itemView.findViewById(R.id.next_payment_date)
    private val autoCardBackground: View = itemView.findViewById(R.id.auto_card_background)
    private val tapArea: View = itemView.findViewById(R.id.auto_card_tap_area)

    init {
        tapArea.setOnLongClickListener {
            // The guard stops repeated long presses from calling onLongClick again while the card
            // is already selected.
            if (!autoCardBackground.isSelected) {
                onLongClick()
                autoCardBackground.isSelected = true
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }

        tapArea.setOnClickListener {
            // A tap calls onClick every time, whether or not the card is selected.
            onClick()
            autoCardBackground.isSelected = false
        }
    }

    fun bind(price: String, currency: String, cardName: String, cardData: String, nextPaymentDate: String) {
        this.price.text = price
        this.priceCurrency.text = currency
        this.cardName.text = cardName
        // The text is the label string, one space, then the value, and the next line builds the
        // payment date the same way.
        this.cardData.text = "${itemView.context.getString(R.string.auto_pay_club_card_label)} $cardData"
        this.nextPaymentDate.text = "${itemView.context.getString(R.string.auto_pay_club_card_next_payment)} $nextPaymentDate"
    }

    fun removeModeEnabled(isEnabled: Boolean) {
        autoCardBackground.isSelected = isEnabled
    }
}
