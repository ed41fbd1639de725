/*
 * Implements the contract's view over the screen binding. init connects an adapter to a vertical
 * list with 4dp item spacing, and update rebuilds the shared list that adapter reads.
 */
package ru.zentevia.fragment.newyearrubric.view

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import ru.zentevia.databinding.FragmentNewYearRubricsBinding
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.presentation.fragment.holidaygifts.view.MarginItemDecoration
import ru.zentevia.utils.ext.dp

class NewYearRubricsView(
    val binding: FragmentNewYearRubricsBinding
) : NewYearRubricsContract.View {

    /**
     * The adapter holds this same list instance, so clearing and refilling it is how update
     * changes the rows.
     */
    private val itemsForAdapter = mutableListOf<AdapterItem>()

    init {
        val adapter = NewYearRubricsAdapter(itemsForAdapter)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.addItemDecoration(MarginItemDecoration(4.dp))
    }

    override fun update(viewData: NewYearRubricsContract.View.ViewData) {
        val items = viewData.items.convertToAdapterItems(viewData.pattern)
        // Conversion runs before the clear, so if it throws, the previous rows stay. The optional
        // header always lands at index 0.
        itemsForAdapter.clear()
        viewData.header?.let { header ->
            itemsForAdapter.add(HeaderItem(header.title, header.imageUrl))
        }
        itemsForAdapter.addAll(items)
        // The whole list is replaced, so every row is invalidated.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun progressBar(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
