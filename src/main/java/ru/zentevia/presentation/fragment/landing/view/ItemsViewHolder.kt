package ru.zentevia.presentation.fragment.landing.view

// Written from its callers (ItemsAdapter and the landing row holders): the base holder of a landing row.
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.presentation.fragment.landing.model.ViewData

abstract class ItemsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(dataModel: ViewData, actionListener: (ItemsAdapter.ActionType, Any?) -> Boolean)
}
