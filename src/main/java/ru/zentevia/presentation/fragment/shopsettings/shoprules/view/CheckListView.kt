/*
 * A vertical RecyclerView whose adapter is created once over its own items list. Callers change
 * that list in place and then notify the adapter, as ChecklistWithSubheaderView does.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.CheckListSubheaderData

/**
Список с чекбоксами
 */
class CheckListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The adapter receives this exact list instance, so contents are changed with clear and addAll
     * rather than by swapping the list.
     */
    val items = mutableListOf<CheckListSubheaderData>()

    init {
        adapter = CheckListAdapter(items)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

}
