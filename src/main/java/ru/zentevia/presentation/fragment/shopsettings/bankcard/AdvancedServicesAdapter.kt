/*
 * Binds a list of content sections into rows, each with an optional title and a nested vertical
 * list of objects. onCreateViewHolder inflates the row, and onBindViewHolder gives each row a
 * fresh inner AdvancedServicesObjectsAdapter with only the first three objects. A footer appears
 * only for items whose type is 1. Clicking it expands the inner list to all of that item's
 * objects.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class AdvancedServicesAdapter(
    var items: List<BankCardFragmentContract.ContentItem>
) : RecyclerView.Adapter<AdvancedServicesViewHolder>() {

    /**
     * Reads viewHolder.adapter at click time, not when the listener is built, so it acts on
     * whatever inner adapter the holder has then. For example, with five objects the list grows
     * from three rows to five and the footer hides.
     */
    private fun footerClickListener(
        viewHolder: AdvancedServicesViewHolder,
        values: List<BankCardFragmentContract.ObjectsData>,
        footerView: View
    ): View.OnClickListener {
        return View.OnClickListener {
            viewHolder.adapter.items = values
            viewHolder.adapter.notifyDataSetChanged()
            footerView.visibility = View.GONE
            viewHolder.adapter.footerVisibility = false
        }
    }

    override fun onBindViewHolder(holder: AdvancedServicesViewHolder, position: Int) {
        val item = items[position]
        val title = item.title
        val value = item.type
        val values = item.objects

        with(holder) {
            with(titleView) {
                visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                text = title
            }

            recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
            // Holds at most three objects, or fewer if the item has fewer.
            adapter = AdvancedServicesObjectsAdapter(values.take(3), value)

            // Recycled holders keep decorations from earlier binds, so old dot decorators are
            // removed first. Counting down keeps the lower indices valid after each removal.
            for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                if (recyclerView.getItemDecorationAt(i) is TextWithDotDecorator) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }

            if (value == BankCardViewTypeEnum.BLACK_DOTS_TEMPLATE.id) {
                recyclerView.addItemDecoration(TextWithDotDecorator())
            }

            with(footerView) {
                visibility = if (value == 1) View.VISIBLE else View.GONE
                setOnClickListener(footerClickListener(holder, values, footerView))
            }

            recyclerView.adapter = adapter
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancedServicesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.bank_card_content_view, parent, false)
        // Replaces the inflated params so each row fills the parent's width and wraps its height.
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return AdvancedServicesViewHolder(root)
    }

}
