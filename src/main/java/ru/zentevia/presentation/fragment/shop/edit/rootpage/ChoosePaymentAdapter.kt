/*
 * Shows a list of payment variants as checkboxes between a header row and a row of two buttons.
 * Checkbox changes are written straight into each item's `paymentVariant.isSelected`, and the
 * fragment is told the item's index. Both buttons pass the current variants to one callback, with
 * 0 for the primary button and 1 for the secondary. `savePaymentVariants` persists a snapshot of
 * all variants, checked or not.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.common.model.paymentVariant.PaymentVariant
import ru.zentevia.core.persisted.SettingsPersisted


class ChoosePaymentAdapter(
    val items: List<ChoosePaymentAdapterItem>,
    val selectionListener: (Int) -> Unit,
    val buttonClickListener: (List<PaymentVariant>, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewTypeNone = 0
    }

    /**
     * Writes a new `ArrayList` of every variant while holding the lock of
     * `PaymentVariantsDatabaseCommunication.instance`.
     */
    fun savePaymentVariants() {
        synchronized(PaymentVariantsDatabaseCommunication.instance) {
            SettingsPersisted.setPaymentVariants(ArrayList(
                items.map(ChoosePaymentAdapterItem::paymentVariant)
            ))
        }
    }

    // Header at position 0, payment items after it, buttons at the last position
    override fun getItemCount(): Int = items.size + 2

    // 1 - payment item, 2 - buttons, 3 - header
    override fun getItemViewType(position: Int): Int = when {
        // Position 0 is in neither range, so it falls to the header type 3.
        position in 1..items.size -> 1
        position == items.size + 1 -> 2
        else -> 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and button holders need no binding.
        if (holder is ChoosePaymentItemHolder) {
            // The header takes slot 0, so position 1 maps to item 0.
            val item = items[position - 1]

            // A recycled holder still carries the listener from its last bind. Setting `isChecked`
            // with that listener attached would fire it and call `selectionListener` for a change
            // the user never made.
            if (holder.checkBox.isChecked != item.paymentVariant.isSelected) {
                holder.checkBox.setOnCheckedChangeListener(null)
                holder.checkBox.isChecked = item.paymentVariant.isSelected
            }

            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                val index = holder.bindingAdapterPosition - 1
                if (index in items.indices) {
                    items[index].paymentVariant.isSelected = isChecked
                    selectionListener.invoke(index)
                }
            }

            holder.checkBox.text = item.paymentVariant.label
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ChoosePaymentItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.p_cp_item_payment, parent, false))
            3 -> HeaderPaymentHolder(LayoutInflater.from(parent.context).inflate(R.layout.p_cp_item_header, parent, false))
            else -> ChoosePaymentButtonsHolder(LayoutInflater.from(parent.context).inflate(R.layout.p_cp_item_buttons, parent, false)).let {
                // The variant list is built on each click, so it holds the current check states.
                it.primaryButton.setOnClickListener { buttonClickListener.invoke(items.map { it.paymentVariant }, 0) }
                it.secondaryButton.setOnClickListener { buttonClickListener.invoke(items.map { it.paymentVariant }, 1) }
                it
            }
        }
    }
}
