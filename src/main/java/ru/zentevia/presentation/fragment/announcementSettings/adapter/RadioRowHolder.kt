/*
 * Looks up the row's switch and label once, when the holder is built, so binding a row needs no
 * view searches.
 */
package ru.zentevia.presentation.fragment.announcementSettings.adapter

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class RadioRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkBox: Switch = itemView.findViewById(R.id.switchButton)
    val name: TextView = itemView.findViewById(R.id.text)
}
