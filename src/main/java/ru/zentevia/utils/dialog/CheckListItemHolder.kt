/*
 * Holds a check-list row's checkbox, looked up once by R.id.check_box, for the adapter to bind and
 * tint.
 */
package ru.zentevia.utils.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class CheckListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
   val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.check_box)
}
