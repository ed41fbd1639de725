/*
 * Implements the contract's View on top of a FragmentManageServicesBinding. init sets up the
 * RecyclerView with a linear layout, the adapter and an item decoration, and shares this class's
 * items list with the adapter. updateItems replaces that list's contents and notifies the adapter.
 * progressBar always shows the progress panel and the list in opposite states.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ru.zentevia.databinding.FragmentManageServicesBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class BankCardFragmentView(
    owner: MainActivity?,
    private val binding: FragmentManageServicesBinding,
) : BankCardFragmentContract.View {

    private val items = mutableListOf<BankCardFragmentContract.View.ViewData>()

    init {
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context)
            adapter = BankCardFragmentAdapter(owner = owner, items = items)
            addItemDecoration(BankCardItemDecorator())
        }
    }

    override fun progressBar(isVisible: Boolean) {
        binding.progressBar.progressPanel.isVisible = isVisible
        binding.recyclerView.isVisible = isVisible.not()
    }

    override fun updateItems(viewData: List<BankCardFragmentContract.View.ViewData>) {
        // The contents are replaced in place because the adapter holds this same list object;
        // assigning a new list would never reach it.
        items.run {
            clear()
            addAll(viewData)
        }
        // Redraws every row, since no finer-grained change is computed.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
