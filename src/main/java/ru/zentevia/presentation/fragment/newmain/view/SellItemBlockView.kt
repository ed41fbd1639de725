/*
 * Shows sell items in a horizontal RecyclerView backed by an ItemAdapter built in init. Assigning
 * items hands the list to the adapter and rebinds every row. Assigning onDealsBadgeClicked
 * installs a new adapter listener that casts each clicked value back to SellItemData.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.newmain.MainScreenContract
import unnamed.ValueFunction
import ru.zentevia.presentation.view.OffsetDecorator

class SellItemBlockView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    var items: List<MainScreenContract.View.SellItemData> = emptyList()
        set(value) {
            field = value
            (adapter as ItemAdapter).run {
                items = value
                notifyDataSetChanged()
            }
        }
    var onDealsBadgeClicked: ((MainScreenContract.View.SellItemData) -> Unit) = { _ ->

    }
        set(value) {
            field = value
            (adapter as ItemAdapter).listener = ValueFunction { field(it as MainScreenContract.View.SellItemData) }
        }

    init {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        // The listener reads onDealsBadgeClicked when the click happens, so clicks reach the
        // current handler even before its setter has run.
        adapter = ItemAdapter(context, items, ValueFunction { onDealsBadgeClicked(it as MainScreenContract.View.SellItemData) })
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addItemDecoration(OffsetDecorator())
        setBackgroundColor(context.getColor(2131099837))
    }

}
