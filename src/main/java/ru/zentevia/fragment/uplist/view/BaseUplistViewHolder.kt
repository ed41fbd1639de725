/*
 * Defines the base RecyclerView holder for uplist rows, keeping the context, the root view and a
 * clickable flag.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseUplistViewHolder(var context: Context, var view : View, var isClickable: Boolean = true) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(description: DescriptionItem)

}
