/*
 * Holds the delivery-date text view of a cart row, looked up by id once when the holder is
 * created.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.from

class ViewHolderDeliveryDate(viewGroup: View) : RecyclerView.ViewHolder(
    viewGroup
) {
    var readyToSendDate: TextView = from(R.id.ready_to_send_date, viewGroup) as TextView

}
