/*
 * Shows the template list: every position except the last is a template row, and the last is the
 * extra-text row, which is bound from the mutable text field. The last element of items is
 * therefore never drawn as a template. Holders report clicks as adapter positions, and the adapter
 * maps those positions to template ids before calling the owner's callbacks.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem

class DeliveryByAgreementListAdapter(
    val items: List<DeliveryByAgreementAdapterItem>,
    var text:String,
    val templatePressed: (templateId: Long) -> Unit,
    val templateSettingsPressed: (action: TemplateAction, templateId: Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type other than 1 or 2 yields null, and the !! below then throws.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.delivery_by_agreement_adapter_item, parent, false)
                DeliveryByAgreementViewHolder(
                    itemView = view,
                    templatePressed = { position ->
                        if (position >= 0) templatePressed.invoke(items[position].id)
                    },
                    templateSettingsPressed = { action, position ->
                        if (position >= 0) templateSettingsPressed.invoke(action, items[position].id)
                    }
                )
            }
            2->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.delivery_by_agreement_addition_text, parent, false)
                DeliveryByAgreementAdditionalViewHolder(view)
            }
            else -> null
        }!!
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // With 4 items, positions 0 to 2 give type 1 and position 3 gives type 2. With a single
        // item, that item's row is the text row.
        return if (position ==itemCount-1) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                (holder as DeliveryByAgreementViewHolder).bind(items[position])
            }
            // text is read at bind time, so a new value appears only after this row is rebound.
            2->{
                (holder as DeliveryByAgreementAdditionalViewHolder).bind(text)
            }
        }
    }

}
