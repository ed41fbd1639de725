/*
 * Holds the title TextView of one search list row, looked up once when the holder is created.
 */
package ru.zentevia.utils.dialog

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class SearchInListHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById(R.id.title)

}
