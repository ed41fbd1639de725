/*
 * Shows template rows in a RecyclerView, followed by one text row. Every position except the last
 * binds a template, and the last binds the text. The row layout depends on templateType. Each
 * row's taps are turned from positions into template ids before reaching the two callbacks passed
 * in.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem
import unnamed.ValueFunction

class DeliveryByAgreementListAdapter(
    val items: List<DeliveryByAgreementAdapterItem>,
    var text: String,
    val templateType: ViewTypeTemplates = ViewTypeTemplates.DELIVERY_BY_AGREEMENT_TEMPLATE,
    val templatePressed: (Long) -> Unit,
    val templateSettingsPressed: (TemplateAction, Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    enum class ViewTypeTemplates(val layoutId: Int) {
        TEMPLATE_LIST(R.layout.delivery_by_agreement_adapter_item),
        DELIVERY_BY_AGREEMENT_TEMPLATE(R.layout.delivery_by_agreement_shop_rules_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder? = when(viewType) {
            // For template rows, TEMPLATE_LIST inflates the adapter item layout and any other
            // templateType inflates the shop rules layout. Both callbacks drop negative positions
            // and pass items[position].id for the rest.
            1 -> DeliveryByAgreementViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        if (templateType == ViewTypeTemplates.TEMPLATE_LIST) R.layout.delivery_by_agreement_adapter_item
                        else R.layout.delivery_by_agreement_shop_rules_item,
                        parent,
                        false
                    ),
                ValueFunction { position ->
                    if (position as Int >= 0) {
                        templatePressed(items[position].id)
                    }},
                { templateAction: TemplateAction, position: Int ->
                    if (position >= 0) {
                        templateSettingsPressed(templateAction, items[position].id)
                    }
                }
            )

            2 -> DeliveryByAgreementAdditionalViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.delivery_by_agreement_addition_text,
                        parent,
                        false
                    )
            )

            else -> null
        }
        // getItemViewType only returns 1 or 2, so it never leads to the null branch.
        return holder!!
    }

    override fun getItemCount() = items.size

    // The last position holds the addition text, all others are templates
    override fun getItemViewType(position: Int): Int {
        // With three items, positions 0 and 1 are templates and position 2 is the text row, so
        // items[2] itself is never bound. An empty list shows no rows at all.
        return if (position == itemCount - 1) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as DeliveryByAgreementViewHolder).bind(items[position])
            2 -> (holder as DeliveryByAgreementAdditionalViewHolder).bind(text)
        }
    }
}
