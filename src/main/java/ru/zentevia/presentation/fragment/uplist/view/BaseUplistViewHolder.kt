/*
 * Abstract RecyclerView holder base; each subclass renders one DescriptionItem into its item view
 * through bind.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseUplistViewHolder(context: Context, itemView: View, layoutRes: Boolean = true) : RecyclerView.ViewHolder(itemView){
    abstract fun bind(item: DescriptionItem)
}
