/*
 * Implements the contract's View for the looks list screen over the fragment's binding. It owns
 * one mutable item list that the adapter shares, and it sets up a vertical layout with 10dp item
 * spacing. Each update replaces that list's contents in full, and progressBar toggles the loading
 * panel.
 */
package ru.zentevia.fragment.looks.lookslist.view

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import ru.zentevia.databinding.FragmentLooksListBinding
import ru.zentevia.fragment.looks.lookslist.LooksListContract
import ru.zentevia.utils.ext.dp

class LooksListView(private val binding: FragmentLooksListBinding) : LooksListContract.View {

    private val looksItems = mutableListOf<LooksListContract.View.ItemData>()

    init {
        binding.recyclerView.adapter = LooksListAdapter(looksItems)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(10.dp)
        )
    }

    override fun update(data: LooksListContract.View.ViewData) {
        looksItems.clear()
        looksItems.addAll(data.looks)
        // The adapter holds looksItems itself, so one full notify is enough to redraw every row,
        // and no new adapter is needed.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun progressBar(isVisible: Boolean) {
        binding.progressBar.progressPanel.isVisible = isVisible
    }

}
