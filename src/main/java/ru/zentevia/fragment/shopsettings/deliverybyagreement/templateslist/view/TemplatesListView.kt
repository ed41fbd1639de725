/*
 * Renders the templates list into the fragment's binding as a RecyclerView backed by a mutable
 * item list, plus an add button. Row actions and the add button become three id-carrying
 * callbacks, which stay no-ops until replaced. Update swaps the list contents in place.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ru.zentevia.databinding.FragmentDeliveryByAgreementListBinding
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.TemplatesListContract
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem

class TemplatesListView(
    val binding: FragmentDeliveryByAgreementListBinding
): TemplatesListContract.View {
    override var addTemplatePressed: (id: Long) -> Unit = {}
    override var removeTemplatePressed: (id: Long) -> Unit = {}
    override var copyTemplatePressed: (id: Long) -> Unit = {}

    /**
     * The adapter holds this list by reference, so update mutates it in place rather than
     * replacing it.
     */
    private val items = mutableListOf<DeliveryByAgreementAdapterItem>()
    private val adapter = DeliveryByAgreementListAdapter(
        items,
        "",
        { addTemplatePressed(it) },
        { action, id ->
            when(action) {
                // Editing reuses the add callback, passing the existing template's id.
                TemplateAction.EDIT -> addTemplatePressed(id)
                TemplateAction.COPY -> copyTemplatePressed(id)
                TemplateAction.DELETE -> removeTemplatePressed(id)
                else -> {}
            }
        }
    )

    init {
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            // The add button sends id 0 through the same callback that editing uses.
            buttonAdd.setOnClickListener { addTemplatePressed(0) }
        }
    }

    override fun setAdditionText(text: String) {
        adapter.setText(text)
    }

    override fun setViewsVisibility(isVisibleProgress: Boolean, isVisibleAddButton: Boolean) {
        binding.progressBar.visibility = if (isVisibleProgress) View.VISIBLE else View.GONE
        binding.buttonAdd.visibility = if (isVisibleAddButton) View.VISIBLE else View.GONE
    }

    override fun update(items: List<DeliveryByAgreementAdapterItem>, text: String) {
        this.items.clear()
        this.items.addAll(items)
        // Appends one trailing item with empty strings and zero values, so three templates produce
        // four rows.
        this.items.add(DeliveryByAgreementAdapterItem("", 0, 0, false, ""))
        adapter.notifyDataSetChanged()
    }
}
