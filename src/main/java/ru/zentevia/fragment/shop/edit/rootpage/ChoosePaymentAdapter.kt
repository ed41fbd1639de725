/*
 * Shows payment variants in a RecyclerView, with a header at position 0, one checkbox row per item
 * and a buttons row at the end. Checkbox changes write into the item, which passes them to its
 * PaymentVariant. selectedVariants reads those flags, and saveVariants hands every variant to
 * PaymentVariantsDatabase. The next and more buttons call the constructor callbacks with this
 * adapter.
 */
package ru.zentevia.fragment.shop.edit.rootpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.dao.PaymentVariant
import ru.zentevia.dao.PaymentVariantsDatabase

class ChoosePaymentAdapter(
    val items: MutableList<ChoosePaymentAdapterItem>,
    val nextClicked: (ChoosePaymentAdapter) -> Unit,
    val moreClicked: (ChoosePaymentAdapter, View) -> Unit ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    companion object
    {
        const val ITEM_TYPE = 1
        const val BUTTONS_TYPE = 2
        const val HEADER_TYPE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return when(viewType)
        {
            ITEM_TYPE ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_choose_payment_variants_item, parent,  false)
                    .let { ChoosePaymentItemHolder(it) }
            HEADER_TYPE ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_choose_payment_variants_header, parent, false)
                    .let { HeaderPaymentHolder(it) }
            else -> LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_choose_payment_variants_buttons, parent, false)
                .let {
                    val holder = ChoosePaymentButtonsHolder(it)
                    holder.nextButton.setOnClickListener {
                        nextClicked.invoke(this)
                    }

                    holder.moreButton.setOnClickListener {
                        moreClicked.invoke(this, it)
                    }

                    holder
                }
        }
    }

    /**
     * Returns the checked variants in list order.
     */
    fun selectedVariants(): List<PaymentVariant> = this.items.filter { it.isSelected }.map { it.item }

    fun saveVariants() {
        PaymentVariantsDatabase.updateAll(items.map { it.item })
    }

    /**
     * Adds the header and buttons rows: 3 items give 5 rows.
     */
    override fun getItemCount(): Int = this.items.size + 1 + 1

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes as well.
     */
    fun update(newItems: List<ChoosePaymentAdapterItem>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * With 3 items, position 0 is the header, positions 1 to 3 are items and position 4 is the
     * buttons row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position <= items.size && position >= 1) {
            ITEM_TYPE
        }
        else if (position == items.size + 1) {
            BUTTONS_TYPE
        }
        else {
            HEADER_TYPE
        }

    private fun checkedChangeListener(holder: ChoosePaymentItemHolder, checkBox: CheckBox, isEnabled: Boolean) {
        if (isEnabled)
            checkBox.setOnCheckedChangeListener { _, _ ->
                this.items[holder.adapterPosition - 1].isSelected = checkBox.isChecked
            }
        else {
            checkBox.setOnCheckedChangeListener(null)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder) {
            is ChoosePaymentItemHolder -> {
                val item = this.items[position - 1]
                // Detaches the listener before syncing the box to the item, so the change made
                // here does not run the write-back; it is reattached right after.
                if (holder.checkBox.isChecked != item.isSelected) {
                    checkedChangeListener(holder, holder.checkBox, false)
                    holder.checkBox.isChecked = item.isSelected
                }
                checkedChangeListener(holder, holder.checkBox, true)

                holder.checkBox.text = item.item.label
            }
        }
    }
}
