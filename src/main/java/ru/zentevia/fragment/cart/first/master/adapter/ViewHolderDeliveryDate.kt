package ru.zentevia.fragment.cart.first.master.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.utils.ext.from

/**
 * Holds only the ready-to-send date label, filled in by ItemsBuilder.buildDeliveryItem.
 */
class ViewHolderDeliveryDate(itemView: View) : RecyclerView.ViewHolder(
    itemView
) {
    var readyToSendDate: TextView = from(R.id.ready_to_send_date, itemView) as TextView

}
