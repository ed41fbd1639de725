/*
 * Fills a list row for a removed purchase item with its title and a type label. Unlike the order
 * row, it shows no quantity and handles no clicks.
 */
package ru.zentevia.ui.deal.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.trades.purchases.page.ExclusiveType
import ru.zentevia.server.entities.purchase.get.EntityItemPurchase

class ViewHolderWorkRemoved(convertView: View) : RecyclerView.ViewHolder(convertView) {

    val picture: ImageView
    val title: TextView
    val itemType: TextView

    init {
        picture = convertView.findViewById(R.id.work_picture) as ImageView
        title = convertView.findViewById(R.id.text_title) as TextView
        itemType = convertView.findViewById(R.id.text_item_type) as TextView
    }

    fun build(item: EntityItemPurchase) {
        title.text = item.title
        // The item's type id is mapped through ExclusiveType to a string resource id, which
        // setText resolves from resources, not from the id's number.
        itemType.setText(ExclusiveType.getExclusiveTypeById(item.type).titleId)
    }
}
